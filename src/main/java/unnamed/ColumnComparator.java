package unnamed;

/**
 * Compares table rows by one of their sortable columns.
 */
public abstract class ColumnComparator
{
    /** Constructor. */
    protected ColumnComparator(Resources resources, int[] sortableColumns)
    {
    }

    /** @return the order of two rows by a column. */
    public abstract int compare(Object row1, Object row2, int column);

    /** @return the natural order of two values, null first. */
    protected final int compareValues(Object value1, Object value2)
    {
        if (value1 == null || value2 == null)
        {
            return (value1 == null ? 0 : 1) - (value2 == null ? 0 : 1);
        }
        return ((Comparable<Object>) value1).compareTo(value2);
    }
}
