package unnamed;

import org.jfree.data.category.DefaultCategoryDataset;

/**
 * The values of a bar chart.
 */
public final class ChartData extends DefaultCategoryDataset
{
    /** Add a value of a series in a category. */
    public void add(String series, String category, Number value)
    {
        addValue(value, series, category);
    }
}
