package unnamed;

/**
 * One column of a report's head: text, bold, left, top, width, font size and SwingConstants alignment.
 */
public final class ReportColumn
{
    /** Constructor. */
    public ReportColumn(String text, boolean bold, int left, int top, int width, int fontSize, int alignment)
    {
        this.left = left;
        this.width = width;
    }

    /** @return the left edge. */
    public int getLeft()
    {
        return left;
    }

    /** @return the width. */
    public int getWidth()
    {
        return width;
    }

    private final int left;

    private final int width;
}
