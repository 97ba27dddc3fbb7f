/*
 * On a change of the observed model, makes a statement current on the panel's statementProvider.
 * It picks the selector's selected item, else its first item, and passes null when the selector is
 * empty.
 */
package unnamed;

import bank.account.Statement;

import java.util.Observable;
import java.util.Observer;

/**
 * Makes the selected, else the first, statement current after an account change.
 */
public final class AccountSelectionObserver implements Observer
{
    /** Constructor. */
    public AccountSelectionObserver(TransactionPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public void update(Observable model, Object account)
    {
        Object statement = panel.statementSelector.getSelectedItem();

        if (statement == null && panel.statementSelector.getItemCount() > 0)
        {
            statement = panel.statementSelector.getItemAt(0);
        }
        // A null statement here means no selection and no items.
        panel.statementProvider.setCurrent((Statement) statement);
    }

    private final TransactionPanel panel;
}
