package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * Updates the panel's headers when the account changes.
 */
public final class AccountNameObserver implements Observer
{
    /** Constructor. */
    public AccountNameObserver(TransactionPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public void update(Observable monitor, Object argument)
    {
        panel.updateHeaders();
    }

    private final TransactionPanel panel;
}
