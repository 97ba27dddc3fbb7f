package unnamed;

/**
 * What a chart is drawn from.
 */
public interface ChartSource
{
    /** @return the values of the chart. */
    ChartData buildTotals();

    /** @return the frame that owns the chart. */
    Object getParentFrame();
}
