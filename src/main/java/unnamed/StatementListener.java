package unnamed;

import bank.account.Statement;

/**
 * Follows the current statement through a StatementProvider.
 */
public interface StatementListener
{
    /** Add the listeners that choose a statement. */
    void addListeners();

    /** Observe the statement. */
    void addStatementListeners(Statement statement);

    /** Stop observing the statement. */
    void removeStatementListeners(Statement statement);

    /** The current statement has changed. */
    void statementChanged(Statement statement);
}
