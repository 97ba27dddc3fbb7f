package unnamed;

import javax.swing.JPanel;

/**
 * A panel over the shared resources; it builds its view when it is made.
 */
public abstract class ResourcePanel extends JPanel
{
    /** Constructor. */
    protected ResourcePanel(Resources resources)
    {
        this.resources = resources;
        buildUi();
    }

    /** Build the view. */
    protected abstract void buildUi();

    /** Redraw the view. */
    public abstract void refresh();

    /** Resources. */
    protected final Resources resources;
}
