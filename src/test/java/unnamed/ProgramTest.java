/*
 * Boots the program through Main.start, takes its panels, menus and lists from Resources by key,
 * and drives them as a user would. Each UI step runs on the Swing event thread through run, click
 * or window. Assertions compare the texts that items and table build from list models and table
 * cells. start must come first in each test because the helpers read the fields it sets.
 */
package unnamed;

import static org.junit.Assert.*;

import bank.account.Account;
import bank.category.Wildcard;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.*;

import org.jfree.chart.ChartPanel;
import org.junit.After;
import org.junit.Test;

/**
 * Starts the program as main does and drives its jobs.
 */
public final class ProgramTest
{
    Resources r;

    TransactionPanel p;

    AccountPanel accounts;

    JList statements;

    JTable[] tables;

    /**
     * The two StatementTables sit in the split pane that is the transaction panel's second
     * component. Account i is then selected on the event thread.
     */
    void start(int i) throws Exception
    {
        r = Main.start(new String[0]);
        p = (TransactionPanel) r.get("PROP_TP_TP");
        accounts = (AccountPanel) r.get("PROP_AP_AP");
        statements = ((StatementPanel) r.get("PROP_SP_SP")).list;
        final JSplitPane split = (JSplitPane) p.getComponent(1);
        tables = new JTable[] {((StatementTable) split.getLeftComponent()).getTable(), ((StatementTable) split.getRightComponent()).getTable()};
        run(() -> accounts.list.setSelectedIndex(i));
    }

    /**
     * Each cell is followed by a space and each row ends with |, so two rows of two columns read
     * "Salary 2500.00 |Food -77.80 |".
     */
    String table(int side)
    {
        final JTable t = tables[side];
        String s = "";

        for (int i = 0; i < t.getRowCount(); i++)
        {
            for (int j = 0; j < t.getColumnCount(); j++)
            {
                s += t.getValueAt(i, j) + " ";
            }
            s += "|";
        }
        return s;
    }

    static String items(ListModel m)
    {
        String s = "";

        for (int i = 0; i < m.getSize(); i++)
        {
            s += m.getElementAt(i) + " ";
        }
        return s;
    }

    /**
     * invokeAndWait blocks until the job has run; the queue is first-in-first-out, so all events
     * posted earlier are handled too.
     */
    static void run(Runnable job) throws Exception
    {
        SwingUtilities.invokeAndWait(job);
    }

    static void click(ResourceDialog d, int button) throws Exception
    {
        // invokeAndWait would not return while a modal dialog opened by the click stays up, so the
        // click is queued. The empty run returns once the click is handled or that dialog's own
        // loop serves the queue.
        SwingUtilities.invokeLater(((JButton) d.buttonPanel.getComponent(button))::doClick);
        run(() -> { });
    }

    static <T> T window(Class<T> type, Runnable job) throws Exception
    {
        // Queued for the same reason as in click; the two empty runs give the job and the events
        // it posts time before the search.
        SwingUtilities.invokeLater(job);
        run(() -> { });
        run(() -> { });

        // Returns the first showing match, or null, which tests use to assert that no dialog
        // opened.
        for (Window w : Window.getWindows())
        {
            if (w.isShowing() && type.isInstance(w))
            {
                return type.cast(w);
            }
        }
        return null;
    }

    /**
     * Also called mid-test when a test restarts the program.
     */
    @After
    public void close()
    {
        ((AppFrame) r.get("PROP_FRM_AF")).dispose();
    }

    @Test
    public void startShowsAccountsAndRefusesUnknownLine() throws Exception
    {
        start(-1);
        assertTrue(statements.isShowing());
        assertEquals("Checking Savings ", items(accounts.list.getModel()));
        try
        {
            Main.start(new String[] {Files.writeString(Files.createTempFile("bad", ".txt"), "account;A\nsaving;x\n").toString()});
            fail();
        }
        catch (RuntimeException e)
        {
            assertEquals("data line 2: saving;x", e.getMessage());
        }
    }

    @Test
    public void accountClickListsStatementsInSortOrder() throws Exception
    {
        start(0);
        // Periods come newest first by default. A system property wins over settings.properties in
        // getSetting, and it is cleared only after start has sorted the list.
        assertEquals("2026-03 2026-02 2026-01 ", items(statements.getModel()));
        close();
        System.setProperty("user.statement.sort.order", "ascending");
        start(0);
        System.clearProperty("user.statement.sort.order");
        assertEquals("2026-01 2026-02 2026-03 ", items(statements.getModel()));
    }

