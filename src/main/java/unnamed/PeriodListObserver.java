package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * Updates the panel's periods when the account changes.
 */
public final class PeriodListObserver implements Observer
{
    /** Constructor. */
    public PeriodListObserver(TransactionPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public void update(Observable monitor, Object argument)
    {
        panel.updatePeriods();
    }

    private final TransactionPanel panel;
}
