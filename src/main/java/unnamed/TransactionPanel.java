/*
 * Shows the transactions of the current statement beside its category totals, under a header with
 * the account name and a statement selector. Account and statement providers report the current
 * selection back through accountChanged and statementChanged, which refresh the headers, the
 * period list in the selector and both tables. Add, edit and delete run entry or confirmation
 * dialogs, change the statement or transaction, fire its monitor and update the transaction table.
 * The same panel supplies report columns, a table model, header texts and chart totals, all taken
 * from the category totals table and the header labels.
 */
package unnamed;

import bank.account.Account;
import bank.account.Statement;
import bank.account.Transaction;
import bank.category.CategoryList;
import bank.category.totals.CategoryTotal;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.util.Arrays;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableModel;

/**
 * Account statement transaction panel, containing
 * tables for category totals and full transactions.
 */
public final class TransactionPanel extends JPanel implements AccountListener, ReportSource, ChartSource, StatementListener
{
    /**
     * Constructor.
     *
     * @param context the application resources.
     */
    public TransactionPanel(Resources context)
    {
        this.context = context;
        categories = (CategoryList) context.get("PROP_21_CTGL_DMC_NM");
        chartFacade = (ChartFacade) context.getChecked("LSP.chRFIn constr", "PROP_CHRTFCD");

        statementSelector = new JComboBox();
        statementSelector.setEditable(false);
        // Both tables receive the selector and its current item; the selector has no items yet, so
        // that item is null until updatePeriods fills it.
        leftPane = new TransactionTable(context, statementSelector.getSelectedItem(), statementSelector);
        rightPane = new CategoryTotalTable(context, statementSelector.getSelectedItem(), statementSelector);
        splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitter.setDividerSize(5);
        splitter.setContinuousLayout(true);
        splitter.setOneTouchExpandable(true);
        splitter.setBorder(new EmptyBorder(0, 0, 0, 0));
        splitter.setLeftComponent(leftPane);
        splitter.setRightComponent(rightPane);
        // A resize weight of 0.8 sends 80 percent of any extra width to the transaction table:
        // widening by 100 pixels gives it 80 and the totals table 20.
        splitter.setResizeWeight(0.8d);

        headerLabel = new JLabel();
        final Font headerFont = headerLabel.getFont();
        // The title size is the label's default size times the user.title.size factor, truncated
        // by the int cast: 12 times 1.5 gives 18, and 13 times 1.5 gives 19.
        headerLabel.setFont(new Font(headerFont.getName(), Font.BOLD, (int) (headerFont.getSize() * context.getNumber("user.title.size"))));
        categoryHeaderLabel = new JLabel();
        final Font catFont = categoryHeaderLabel.getFont();
        categoryHeaderLabel.setFont(new Font(catFont.getName(), Font.BOLD, (int) (catFont.getSize() * context.getNumber("user.title.size"))));

        final JToolBar acctToolBar = ((AccountMenu) context.get("PROP_MSCA_AMS")).getToolBar();
        chartButton = ChartFacade.addButton(context, this, acctToolBar);

        // A separator is added only when ChartFacade actually placed a chart button on the account
        // tool bar.
        if (chartButton != null)
        {
            acctToolBar.addSeparator();
        }

        final JToolBar statementToolBar = ((CategoryMenu) context.get("PROP_MSCA_CMS")).getToolBar();
        // The transaction table and its header get the account menu's popup listener, while the
        // totals table and its header get the category menu's listener.
        final PopupListener transactionPanelMouseListener = ((AccountMenu) context.get("PROP_MSCA_AMS")).getPopupListener();
        leftPane.getTable().addMouseListener(transactionPanelMouseListener);
        leftPane.getTableHeader().addMouseListener(transactionPanelMouseListener);
        final PopupListener summaryPanelMouseListener = ((CategoryMenu) context.get("PROP_MSCA_CMS")).getPopupListener();
        rightPane.getTable().addMouseListener(summaryPanelMouseListener);
        rightPane.getTableHeader().addMouseListener(summaryPanelMouseListener);
        // The account tool bar's preferred height is handed to HeaderPanel as the height for the
        // header row.
        final int h = (int) acctToolBar.getPreferredSize().getHeight();
        statementHeader = new JLabel(Resources.getString("bank.16", "hdr.statement.txt"));
        final HeaderPanel headerPanel = new HeaderPanel(headerLabel, acctToolBar, h, statementHeader, statementSelector, statementToolBar);

        setLayout(new BorderLayout());
        add(headerPanel, "North");
        add(splitter, "Center");

        // Observers and providers are attached last, after the labels, selector and tables exist,
        // so any callback into accountChanged or statementChanged finds them built.
        accountObservable = AccountSelectionModel.getInstance(context);
        accountObservable.addObserver(new AccountSelectionObserver(this));
        accountProvider = new AccountProvider(context, this);
        accountProvider.attach();
        statementProvider = new StatementProvider(context, this);
        statementProvider.attach();
    }

