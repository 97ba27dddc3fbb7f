package unnamed;

import bank.account.Account;

import java.util.Observable;
import java.util.Observer;

/**
 * Gives its listener the current account of AccountSelectionModel and moves its observers along.
 */
public final class AccountProvider implements Observer
{
    /** Constructor. */
    public AccountProvider(Resources resources, AccountListener listener)
    {
        this.resources = resources;
        this.listener = listener;
    }

    /** Start following the current account. */
    public void attach()
    {
        listener.createObservers();
        AccountSelectionModel.getInstance(resources).addObserver(this);
    }

    /** The current account has changed. */
    @Override
    public void update(Observable model, Object account)
    {
        if (current != null)
        {
            listener.removeAccountListeners(current);
        }
        current = ((AccountSelectionModel) model).getCurrent();
        listener.addAccountListeners(current);
        listener.accountChanged(current);
    }

    /** @return the current account, or null. */
    public Account getCurrent()
    {
        return current;
    }

    private final Resources resources;

    private final AccountListener listener;

    private Account current;
}
