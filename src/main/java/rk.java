/**
 * Stand-in: the report's table factory, loaded by name.
 */
public class rk
{
    /** Constructor. */
    public rk()
    {
    }
}