    /**
     * Check for automatic transactions.
     */
    public final void checkAutoTransactions()
    {
        final Account account = getAccount();

        // Returns early in four cases: the account has no statements, no auto-change facade is
        // registered, the feature check refuses, or no manager is registered.
        if (account.getNumOfStatements() == 0)
        {
            return;
        }

        final AutoChangeFacade changer = (AutoChangeFacade) context.get("PROP_ATMTCHNGXTRFCD");

        if (changer == null)
        {
            return;
        }

        if (!FeatureCheck.isAllowed(context, "bank.5", ""))
        {
            return;
        }

        final AutoTransactionManager manager = (AutoTransactionManager) context.get("PROP_AM_AM");

        if (manager == null)
        {
            return;
        }

        // apply returns how many automatic transactions it applied to the current statement; a
        // notice is queued on the event thread only when that count is above zero.
        final int count = manager.apply(getStatement());

        if (count > 0)
        {
            SwingUtilities.invokeLater(new AutoTransactionNotice(this, count));
        }
    }

    /**
     * Add a transaction.
     */
    public final void addTransaction()
    {
        final Account account = getAccount();
        final Statement statement = getStatement();
        TransactionEntryDialog entryDialog;
        boolean done;

        // A new dialog is shown each round. Every saved entry is added to the statement, the
        // statement monitor fires, and the row is refreshed. The loop stops on cancel or when
        // repeat is not set: saving twice with repeat on and then cancelling adds two transactions
        // across three dialogs.
        do
        {
            entryDialog = new TransactionEntryDialog(this.context,
                    (BaseFrame) this.context.get("PROP_FRM_AF"),
                    Resources.getText("entry.dlg.add.mode"),
                    categories.getCategories(), account, false
            );
            entryDialog.show();

            if (!entryDialog.isCancelled())
            {
                final Transaction transaction = new Transaction();
                entryDialog.saveTo(transaction);
                statement.addTransaction(transaction);
                statement.getMonitor().fireChanged();
                leftPane.refreshRow(transaction);
                repaint();
            }
            done = entryDialog.isCancelled() || !entryDialog.isRepeat();
        }
        while (!done);
    }

    /**
     * Edit the selected transaction.
     */
    public final void editTransaction()
    {
        final Account account = getAccount();
        TransactionEntryDialog transactionEntry = new TransactionEntryDialog(this.context,
                (BaseFrame) this.context.get("PROP_FRM_AF"),
                Resources.getText("entry.dlg.edit.mode"),
                categories.getCategories(), account, true
        );
        // The dialog is built before the row is read, but it is shown only if a transaction exists
        // at the selected row.
        final int row = this.leftPane.getSelectedRow();
        final Transaction transaction = (Transaction) this.leftPane.getRow(row);

        if (transaction == null)
        {
            return;
        }

        transactionEntry.loadFrom(transaction);
        transactionEntry.show();

        if (!transactionEntry.isCancelled())
        {
            // The edited values are written into the same transaction object, and its own monitor
            // fires rather than the statement's.
            transactionEntry.saveTo(transaction);
            transaction.getMonitor().fireChanged();
            this.leftPane.refreshRow(transaction);
        }
    }

    /**
     * Delete the selected transaction.
     */
    public final void deleteTransaction()
    {
        final int row = leftPane.getSelectedRow();
        final Statement statement = getStatement();
        final Transaction transaction = (Transaction) leftPane.getRow(row);

        if (transaction == null)
        {
            return;
        }
        final int result = JOptionPane.showConfirmDialog(
                (BaseFrame) this.context.get("PROP_FRM_AF"),
                this.context.getMessage(
                        "bank.16", "dlg.confirm.delete",
                        new String[]
                        {
                                transaction.toString()
                        }
                ),
                Resources.getString("bank.16", "dlg.confirm.delete.title"),
                JOptionPane.YES_NO_OPTION
        );

        // No, or closing the dialog, leaves the transaction in place.
        if (result == JOptionPane.YES_OPTION)
        {
            // The row index was captured before the confirmation dialog, and the table drops that
            // row only after the statement has removed the transaction and fired its monitor.
            statement.deleteTransaction(transaction);
            statement.getMonitor().fireChanged();
            this.leftPane.removeRow(row);
            this.repaint();
        }
    }

    /**
     * Select a row in the category totals table.
     *
     * @param row the table row.
     */
    public final void selectRow(int row)
    {
        // Row selection is forwarded to the category totals table, not the transaction table.
        rightPane.selectRow(row);
    }

