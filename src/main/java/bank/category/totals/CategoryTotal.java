package bank.category.totals;

import java.math.BigDecimal;

/**
 * The sum of the amounts of one category.
 */
public final class CategoryTotal
{
    /** Constructor. */
    public CategoryTotal(String category)
    {
        this.category = category;
    }

    /** @return the category, null for none. */
    public String getCategory()
    {
        return category;
    }

    /** @return the sum. */
    public BigDecimal getTotal()
    {
        return total;
    }

    /** Add an amount to the sum. */
    public void add(BigDecimal amount)
    {
        total = total.add(amount);
    }

    private final String category;

    private BigDecimal total = BigDecimal.ZERO;
}
