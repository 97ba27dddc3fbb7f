package unnamed;

/**
 * A content panel that also carries a user level and an editable flag. Changing either one redraws
 * the view.
 */
public abstract class FlaggedPanel extends ContentPanel
{
    protected int level = 0;

    protected boolean editable = false;

    /**
     * Constructor.
     * 
     * @param resources        Resources.
     * @param contentProvider  Content passed to the base panel.
     * @param renderer         Renderer for this panel.
     * @param menuItemListener Menu item listener.
     */
    public FlaggedPanel(Resources resources, Object contentProvider, Object renderer, Object menuItemListener)
    {
        this(resources, contentProvider, renderer, menuItemListener, 0);
    }

    private FlaggedPanel(Resources resources, Object contentProvider, Object renderer, Object menuItemListener, int level)
    {
        // The base panel receives null for its last two arguments. The renderer and menu listener
        // are installed only after super returns.
        super(resources, contentProvider, null, null);
        this.level = 0;
        install(renderer, menuItemListener);
    }

    /**
     * Set user level.
     * 
     * @param level new level.
     */
    public final void setLevel(int level)
    {
        // The view is redrawn on every call, even when the level is unchanged.
        this.level = level;
        refreshView();
    }

    /**
     * Return user level.
     * 
     * @return user level.
     */
    public final int getLevel()
    {
        return level;
    }

    /**
     * Enable editing for this panel.
     * 
     * @param editable editable.
     */
    public final void setEditable(boolean editable)
    {
        // The view is redrawn on every call, even when the flag is unchanged.
        this.editable = editable;
        refreshView();
    }

    /**
     * Return editable flag.
     * 
     * @return editable flag.
     */
    public final boolean isEditable()
    {
        return editable;
    }

}
