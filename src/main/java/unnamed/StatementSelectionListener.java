/*
 * Makes the statement picked in the panel's selector current through its StatementProvider, which
 * moves the statement listeners over and reports the change.
 */
package unnamed;

import bank.account.Statement;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A statement selected in the panel's selector becomes current.
 */
public final class StatementSelectionListener implements ItemListener
{
    /** Constructor. */
    public StatementSelectionListener(TransactionPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // A selection change also fires DESELECTED for the old item, and only SELECTED is passed
        // on.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            panel.statementProvider.setCurrent((Statement) e.getItem());
        }
    }

    private final TransactionPanel panel;
}
