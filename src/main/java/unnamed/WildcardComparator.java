/*
 * Orders wildcard rows for table sorting: column 0 compares their criteria and column 1 their
 * patterns.
 */
package unnamed;

import bank.category.Wildcard;

public final class WildcardComparator
        extends ColumnComparator
{
    /**
     * Constructor.
     * 
     * @param resources resources.
     */
    public WildcardComparator(Resources resources)
    {
        // Only columns 0 and 1 are passed to the base comparator as sortable.
        super(resources, new int[] {0,1});
    }
    
    /**
     * Compare rows.
     * 
     * @param row1   row1.
     * @param row2   row2.
     * @param column column.
     * 
     * @return comparison result, 0 for other row types.
     */
    @Override
    public final int compare(Object row1, Object row2, int column)
    {
        // A pair that is not two wildcards, or any column other than 0 or 1, compares as equal
        // (0), which leaves their order unchanged by this comparison.
        if (row1 instanceof Wildcard && row2 instanceof Wildcard)
        {
            final Wildcard wildcard1 = (Wildcard) row1;
            final Wildcard wildcard2 = (Wildcard) row2;
            
            switch (column)
            {
            case 0:
            {
                return compareValues(wildcard1.getCriteria(), wildcard2.getCriteria());
            }
            case 1:
            {
                return compareValues(wildcard1.getPattern(), wildcard2.getPattern());
            }
            default:
            {
                return 0;
            }
            }
        }
        return 0;
    }
}
