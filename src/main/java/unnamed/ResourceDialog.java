package unnamed;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal dialog with a row of buttons under its content; it tells whether it was cancelled.
 */
public class ResourceDialog extends JDialog
{
    /** Constructor. */
    public ResourceDialog(Resources resources, Frame owner, String title)
    {
        super(owner, title, true);
        this.resources = resources;
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(closeListener);
    }

    /** @return whether the dialog was cancelled. */
    public boolean isCancelled()
    {
        return cancelled;
    }

    /** @return the title. */
    public String getTitleKey()
    {
        return getTitle();
    }

    /** Add the buttons, centre and show. */
    @Override
    public void show()
    {
        getContentPane().add(buttonPanel, "South");
        pack();
        setLocationRelativeTo(getOwner());
        super.show();
    }

    /** Close the dialog, cancelled or not. */
    final void close(boolean cancel)
    {
        cancelled = cancel;
        dispose();
    }

    /** Closes the dialog; "cancel" or a cancelable close box cancels. */
    private static final class CloseListener extends WindowAdapter implements ActionListener
    {
        CloseListener(ResourceDialog owner)
        {
            this.owner = owner;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            owner.close("cancel".equals(e.getActionCommand()));
        }

        @Override
        public void windowClosing(WindowEvent e)
        {
            if (owner.cancelable)
            {
                owner.close(true);
            }
        }

        private final ResourceDialog owner;
    }

    /** Resources. */
    protected final Resources resources;

    /** The button row. */
    protected final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    /** Makes the buttons. */
    protected final ButtonFactory buttonFactory = new ButtonFactory();

    /** Closes the dialog. */
    protected final CloseListener closeListener = new CloseListener(this);

    /** Whether the close box cancels the dialog. */
    protected boolean cancelable = true;

    private boolean cancelled;
}
