/*
 * Shows one row per category of the current statement, with its category and total. Each update
 * rebuilds every row from the statement's transactions and then tells the table model, so the rows
 * never hold totals from an earlier state.
 */
package unnamed;

import bank.account.Transaction;
import bank.category.totals.CategoryTotal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

import javax.swing.JComboBox;

/**
 * The total of each category of a statement, null for none.
 */
public final class CategoryTotalTable extends StatementTable
{
    /** Constructor. */
    public CategoryTotalTable(Resources resources, Object statement, JComboBox selector)
    {
        super(statement, "col.category", "col.total");
    }

    /** Compute the totals again. */
    @Override
    public void update(Observable monitor, Object argument)
    {
        // The LinkedHashMap keeps categories in the order first met, and it accepts a null key, so
        // transactions without a category add up in a row of their own.
        final Map<String, CategoryTotal> totals = new LinkedHashMap<>();

        if (statement != null)
        {
            for (Transaction transaction : statement.getTransactions())
            {
                // For example, amounts 10 "food", -3 with no category and 5 "food" give two rows:
                // "food" 15, then null -3.
                totals.computeIfAbsent(transaction.getCategory(), CategoryTotal::new).add(transaction.getAmount());
            }
        }
        // With a null statement the map stays empty, and clearing the rows leaves an empty table.
        rows.clear();
        rows.addAll(totals.values());
        model.fireTableDataChanged();
    }

    @Override
    protected Object getValue(Object row, int column)
    {
        final CategoryTotal total = (CategoryTotal) row;
        return column == 0 ? total.getCategory() : total.getTotal();
    }

    /** @return the number of rows. */
    public int getRowCount()
    {
        return rows.size();
    }

    /** Select a row. */
    public void selectRow(int row)
    {
        getTable().setRowSelectionInterval(row, row);
    }
}