    @Test
    public void doubleClickOpensStatementAndStatementsGoesBack() throws Exception
    {
        start(0);
        run(() -> statements.setSelectedIndex(1));
        // Click count 2 at (5, 20), dispatched straight to the list, opens selected index 1, which
        // is 2026-02.
        run(() -> statements.dispatchEvent(new MouseEvent(statements, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 20, 2, false)));
        assertTrue(p.isShowing());
        assertEquals("2026-02", p.statementSelector.getSelectedItem().toString());
        final JMenu menu = ((AccountMenu) r.get("PROP_MSCA_AMS")).getMenu();
        assertTrue(menu.getItem(0).isEnabled());
        run(menu.getItem(4)::doClick);
        assertTrue(statements.isShowing());
        assertFalse(menu.getItem(0).isEnabled());
    }

    @Test
    public void displayAccountsHidesPaneAndFollowsDivider() throws Exception
    {
        start(0);
        final JMenuItem item = ((AppMenu) r.get("PROP_MS_AMS")).getItem("DisplayAccounts");
        final JSplitPane split = (JSplitPane) accounts.getParent();
        run(item::doClick);
        // Hiding the pane puts the divider at 1 and unticks the item; moving it to 80 ticks it
        // again.
        assertEquals(1, split.getDividerLocation());
        assertFalse(item.isSelected());
        run(() -> split.setDividerLocation(80));
        assertTrue(item.isSelected());
    }

    @Test
    public void setLevelAndSetEditableRedrawAccounts() throws Exception
    {
        start(1);
        // The account list is shared through Resources, so the additions show only after setLevel
        // and setEditable redraw, and Savings stays selected.
        final List<Account> list = (List<Account>) r.get("PROP_AL_AL");
        list.add(new Account("Loan"));
        run(() -> accounts.setLevel(1));
        list.add(new Account("Card"));
        run(() -> accounts.setEditable(true));
        assertEquals("Checking Savings Loan Card ", items(accounts.list.getModel()));
        assertEquals("Savings", accounts.list.getSelectedValue().toString());
    }

    @Test
    public void accountChangeFillsHeaderPeriodsAndTables() throws Exception
    {
        start(0);
        final JLabel header = (JLabel) ((JPanel) ((JPanel) p.getComponent(0)).getComponent(0)).getComponent(0);
        assertEquals("Account: Checking", header.getText());
        // Default label size times 1.25, cut to an int: 13 gives 16.
        assertEquals((int) (new JLabel().getFont().getSize() * 1.25), header.getFont().getSize());
        assertEquals("2026-03 2026-02 2026-01 ", items(p.statementSelector.getModel()));
        assertEquals("Salary 2500.00 |Food -77.80 |", table(1));
    }

    @Test
    public void periodChangeShowsThatStatement() throws Exception
    {
        start(0);
        run(() -> p.statementSelector.setSelectedIndex(2));
        assertEquals(5, tables[0].getRowCount());
        assertEquals("Salary 2500.00 |Housing -900.00 |Food -145.55 |null -100.00 |", table(1));
    }

    @Test
    public void addRepeatsUntilCancelAndRefusesBadAmount() throws Exception
    {
        start(0);
        // "x" must bring up a MessageDialog and keep the entry dialog open. Then OK with Repeat
        // ticked opens a new dialog already ticked. Food goes from -77.80 to -90.00 by the added
        // -12.20, and the cancelled repeat adds nothing, leaving 3 rows.
        final TransactionEntryDialog d = window(TransactionEntryDialog.class, p::addTransaction);
        run(() ->
        {
            d.description.setText("Bakery");
            d.category.setSelectedItem("Food");
            d.amount.setText("x");
            d.repeat.setSelected(true);
        });
        click(d, 0);
        click(window(MessageDialog.class, () -> { }), 0);
        assertTrue(d.isShowing());
        run(() -> d.amount.setText("-12.20"));
        click(d, 0);
        final TransactionEntryDialog again = window(TransactionEntryDialog.class, () -> { });
        assertTrue(again != d && again.isRepeat());
        assertEquals("Salary 2500.00 |Food -90.00 |", table(1));
        click(again, 1);
        assertEquals(3, tables[0].getRowCount());
        final TransactionEntryDialog next = window(TransactionEntryDialog.class, p::addTransaction);
        assertFalse(next.isRepeat());
        click(next, 1);
    }

