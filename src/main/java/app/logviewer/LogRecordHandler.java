/*
 * Logging handler that turns each LogRecord into a LogEntry, named by a shortened source location,
 * and passes it to a subclass through emit; close and flush do nothing.
 */
package app.logviewer;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public abstract class LogRecordHandler
	extends Handler
{
	public int depth = 3;

	public LogRecordHandler()
	{
		super();
	}

	/**
	 * @param i
	 */
	public LogRecordHandler(int i)
	{
		this.depth = i;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() throws SecurityException
	{}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void flush()
	{}

	public abstract void emit(LogEntry record);

	/**
	 * Construct the log message location string
	 * 
	 * @param r The log record
	 * @return Truncated source location
	 */
	public String formatSource(final LogRecord r)
	{
		StringBuilder sb = new StringBuilder(180);
		String[] parts = r.getSourceClassName().split(f4.a_2.a("", ""));
		// Keeps only the last depth parts: with depth 3 and five parts, zero-based parts 2 to 4
		// are kept, and with two parts both are kept.
		String[] source = Arrays.copyOfRange(parts, (parts.length > this.depth) ? parts.length - this.depth
						: 0, parts.length);

		for (String part : source)
		{
			sb.append(part).append(f4.a_2.a("", ""));
		}

		return sb.append(r.getSourceMethodName()).toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void publish(LogRecord record)
	{
		emit(new LogEntry(record.getLevel(), this.formatSource(record), record.getMessage()));
	}
}
