package app.logviewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LogTableModel
	extends AbstractTableModel
{
	/** */
	public boolean			paused	= false;
	/** */
	public List<LogEntry>	records	= new ArrayList<LogEntry>();
	/** */
	public int				maxAgeSeconds;

	public LogTableModel(int maxAge)
	{
		super();

		this.maxAgeSeconds = maxAge;
	}

	/**
	 * Remove all entries from the log table
	 */
	public void clear()
	{
		records.clear();
		fireTableDataChanged();
	}

	/**
	 * Decide what column name to show at the top
	 * 
	 * @param col
	 */
	public String getColumnName(int col)
	{
		switch (col)
		{
			case 0: // LEVEL
				return "";
			case 1: // TIME
				return f4.a_2.a("", "");
			case 2: // THREAD
				return f4.a_2.a("", "");
			case 3: // LOGGER
				return f4.a_2.a("", "");
			case 4: // MSG
				return f4.a_2.a("", "");
			default:
				return f4.a_2.a("", "");
		}
	}

	/**
	 * Append a single record to the table, dropping records older than the
	 * maximum age
	 * 
	 * @param r The record to show in the log.
	 */
	public synchronized void addRecord(LogEntry r)
	{
		if (paused) { return; }

		if (this.maxAgeSeconds != Integer.MAX_VALUE)
		{
			// Walk through the list of records and remove those older than the maximum age
			Iterator<LogEntry> iter = records.iterator();
			long now = new Date().getTime();
			while (iter.hasNext())
			{
				LogEntry rec = iter.next();
				if (rec.getTimestamp() + (this.maxAgeSeconds * 1000L) < now)
				{
					iter.remove();
				}
			}
		}

		records.add(r);
		fireTableDataChanged();
	}

	/**
	 * @return Source object class
	 */
	public Class<?> getColumnClass(int col)
	{
		return LogEntry.class;
	}

	/**
	 * # of columns in the record table
	 */
	public int getColumnCount()
	{
		return 5;
	}

	/**
	 * @return the maxAgeSeconds
	 */
	public int getMaxAgeSeconds()
	{
		return maxAgeSeconds;
	}

	/**
	 * Record count
	 */
	public int getRowCount()
	{
		return records.size();
	}

	/**
	 * Return the record object
	 */
	public Object getValueAt(int row, int column)
	{
		return records.get(row);
	}

	/**
	 * @return the pause
	 */
	public boolean isPaused()
	{
		return paused;
	}

	/**
	 * @param maxAgeSeconds the maxAgeSeconds to set
	 */
	public void setMaxAgeSeconds(int maxAgeSeconds)
	{
		this.maxAgeSeconds = maxAgeSeconds;
	}

	/**
	 * @param pause the pause to set
	 */
	public void setPaused(boolean pause)
	{
		this.paused = pause;
	}
}
