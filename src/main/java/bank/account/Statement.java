package bank.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One period of an account and its transactions. It fires its monitor when one of them changes.
 */
public final class Statement implements Observer
{
    /** Constructor. */
    public Statement(String period)
    {
        this.period = period;
    }

    /** @return the period. */
    public String getShortName()
    {
        return period;
    }

    /** @return the transactions. */
    public List<Transaction> getTransactions()
    {
        return transactions;
    }

    /** Add a transaction and observe it. */
    public void addTransaction(Transaction transaction)
    {
        transactions.add(transaction);
        transaction.getMonitor().addObserver(this);
    }

    /** Delete a transaction and stop observing it. */
    public void deleteTransaction(Transaction transaction)
    {
        transactions.remove(transaction);
        transaction.getMonitor().deleteObserver(this);
    }

    /** @return the monitor that tells of changes. */
    public Monitor getMonitor()
    {
        return monitor;
    }

    /** A transaction has changed, so the statement has too. */
    @Override
    public void update(Observable transactionMonitor, Object argument)
    {
        monitor.fireChanged();
    }

    @Override
    public String toString()
    {
        return period;
    }

    private final String period;

    private final List<Transaction> transactions = new ArrayList<>();

    private final Monitor monitor = new Monitor();
}
