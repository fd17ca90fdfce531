package app.logviewer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * A named group of logger toggles shown by {@link LogLevelDialog}: each setting names the loggers it switches and the
 * levels it sets, and keeps the levels they had before so that disabling restores them.
 */
public class LoggerGroup
{
	private final String name;
	private final List<LoggerSetting> settings = new ArrayList<LoggerSetting>();

	public LoggerGroup(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public List<LoggerSetting> getSettings()
	{
		return settings;
	}

	/** One toggle: the loggers and the levels it sets when enabled. */
	public static class LoggerSetting
	{
		private final String name;
		private boolean enabled;
		private final List<LevelRecord> levels = new ArrayList<LevelRecord>();
		private final List<LevelRecord> previousLevels = new ArrayList<LevelRecord>();

		public LoggerSetting(String name, LevelRecord... levels)
		{
			this.name = name;
			for (LevelRecord rec : levels)
			{
				this.levels.add(rec);
			}
		}

		public String getName()
		{
			return name;
		}

		public boolean isEnabled()
		{
			return enabled;
		}

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public List<LevelRecord> getLevels()
		{
			return levels;
		}

		public List<LevelRecord> getPreviousLevels()
		{
			return previousLevels;
		}
	}

	/** A logger name with a level. */
	public static class LevelRecord
	{
		private final String name;
		private final Level level;

		public LevelRecord(String name, Level level)
		{
			this.name = name;
			this.level = level;
		}

		public String getName()
		{
			return name;
		}

		public Level getLevel()
		{
			return level;
		}
	}
}
