/*
 * Opens its popup menu at the mouse position when a press or release is the popup trigger; both
 * handlers call the same check.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows a popup menu on the popup trigger.
 */
public final class PopupListener extends MouseAdapter
{
    /** Constructor. */
    public PopupListener(JPopupMenu popup)
    {
        this.popup = popup;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        show(e);
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        show(e);
    }

    private void show(MouseEvent e)
    {
        // Both press and release are checked because platforms differ in which of the two carries
        // the trigger.
        if (e.isPopupTrigger())
        {
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private final JPopupMenu popup;
}
