package unnamed;

import javax.swing.JFrame;

/**
 * The base of the program's frames.
 */
public class BaseFrame extends JFrame
{
    /** Constructor. */
    public BaseFrame(String title)
    {
        super(title);
    }
}
