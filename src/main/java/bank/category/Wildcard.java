package bank.category;

/**
 * A pattern and the criteria it is matched by.
 */
public final class Wildcard
{
    /** Constructor. */
    public Wildcard(String criteria, String pattern)
    {
        this.criteria = criteria;
        this.pattern = pattern;
    }

    /** @return the criteria. */
    public String getCriteria()
    {
        return criteria;
    }

    /** @return the pattern. */
    public String getPattern()
    {
        return pattern;
    }

    private final String criteria;

    private final String pattern;
}
