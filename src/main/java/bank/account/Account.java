package bank.account;

import java.util.ArrayList;
import java.util.List;

/**
 * A bank account and its statements.
 */
public final class Account
{
    /** Constructor. */
    public Account(String name)
    {
        this.name = name;
    }

    /** @return the account's name. */
    public String getName()
    {
        return name;
    }

    /** @return the account's statements. */
    public List<Statement> getPeriodList()
    {
        return periodList;
    }

    /** @return the number of statements. */
    public int getNumOfStatements()
    {
        return periodList.size();
    }

    /** @return the monitor that tells of changes. */
    public Monitor getMonitor()
    {
        return monitor;
    }

    @Override
    public String toString()
    {
        return name;
    }

    private final String name;

    private final List<Statement> periodList = new ArrayList<>();

    private final Monitor monitor = new Monitor();
}
