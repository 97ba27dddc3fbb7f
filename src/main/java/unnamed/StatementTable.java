package unnamed;

import bank.account.Statement;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * A read-only table of one statement's rows that follows its monitor.
 */
public abstract class StatementTable extends JScrollPane implements Observer
{
    /** Constructor. */
    protected StatementTable(Object statement, String... columnKeys)
    {
        this.columnKeys = columnKeys;
        table = new JTable(model);
        setViewportView(table);
        setStatement((Statement) statement);
    }

    /** Show the rows of this statement; null empties the table. */
    public final void setStatement(Statement statement)
    {
        if (this.statement != null)
        {
            this.statement.getMonitor().deleteObserver(this);
        }
        this.statement = statement;

        if (statement != null)
        {
            statement.getMonitor().addObserver(this);
        }
        rows.clear();
        model.fireTableDataChanged();
        update(null, null);
    }

    /** @return the statement shown, or null. */
    public final Statement getStatement()
    {
        return statement;
    }

    /** @return the table. */
    public final JTable getTable()
    {
        return table;
    }

    /** @return the table's header. */
    public final JTableHeader getTableHeader()
    {
        return table.getTableHeader();
    }

    /** @return row i, or null outside the rows. */
    public final Object getRow(int i)
    {
        return i >= 0 && i < rows.size() ? rows.get(i) : null;
    }

    /** @return the value of a row in a column. */
    protected abstract Object getValue(Object row, int column);

    /** The rows. */
    protected final List<Object> rows = new ArrayList<>();

    /** The model over the rows. */
    protected final AbstractTableModel model = new AbstractTableModel()
    {
        @Override
        public int getRowCount()
        {
            return rows.size();
        }

        @Override
        public int getColumnCount()
        {
            return columnKeys.length;
        }

        @Override
        public String getColumnName(int column)
        {
            return Resources.getText(columnKeys[column]);
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            return getValue(rows.get(row), column);
        }
    };

    /** The statement shown. */
    protected Statement statement;

    private final JTable table;

    private final String[] columnKeys;
}
