package unnamed;

import bank.account.Account;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The statements of the current account; a double click opens one on the transaction card.
 */
public final class StatementPanel extends ResourcePanel implements Observer
{
    /** Constructor. */
    public StatementPanel(Resources resources)
    {
        super(resources);
    }

    @Override
    protected void buildUi()
    {
        list = new JList();
        list.addMouseListener(new OpenListener(this));
        setLayout(new BorderLayout());
        add(new JScrollPane(list), "Center");
        AccountSelectionModel.getInstance(resources).addObserver(this);
    }

    /** List the current account's statements. */
    @Override
    public void refresh()
    {
        final Account account = AccountSelectionModel.getInstance(resources).getCurrent();
        final Object[] periods = account.getPeriodList().toArray();
        Arrays.sort(periods, new PeriodComparator(resources.getSetting("user.statement.sort.order")));
        list.setListData(periods);
    }

    /** The current account has changed. */
    @Override
    public void update(Observable model, Object account)
    {
        refresh();
    }

    /** Show the selected statement on the transaction card. */
    void open()
    {
        ((TransactionPanel) resources.get("PROP_TP_TP")).statementSelector.setSelectedItem(list.getSelectedValue());
        ((StatementCardPanel) resources.get("PROP_SCP_SCP")).showCard("CARD_TRANSACTION_PANEL");
    }

    /** Opens a statement on a double click. */
    private static final class OpenListener extends MouseAdapter
    {
        OpenListener(StatementPanel owner)
        {
            this.owner = owner;
        }

        @Override
        public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() == 2 && owner.list.getSelectedValue() != null)
            {
                owner.open();
            }
        }

        private final StatementPanel owner;
    }

    /** The statement list. */
    JList list;
}