    /**
     * Update headers.
     */
    final void updateHeaders()
    {
        final Account account = this.getAccount();
        String accountName;

        // With no account, the name is empty, so both headers show only their resource prefixes.
        if (account == null)
        {
            accountName = "";
        }
        else
        {
            accountName = account.getName();
        }

        headerLabel.setText(Resources.getString("bank.16", "header") + accountName);
        categoryHeaderLabel.setText(Resources.getString("bank.16", "header.category.totals") + accountName);
    }

    @Override
    public final String toString()
    {
        return "TransactionPanel";
    }

    /**
     * Update periods.
     */
    final synchronized void updatePeriods()
    {
        // The current statement is read before the model is replaced, so it can be selected again
        // afterwards.
        final Account account = getAccount();
        final Statement selectedStatement = this.getStatement();
        Object[] periodList;

        if (account == null)
        {
            periodList = new Object[0];
        }
        else
        {
            periodList = account.getPeriodList().toArray();
            final PeriodComparator comparator = new PeriodComparator(
                    context.getSetting("user.statement.sort.order")
            );
            // Periods are sorted by a comparator configured from the user.statement.sort.order
            // setting.
            Arrays.sort(periodList, comparator);
        }
        statementSelector.setModel(new DefaultComboBoxModel(periodList));
        // A new DefaultComboBoxModel selects its first item, and a non-editable JComboBox ignores
        // setSelectedItem for an object not in its list. If the previous statement is gone, the
        // first sorted period stays selected.
        statementSelector.setSelectedItem(selectedStatement);

        // An empty period list, for example when there is no account, leaves the selector
        // disabled.
        if (statementSelector.getModel().getSize() == 0)
        {
            statementSelector.setEnabled(false);
        }
        else
        {
            statementSelector.setEnabled(true);
        }
    }

    /**
     * Return current account.
     *
     * @return account.
     */
    private Account getAccount()
    {
        // Returns null while no provider is set, for example before the constructor assigns it.
        if (accountProvider == null)
        {
            return null;
        }
        return (Account) accountProvider.getCurrent();
    }

    /**
     * Create observers.
     */
    @Override
    public final void createObservers()
    {
        // addAccountListeners and removeAccountListeners pass these two fields, so this method
        // needs to run before them.
        accountNameObserver = new AccountNameObserver(this);
        periodListObserver = new PeriodListObserver(this);
    }

    /**
     * Add account listeners.
     */
    @Override
    public final void addAccountListeners(Account account)
    {
        // One observer is registered per topic, ACCOUNT_NAME and PERIOD_LIST, and
        // removeAccountListeners removes the same instances under the same topics.
        account.getMonitor().addObserver("ACCOUNT_NAME", accountNameObserver);
        account.getMonitor().addObserver("PERIOD_LIST", periodListObserver);
    }

    /**
     * Remove account listeners.
     */
    @Override
    public final void removeAccountListeners(Account account)
    {
        account.getMonitor().removeObserver("ACCOUNT_NAME", accountNameObserver);
        account.getMonitor().removeObserver("PERIOD_LIST", periodListObserver);
    }

    /**
     * Account changed.
     */
    @Override
    public final void accountChanged(Account account)
    {
        // Headers are updated first, then the period list is rebuilt for the new account.
        this.updateHeaders();
        this.updatePeriods();
    }

    /**
     * Return current statement.
     *
     * @return statement.
     */
    private Statement getStatement()
    {
        if (statementProvider == null)
        {
            return null;
        }
        return (Statement) statementProvider.getCurrent();
    }

    /**
     * Add listeners.
     */
    @Override
    public final void addListeners()
    {
        // The selection listener is attached here rather than in the constructor.
        statementSelector.addItemListener(new StatementSelectionListener(this));
    }

    /**
     * Add statement listeners.
     */
    @Override
    public final void addStatementListeners(Statement statement)
    {
    }

    /**
     * Remove statement listeners.
     */
    @Override
    public final void removeStatementListeners(Statement statement)
    {
    }

    /**
     * Statement changed.
     */
    @Override
    public final void statementChanged(Statement statement)
    {
        // The statement becomes the selector's item and the source of both tables.
        statementSelector.setSelectedItem(statement);
        leftPane.setStatement(statement);
        rightPane.setStatement(statement);
    }

    /**
     * Create a new instance of the "hv" class.
     *
     * @return new instance.
     */
    @Override
    public final Object createSubPanel()
    {
        try
        {
            // The class is looked up by name and made with its no-argument constructor, and any
            // reflective failure is wrapped with a tag.
            return Class.forName("hv").newInstance();
        }
        catch (Exception cause)
        {
            throw Errors.wrap("BYTD gPPM", cause);
        }
    }

