package unnamed;

import bank.account.Account;

import java.util.Observable;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The current account: a click in the account list sets it and tells the observers.
 */
public final class AccountSelectionModel extends Observable implements ListSelectionListener
{
    /** @return the one model of these resources. */
    public static AccountSelectionModel getInstance(Resources resources)
    {
        AccountSelectionModel model = (AccountSelectionModel) resources.get("PROP_ASM_ASM");

        if (model == null)
        {
            model = new AccountSelectionModel();
            resources.put("PROP_ASM_ASM", model);
        }
        return model;
    }

    /** A newly chosen account becomes current. */
    @Override
    public void valueChanged(ListSelectionEvent e)
    {
        final Object account = ((JList) e.getSource()).getSelectedValue();

        if (account != null && account != current)
        {
            current = (Account) account;
            setChanged();
            notifyObservers(current);
        }
    }

    /** @return the current account, or null. */
    public Account getCurrent()
    {
        return current;
    }

    private Account current;
}
