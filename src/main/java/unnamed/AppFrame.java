package unnamed;

/**
 * The main window with the application menu; closing it ends the program.
 */
public final class AppFrame extends BaseFrame
{
    /** Constructor. */
    public AppFrame(Resources resources)
    {
        super(Resources.getText("app.title"));
        setJMenuBar((AppMenu) resources.get("PROP_MS_AMS"));
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
