/*
 * Builds one Action for each account command and puts that same Action on a toolbar, a popup menu
 * and a JMenu, so enabling or disabling it changes all three places at once. Firing an action
 * calls back into run, which looks up the TransactionPanel under "PROP_TP_TP" in the resources and
 * calls the matching method. Any command not matched there shows the statement card of the
 * StatementCardPanel. The commands start disabled and stay so until setMode(1) is called.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/**
 * The account commands, on a toolbar, a popup and a menu.
 */
public final class AccountMenu
{
    /** Constructor. */
    public AccountMenu(Resources resources)
    {
        this.resources = resources;

        // The order of this array sets the order of the buttons and menu items in all three
        // places.
        for (String command : new String[] {"add", "edit", "delete", "auto", "statements"})
        {
            final Action action = new Command(this, command);
            toolBar.add(action);
            popup.add(action);
            menu.add(action);
            // Each action is also kept here so that setMode can reach it.
            actions.add(action);
        }
        // The commands start disabled.
        setMode(0);
    }

    /** Mode 1 enables the commands, mode 0 disables them. */
    public void setMode(int mode)
    {
        for (Action action : actions)
        {
            // Only mode 1 enables, so setMode(2) or any other value disables every command, just
            // as 0 does.
            action.setEnabled(mode == 1);
        }
    }

    /** @return the toolbar. */
    public JToolBar getToolBar()
    {
        return toolBar;
    }

    /** @return the listener that shows the popup. */
    public PopupListener getPopupListener()
    {
        return popupListener;
    }

    /** @return the menu. */
    public JMenu getMenu()
    {
        return menu;
    }

    /** Run a command. */
    void run(String command)
    {
        // The panel is looked up on each run rather than in the constructor, so it only has to be
        // in the resources by the time a command fires.
        final TransactionPanel panel = (TransactionPanel) resources.get("PROP_TP_TP");

        switch (command)
        {
        case "add":
            panel.addTransaction();
            break;
        case "edit":
            panel.editTransaction();
            break;
        case "delete":
            panel.deleteTransaction();
            break;
        case "auto":
            panel.checkAutoTransactions();
            break;
        // Only "statements" reaches this branch among the commands the constructor builds.
        default:
            ((StatementCardPanel) resources.get("PROP_SCP_SCP")).showCard("CARD_STATEMENT_PANEL");
        }
    }

    /** One command, named by text account.COMMAND. */
    private static final class Command extends AbstractAction
    {
        Command(AccountMenu owner, String command)
        {
            // The label comes from the text key "account." plus the command, for example
            // "account.add".
            super(Resources.getText("account." + command));
            this.owner = owner;
            this.command = command;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            owner.run(command);
        }

        private final AccountMenu owner;

        private final String command;
    }

    private final Resources resources;

    private final JToolBar toolBar = new JToolBar();

    private final JPopupMenu popup = new JPopupMenu();

    /**
     * The popup is shown through this listener only where a caller attaches it to a component.
     */
    private final PopupListener popupListener = new PopupListener(popup);

    private final JMenu menu = new JMenu(Resources.getText("menu.account"));

    private final List<Action> actions = new ArrayList<>();
}
