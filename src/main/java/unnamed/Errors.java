package unnamed;

/**
 * Wraps failures with a short tag that tells where they happened.
 */
public final class Errors
{
    /** @return a RuntimeException with the tag as message and the cause. */
    public static RuntimeException wrap(String tag, Throwable cause)
    {
        return new RuntimeException(tag, cause);
    }
}
