/*
 * Lays out a horizontal split pane with an account panel on the left and a card panel on the right
 * that holds a statement card and a transaction card. buildUi creates the components, publishes
 * the new account, statement and transaction panels in the shared resources, and sets the divider
 * from the DisplayAccounts menu check box. showCard switches between the two cards and puts the
 * account menu into the matching mode, and toggleSplit collapses or restores the account side.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

/**
 * This class provides the account panel and a
 * statement card panel which contains a statement
 * panel and a transaction panel.
 */
public final class StatementCardPanel extends ResourcePanel
{
    /**
     * Constructor.
     * 
     * @param resources resources.
     */
    public StatementCardPanel(Resources resources)
    {
        super(resources);
    }

    /**
     * Build the split pane, the account panel and the cards.
     */
    @Override
    protected final void buildUi()
    {
        try
        {
            // Each build stage has its own try block, so a failure is rethrown through Errors.wrap
            // with a tag for the stage that failed.
            splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            splitPane.setDividerSize(3);
            splitPane.setOneTouchExpandable(false);
            splitPane.setContinuousLayout(true);
            // A resize weight of zero gives all extra width to the right-hand card panel when the
            // window grows, so the account panel keeps its width.
            splitPane.setResizeWeight(0.0d);
            splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new DividerLocationListener(this));

            cardLayout = new CardLayout();
            cardPanel = new JPanel(cardLayout);
            splitPane.setRightComponent(cardPanel);

            setLayout(new BorderLayout());
            add(splitPane, "Center");
            setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(1, 1, 1, 1), BorderFactory.createLoweredBevelBorder()));
        }
        catch (Throwable t)
        {
            throw Errors.wrap("spP", t);
        }

        try
        {
            // An account panel already stored under this key is removed from the split pane before
            // a new one is made, so a rebuild does not leave the old instance attached; the key is
            // then pointed at the new panel.
            accountPanel = (AccountPanel) resources.get("PROP_AP_AP");

            if (accountPanel != null)
            {
                splitPane.remove(accountPanel);
            }

            accountPanel = new AccountPanel(resources);
            splitPane.setLeftComponent(accountPanel);
            resources.put("PROP_AP_AP", accountPanel);
        }
        catch (Throwable t)
        {
            throw Errors.wrap("acP", t);
        }

        cardPanel.removeAll();

        try
        {
            statementPanel = new StatementPanel(resources);
            // These card names are the strings that showCard passes to the card layout.
            cardPanel.add(statementPanel, "CARD_STATEMENT_PANEL");
            resources.put("PROP_SP_SP", statementPanel);
        }
        catch (Throwable t)
        {
            throw Errors.wrap("stP", t);
        }

        try
        {
            transactionPanel = new TransactionPanel(resources);
            cardPanel.add(transactionPanel, "CARD_TRANSACTION_PANEL");
            resources.put("PROP_TP_TP", transactionPanel);
        }
        catch (Throwable t)
        {
            throw Errors.wrap("trP", t);
        }

        // The divider follows the DisplayAccounts check box: if it is checked but the divider sits
        // below 5 pixels, the preferred sizes are restored; if it is unchecked, the account side
        // collapses to 1 pixel; if it is checked and already open, nothing changes.
        final JCheckBoxMenuItem item = (JCheckBoxMenuItem) ((AppMenu) resources.get("PROP_MS_AMS")).getItem("DisplayAccounts").getComponent();

        if (item.isSelected() && splitPane.getDividerLocation() < 5)
        {
            splitPane.resetToPreferredSizes();
        }
        else if (!item.isSelected())
        {
            splitPane.setDividerLocation(1);
        }

        repaint();
    }

    @Override
    public final void refresh()
    {
        repaint();
    }

    /**
     * Display a card.
     * 
     * @param cardName the card name.
     */
    public final void showCard(String cardName)
    {
        // CardLayout ignores a name with no matching card, and the menu mode changes only for the
        // two known card names: 1 for transactions, 0 for statements.
        cardLayout.show(cardPanel, cardName);

        if ("CARD_TRANSACTION_PANEL".equals(cardName))
        {
            ((AccountMenu) resources.get("PROP_MSCA_AMS")).setMode(1);
        }
        else if ("CARD_STATEMENT_PANEL".equals(cardName))
        {
            ((AccountMenu) resources.get("PROP_MSCA_AMS")).setMode(0);
        }
    }

    /**
     * Toggle split pane.
     */
    public final void toggleSplit()
    {
        // Any position below 5 pixels counts as collapsed. A location of 1, which is what
        // collapsing sets, restores the preferred sizes, and a location of 200 collapses back to
        // 1.
        if (splitPane.getDividerLocation() < 5)
        {
            splitPane.resetToPreferredSizes();
        }
        else
        {
            splitPane.setDividerLocation(1);
        }
    }

    /**
     * Split pane.
     */
    private JSplitPane splitPane;

    /**
     * Card layout.
     */
    private CardLayout cardLayout;

    /**
     * Card panel.
     */
    private JPanel cardPanel;

    /**
     * Account panel.
     */
    private AccountPanel accountPanel;

    /**
     * Statement panel.
     */
    private StatementPanel statementPanel;

    /**
     * Transaction panel.
     */
    private TransactionPanel transactionPanel;
}
