/*
 * Orders statements by comparing their period strings as text. Only the exact setting "descending"
 * reverses the order; any other value, null included, gives ascending.
 */
package unnamed;

import bank.account.Statement;

import java.util.Comparator;

/**
 * Orders statements by period, descending when the setting is "descending".
 */
public final class PeriodComparator implements Comparator<Object>
{
    /** Constructor. */
    public PeriodComparator(String setting)
    {
        descending = "descending".equals(setting);
    }

    @Override
    public int compare(Object statement1, Object statement2)
    {
        // This is a text comparison, so "2024-02" sorts before "2024-11" only because both have
        // two-digit months.
        final int order = ((Statement) statement1).getShortName().compareTo(((Statement) statement2).getShortName());
        return descending ? -order : order;
    }

    private final boolean descending;
}
