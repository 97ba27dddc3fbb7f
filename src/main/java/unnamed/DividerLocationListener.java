package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps the DisplayAccounts item selected exactly while the divider is at 5 or more.
 */
public final class DividerLocationListener implements PropertyChangeListener
{
    /** Constructor. */
    public DividerLocationListener(StatementCardPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e)
    {
        ((AppMenu) owner.resources.get("PROP_MS_AMS")).getItem("DisplayAccounts").setSelected((Integer) e.getNewValue() >= 5);
    }

    private final StatementCardPanel owner;
}
