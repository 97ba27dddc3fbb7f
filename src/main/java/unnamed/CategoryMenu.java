package unnamed;

import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/**
 * The category commands' toolbar and popup; no command of its own exists in this part.
 */
public final class CategoryMenu
{
    /** @return the toolbar. */
    public JToolBar getToolBar()
    {
        return toolBar;
    }

    /** @return the popup listener. */
    public PopupListener getPopupListener()
    {
        return popupListener;
    }

    private final JToolBar toolBar = new JToolBar();

    private final PopupListener popupListener = new PopupListener(new JPopupMenu());
}
