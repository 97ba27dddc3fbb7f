package unnamed;

import java.awt.Frame;

import javax.swing.table.TableModel;

/**
 * What a report is made from.
 */
public interface ReportSource
{
    /** @return a new sub-panel. */
    Object createSubPanel();

    /** @return the columns of the report's head. */
    ReportColumn[] getColumns();

    /** @return the table reported. */
    TableModel getTableModel();

    /** @return the header text. */
    String getHeaderText();

    /** @return the subtitle. */
    String getSubtitle();

    /** @return the owner frame. */
    Frame getOwner();

    /** @return a new table factory. */
    Object createTableFactory();

    /** @return the footer text. */
    String getFooterText();

    /** @return the note text. */
    String getNoteText();
}
