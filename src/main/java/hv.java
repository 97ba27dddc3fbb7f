import javax.swing.JPanel;

/**
 * Stand-in: the report's sub-panel, loaded by name.
 */
public class hv extends JPanel
{
    /** Constructor. */
    public hv()
    {
    }
}