    /**
     * Return parent frame.
     *
     * @return parent frame.
     */
    @Override
    public final Object getParentFrame()
    {
        return this.context.get("PROP_FRM_AF");
    }

    /**
     * Return an array of report column headers.
     *
     * @return column header array.
     */
    @Override
    public final ReportColumn[] getColumns()
    {
        final ReportColumn[] columnSpecs =
                new ReportColumn[2];
        int l;
        int t;

        t = 0;
        l = 0;
        // The first column holds the statement header text at position 0,0, with width equal to
        // the label width plus 2.
        columnSpecs[0] =
                new ReportColumn(
                        statementHeader.getText(),
                        true, l, t,
                        statementHeader.getWidth() + 2, 12, 4
                );
        // The second column starts 10 pixels after the first one ends: a label 80 pixels wide
        // gives width 82, so t is 0 + 0 + 82 + 10 = 92.
        t = l + columnSpecs[0].getLeft() + columnSpecs[0].getWidth() + 10;
        columnSpecs[1] =
                new ReportColumn(
                        statementSelector.getSelectedItem().toString(),
                        false, t, 0,
                        statementSelector.getWidth() + 2, 12, 2
                );
        return columnSpecs;
    }

    /**
     * Return a TableModel for generating a report.
     *
     * @return the table model.
     */
    @Override
    public final TableModel getTableModel()
    {
        // Reports use the category totals model; the exception is reached only if the totals table
        // was never created.
        if (rightPane != null)
        {
            return rightPane.getTable().getModel();
        }
        throw new RuntimeException("BYTD.gTM dP Unkonwn Type");
    }

    /**
     * Return the primary header text.
     *
     * @return the header text.
     */
    @Override
    public final String getHeaderText()
    {
        // The header, subtitle, footer and note texts all return the category totals header.
        return categoryHeaderLabel.getText();
    }

    /**
     * Return the primary subtitle text.
     *
     * @return the subtitle text.
     */
    @Override
    public final String getSubtitle()
    {
        return categoryHeaderLabel.getText();
    }

    /**
     * Return owner.
     *
     * @return owner.
     */
    @Override
    public final Frame getOwner()
    {
        // The frame stored under PROP_FRM_AF is cast to AppFrame and returned as the owner.
        return (AppFrame) this.context.get("PROP_FRM_AF");
    }

    /**
     * Create a new instance of the "rk" class.
     *
     * @return new instance.
     */
    @Override
    public final Object createTableFactory()
    {
        try
        {
            return Class.forName("rk").newInstance();
        }
        catch (Exception cause)
        {
            throw Errors.wrap("TP gCM", cause);
        }
    }

    /**
     * Build the category totals of the current statement.
     */
    @Override
    public final ChartData buildTotals()
    {
        final ChartData totals = new ChartData();

        // Each totals row adds one entry to the series named by the statement's short name. A row
        // without a category is labelled CATEGORY MISSING: three rows give three entries, each
        // carrying its total.
        for (int i = 0; i < rightPane.getRowCount(); i++)
        {
            final CategoryTotal total =
                    (CategoryTotal) rightPane.getRow(i);
            totals.add(
                    rightPane.getStatement().getShortName(),
                    (total.getCategory() == null) ?
                            "CATEGORY MISSING" : total.getCategory().toString(),
                    total.getTotal()
            );
        }
        return totals;
    }

    /**
     * Return footer text.
     */
    @Override
    public final String getFooterText()
    {
        return categoryHeaderLabel.getText();
    }

    /**
     * Return note text.
     */
    @Override
    public final String getNoteText()
    {
        return categoryHeaderLabel.getText();
    }

    /**
     * Resources.
     */
    Resources context;

    /**
     * Chart facade.
     */
    private ChartFacade chartFacade;

    /**
     * Statement selector.
     */
    JComboBox statementSelector;

    /**
     * Statement header.
     */
    private JLabel statementHeader;

    /**
     * Header label.
     */
    private JLabel headerLabel;

    /**
     * Category totals header label.
     */
    private JLabel categoryHeaderLabel;

    /**
     * Split pane.
     */
    private JSplitPane splitter;

    /**
     * Left pane for transactions.
     */
    private TransactionTable leftPane;

    /**
     * Right pane for categories.
     */
    private CategoryTotalTable rightPane;

    /**
     * Chart button.
     */
    private JButton chartButton;

    /**
     * Account observable.
     */
    AccountSelectionModel accountObservable;

    /**
     * Account provider.
     */
    private AccountProvider accountProvider;

    /**
     * Account name observer.
     */
    private Observer accountNameObserver;

    /**
     * Period list observer.
     */
    private Observer periodListObserver;

    /**
     * Statement provider.
     */
    StatementProvider statementProvider;

    /**
     * Category list source.
     */
    private CategoryList categories;

}
