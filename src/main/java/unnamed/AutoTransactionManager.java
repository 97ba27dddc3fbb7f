package unnamed;

import bank.account.Statement;
import bank.account.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The automatic transactions, added to a statement that does not hold them yet.
 */
public final class AutoTransactionManager implements AutoChangeFacade
{
    /** Add an automatic transaction. */
    public void add(Transaction transaction)
    {
        transactions.add(transaction);
    }

    /** Add copies of those the statement lacks; return how many. */
    public int apply(Statement statement)
    {
        int count = 0;

        for (Transaction auto : transactions)
        {
            if (statement.getTransactions().stream().noneMatch(t -> auto.getDescription().equals(t.getDescription())))
            {
                final Transaction copy = new Transaction();
                copy.setDate(auto.getDate());
                copy.setDescription(auto.getDescription());
                copy.setCategory(auto.getCategory());
                copy.setAmount(auto.getAmount());
                statement.addTransaction(copy);
                count++;
            }
        }

        if (count > 0)
        {
            statement.getMonitor().fireChanged();
        }
        return count;
    }

    private final List<Transaction> transactions = new ArrayList<>();
}
