package unnamed;

import java.awt.BorderLayout;
import java.util.Collection;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionListener;

/**
 * A list of the items of a content provider, a Collection.
 */
public class ContentPanel extends JPanel
{
    /** Constructor. */
    public ContentPanel(Resources resources, Object contentProvider, Object renderer, Object menuItemListener)
    {
        super(new BorderLayout());
        this.contentProvider = contentProvider;
        add(new JScrollPane(list), "Center");
        install(renderer, menuItemListener);
        refreshView();
    }

    /** Set the renderer and add the selection listener, each when not null. */
    public final void install(Object renderer, Object menuItemListener)
    {
        if (renderer != null)
        {
            list.setCellRenderer((ListCellRenderer) renderer);
        }

        if (menuItemListener != null)
        {
            list.addListSelectionListener((ListSelectionListener) menuItemListener);
        }
    }

    /** Read the items again, keeping the selected one. */
    public final void refreshView()
    {
        final Object selected = list.getSelectedValue();
        list.setListData(((Collection) contentProvider).toArray());
        list.setSelectedValue(selected, true);
    }

    /** The list. */
    protected final JList list = new JList();

    private final Object contentProvider;
}
