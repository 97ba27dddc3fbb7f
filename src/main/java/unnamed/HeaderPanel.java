/*
 * Lays out two equal rows. The top row holds the account header label with the account toolbar to
 * its right. The bottom row holds the statement label, the selector and the statement toolbar,
 * flowing from the left.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

/**
 * The header and toolbars of the transaction panel, in two rows.
 */
public final class HeaderPanel extends JPanel
{
    /** Constructor. */
    public HeaderPanel(JLabel header, JToolBar accountToolBar, int height, JLabel statementHeader, JComboBox selector, JToolBar statementToolBar)
    {
        super(new GridLayout(2, 1));
        final JPanel top = new JPanel(new BorderLayout());
        top.add(header, "Center");
        top.add(accountToolBar, "East");
        final JPanel bottom = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bottom.add(statementHeader);
        bottom.add(selector);
        bottom.add(statementToolBar);
        add(top);
        add(bottom);
        setBorder(new EmptyBorder(2, 5, 2, 5));
        // Fixes the height at two rows plus 4 for the border's top and bottom insets of 2 each, so
        // a height of 24 gives 52; the width stays what the layout prefers.
        setPreferredSize(new Dimension(getPreferredSize().width, 2 * height + 4));
    }
}
