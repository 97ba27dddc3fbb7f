package unnamed;

/**
 * Formats of label texts.
 */
public final class TextFormat
{
    /** @return the prefix that lets a label hold markup and line breaks. */
    public static String prefix()
    {
        return "<html>";
    }
}