    @Test
    public void editChangesSelectedRow() throws Exception
    {
        start(0);
        assertNull(window(TransactionEntryDialog.class, p::editTransaction));
        run(() -> tables[0].setRowSelectionInterval(1, 1));
        final TransactionEntryDialog d = window(TransactionEntryDialog.class, p::editTransaction);
        assertEquals("Grocer", d.description.getText());
        run(() -> d.amount.setText("-70.00"));
        click(d, 0);
        assertEquals("Salary 2500.00 |Food -70.00 |", table(1));
        assertEquals("-70.00", tables[0].getValueAt(1, 3).toString());
    }

    @Test
    public void deleteAsksFirst() throws Exception
    {
        start(0);
        run(() -> tables[0].setRowSelectionInterval(1, 1));

        // Answered twice: option 1 keeps the row, then option 0 deletes it, leaving one row and
        // only the Salary total.
        for (int answer = 1; answer >= 0; answer--)
        {
            final JOptionPane question = (JOptionPane) window(JDialog.class, p::deleteTransaction).getContentPane().getComponent(0);
            assertTrue(question.getMessage().toString().contains("Grocer -77.80"));
            final int value = answer;
            run(() -> question.setValue(value));
        }
        // Lets the deletion after the last answer finish.
        run(() -> { });
        assertEquals("Salary 2500.00 |", table(1));
        assertEquals(1, tables[0].getRowCount());
    }

    @Test
    public void autoTransactionsAddOnceAndObeyPermission() throws Exception
    {
        start(0);
        // The first check reports two automatic transactions and adds Housing and Transport; a
        // second finds none and shows nothing. With bank.5 set to false, the second account's
        // check shows nothing either.
        final MessageDialog m = window(MessageDialog.class, p::checkAutoTransactions);
        assertTrue(((JLabel) m.getContentPane().getComponent(0)).getText().contains("2 automatic"));
        click(m, 0);
        assertNull(window(MessageDialog.class, p::checkAutoTransactions));
        assertEquals("Salary 2500.00 |Food -77.80 |Housing -900.00 |Transport -49.00 |", table(1));
        System.setProperty("bank.5", "false");
        run(() -> accounts.list.setSelectedIndex(1));
        assertNull(window(MessageDialog.class, p::checkAutoTransactions));
        System.clearProperty("bank.5");
        assertEquals(2, tables[0].getRowCount());
    }

    @Test
    public void totalsAndReportColumns() throws Exception
    {
        start(0);
        run(() -> p.statementSelector.setSelectedIndex(2));
        assertEquals(-100, p.buildTotals().getValue("2026-01", "CATEGORY MISSING").intValue());
        final ReportColumn[] c = p.getColumns();
        assertEquals(0, c[0].getLeft());
        assertEquals(c[0].getWidth() + 10, c[1].getLeft());
        assertEquals("Category totals: Checking", p.getHeaderText());
        assertSame(tables[1].getModel(), p.getTableModel());
        assertEquals("hv rk", p.createSubPanel().getClass().getName() + " " + p.createTableFactory().getClass().getName());
    }

    @Test
    public void chartButtonShowsTotals() throws Exception
    {
        start(0);
        final JToolBar bar = ((AccountMenu) r.get("PROP_MSCA_AMS")).getToolBar();
        assertTrue(window(JDialog.class, ((JButton) bar.getComponent(5))::doClick).getContentPane() instanceof ChartPanel);
    }

    @Test
    public void wildcardsSortByEachColumn() throws Exception
    {
        start(0);
        final WildcardComparator c = new WildcardComparator(r);
        final Wildcard a = new Wildcard("a", "1");
        final Wildcard none = new Wildcard(null, "2");
        final List<Object> rows = Arrays.asList(a, none);
        // Column 0 puts the null first value before "a"; column 1 orders "1" before "2". The last
        // two comparisons must sum to zero.
        rows.sort((x, y) -> c.compare(x, y, 0));
        assertEquals(List.of(none, a), rows);
        rows.sort((x, y) -> c.compare(x, y, 1));
        assertEquals(List.of(a, none), rows);
        assertEquals(0, c.compare(a, none, 2) + c.compare(a, "b", 0));
    }
}
