package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The menu bar: the View menu and the account menu.
 */
public final class AppMenu extends JMenuBar implements ActionListener
{
    /** Constructor. */
    public AppMenu(Resources resources)
    {
        this.resources = resources;
        final JMenu view = new JMenu(Resources.getText("menu.view"));
        displayAccounts.addActionListener(this);
        view.add(displayAccounts);
        add(view);
        add(((AccountMenu) resources.get("PROP_MSCA_AMS")).getMenu());
    }

    /** @return the item of that name, or null. */
    public JMenuItem getItem(String name)
    {
        return "DisplayAccounts".equals(name) ? displayAccounts : null;
    }

    /** DisplayAccounts shows or hides the account pane. */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        ((StatementCardPanel) resources.get("PROP_SCP_SCP")).toggleSplit();
    }

    private final Resources resources;

    private final JCheckBoxMenuItem displayAccounts = new JCheckBoxMenuItem(Resources.getText("menu.display.accounts"), true);
}
