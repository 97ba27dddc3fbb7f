package unnamed;

import bank.account.Statement;

/**
 * Holds the current statement for its listener.
 */
public final class StatementProvider
{
    /** Constructor. */
    public StatementProvider(Resources resources, StatementListener listener)
    {
        this.listener = listener;
    }

    /** Let the listener add its listeners. */
    public void attach()
    {
        listener.addListeners();
    }

    /** Make the statement current and tell the listener. */
    public void setCurrent(Statement statement)
    {
        if (statement == current)
        {
            return;
        }

        if (current != null)
        {
            listener.removeStatementListeners(current);
        }
        current = statement;

        if (statement != null)
        {
            listener.addStatementListeners(statement);
        }
        listener.statementChanged(statement);
    }

    /** @return the current statement, or null. */
    public Statement getCurrent()
    {
        return current;
    }

    private final StatementListener listener;

    private Statement current;
}
