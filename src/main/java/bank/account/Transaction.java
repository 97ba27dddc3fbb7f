package bank.account;

import java.math.BigDecimal;

/**
 * One transaction: date, description, category (null for none) and amount.
 */
public final class Transaction
{
    /** @return the date. */
    public String getDate()
    {
        return date;
    }

    /** @param date the date. */
    public void setDate(String date)
    {
        this.date = date;
    }

    /** @return the description. */
    public String getDescription()
    {
        return description;
    }

    /** @param description the description. */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /** @return the category, null for none. */
    public String getCategory()
    {
        return category;
    }

    /** @param category the category, null for none. */
    public void setCategory(String category)
    {
        this.category = category;
    }

    /** @return the amount. */
    public BigDecimal getAmount()
    {
        return amount;
    }

    /** @param amount the amount. */
    public void setAmount(BigDecimal amount)
    {
        this.amount = amount;
    }

    /** @return the monitor that tells of changes. */
    public Monitor getMonitor()
    {
        return monitor;
    }

    @Override
    public String toString()
    {
        return date + " " + description + " " + amount;
    }

    private String date;

    private String description;

    private String category;

    private BigDecimal amount;

    private final Monitor monitor = new Monitor();
}
