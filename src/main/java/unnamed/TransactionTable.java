package unnamed;

import bank.account.Transaction;

import java.util.Observable;

import javax.swing.JComboBox;

/**
 * The transactions of a statement; new ones are appended when it fires.
 */
public final class TransactionTable extends StatementTable
{
    /** Constructor. */
    public TransactionTable(Resources resources, Object statement, JComboBox selector)
    {
        super(statement, "col.date", "col.description", "col.category", "col.amount");
    }

    /** Append the transactions not shown yet. */
    @Override
    public void update(Observable monitor, Object argument)
    {
        final int size = rows.size();

        if (statement != null)
        {
            for (Transaction transaction : statement.getTransactions())
            {
                if (!rows.contains(transaction))
                {
                    rows.add(transaction);
                }
            }
        }

        if (rows.size() > size)
        {
            model.fireTableRowsInserted(size, rows.size() - 1);
        }
    }

    @Override
    protected Object getValue(Object row, int column)
    {
        final Transaction transaction = (Transaction) row;
        final Object[] values = {transaction.getDate(), transaction.getDescription(), transaction.getCategory(), transaction.getAmount()};
        return values[column];
    }

    /** @return the selected row, -1 for none. */
    public int getSelectedRow()
    {
        return getTable().getSelectedRow();
    }

    /** Redraw the row of that transaction. */
    public void refreshRow(Object transaction)
    {
        final int row = rows.indexOf(transaction);

        if (row >= 0)
        {
            model.fireTableRowsUpdated(row, row);
        }
    }

    /** Remove a row. */
    public void removeRow(int row)
    {
        rows.remove(row);
        model.fireTableRowsDeleted(row, row);
    }
}
