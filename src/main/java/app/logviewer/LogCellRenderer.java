package app.logviewer;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public abstract class LogCellRenderer
    extends DefaultTableCellRenderer
{
    /** */
    public SimpleDateFormat timeFormat = new SimpleDateFormat(f4.a_2.a("", ""));

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isS, boolean hasFocus,
                                                   int row, int column)
    {
        LogEntry e = (LogEntry) value;
        switch (column)
        {
            case 0: // LEVEL
                if (e.getLevel().equals(Level.SEVERE) || e.getLevel().equals(Level.WARNING))
                {
                    return new JLabel(getSevereIcon());
                }
                else if (e.getLevel().equals(Level.FINE))
                {
                    return new JLabel(getFineIcon());
                }
                else if (e.getLevel().equals(Level.FINER) || e.getLevel().equals(Level.FINEST))
                {
                    return new JLabel(getFinerIcon());
                }
                else
                {
                    return new JLabel(getInfoIcon());
                }
            case 3: // LOGGER
                return super.getTableCellRendererComponent(table, e.getLoggerName(), isS, hasFocus, row, column);

            case 2: // THREAD
                return super.getTableCellRendererComponent(table, e.getThreadName(), isS, hasFocus, row, column);

            case 1: // TIME
                Date d = new Date(e.getTimestamp());
                return super.getTableCellRendererComponent(table, timeFormat.format(d), isS, hasFocus, row, column);

            case 4: // MSG
            default:
                return super.getTableCellRendererComponent(table,
                                                           e.getMessage()
                                                               .replaceAll("\n", f4.a_2.a("", ""))
                                                               .replaceAll("\r", f4.a_2.a("", "")),
                                                           isS, hasFocus, row, column);
        }
    }

    /**
     * Provide the UI with the icon for SEVERE and WARNING records
     * 
     * @return Icon
     */
    public abstract ImageIcon getSevereIcon();

    /**
     * Provide the UI with the FINER icon for the table cell
     * 
     * @return Icon
     */
    public abstract ImageIcon getFinerIcon();

    /**
     * Provide the UI with the FINE icon for the table cell
     * 
     * @return Icon
     */
    public abstract ImageIcon getFineIcon();

    /**
     * Provide the UI with the INFO icon for the table cell
     * 
     * @return Icon
     */
    public abstract ImageIcon getInfoIcon();
}
