package app.logviewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

public class LogEntry
{

	/** */
	public Long		timestamp	= new Date().getTime();
	/** */
	public Level	level;
	/** */
	public String	message;
	/** */
	public String	loggerName;
	/** */
	public String	threadName	= Thread.currentThread().getName();

	/**
	 * Default to INFO log message
	 * 
	 * @param msg
	 */
	public LogEntry(String msg)
	{
		this(Level.INFO, null, msg);
	}

	/**
	 * @param name
	 * @param msg
	 */
	public LogEntry(String name, String msg)
	{
		this(Level.INFO, name, msg);
	}

	/**
	 * @param l
	 * @param msg
	 */
	public LogEntry(Level l, String msg)
	{
		this(l, null, msg);
	}

	/**
	 * @param l
	 * @param name
	 * @param msg
	 */
	public LogEntry(Level l, String name, String msg)
	{
		super();

		this.level = l;
		this.loggerName = name;
		this.message = msg;
	}

	/**
	 * @return the timestamp
	 */
	public Long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @return the level
	 */
	public Level getLevel()
	{
		return level;
	}

	/**
	 * @return the message
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * @return the loggerName
	 */
	public String getLoggerName()
	{
		return loggerName;
	}

	/**
	 * @return the threadName
	 */
	public String getThreadName()
	{
		return threadName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		DateFormat format = new SimpleDateFormat(f4.a_2.a("", ""));

		StringBuilder sb = new StringBuilder();
		sb.append(this.getLevel());
		sb.append(f4.a_2.a("", ""));
		sb.append(format.format(new Date(this.getTimestamp())));
		sb.append(f4.a_2.a("", ""));
		sb.append(this.getThreadName());
		sb.append(f4.a_2.a("", ""));
		sb.append(this.getLoggerName());
		sb.append(f4.a_2.a("", ""));
		sb.append(this.getMessage());

		return sb.toString();
	}
}
