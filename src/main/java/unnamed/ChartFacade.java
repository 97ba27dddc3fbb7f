package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JToolBar;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;

/**
 * Puts a Chart button on a toolbar; it shows a bar chart of its source in a dialog.
 */
public final class ChartFacade
{
    /** Add a Chart button to the toolbar and return it. */
    public static JButton addButton(Resources resources, ChartSource source, JToolBar toolBar)
    {
        final JButton button = new JButton(Resources.getText("chart"));
        button.addActionListener(new ChartListener(source));
        toolBar.add(button);
        return button;
    }

    /** Shows the chart of its source. */
    private static final class ChartListener implements ActionListener
    {
        ChartListener(ChartSource source)
        {
            this.source = source;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            final JDialog dialog = new JDialog((Frame) source.getParentFrame(), Resources.getText("chart"));
            dialog.setContentPane(new ChartPanel(ChartFactory.createBarChart(null, null, null, source.buildTotals())));
            dialog.pack();
            dialog.setLocationRelativeTo(dialog.getOwner());
            dialog.setVisible(true);
        }

        private final ChartSource source;
    }
}
