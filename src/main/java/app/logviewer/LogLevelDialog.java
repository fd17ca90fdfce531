package app.logviewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class LogLevelDialog
	extends JDialog
{
	/** */
	public final JPanel settingsPanel = new JPanel();

	/**
	 * Instantiate the settings panel with logger groups
	 * 
	 * @param groups
	 */
	public LogLevelDialog(List<LoggerGroup> groups)
	{
		super();

		setTitle(f4.a_2.a("", ""));
		settingsPanel.setLayout(new BoxLayout(settingsPanel, BoxLayout.Y_AXIS));
		settingsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// Add group panels
		addLoggers(groups);

		final JScrollPane p = new JScrollPane(settingsPanel);
		p.setBorder(BorderFactory.createEmptyBorder());
		add(p);

		this.setMaximumSize(new Dimension(750, 550));

		this.setResizable(false);
		this.pack();
	}

	/**
	 * Add a bunch of loggers all at once
	 * 
	 * @param groups
	 */
	public void addLoggers(List<LoggerGroup> groups)
	{
		for (LoggerGroup group : groups)
		{
			addGroupPanel(group);
		}
	}

	/**
	 * Add the group panel with all of the logger toggles
	 * 
	 * @param group
	 */
	public void addGroupPanel(LoggerGroup group)
	{
		// Panel for the current group
		final JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createTitledBorder(group.getName()));

		// Add logger toggles and button panel
		fillGroupPanel(group, panel);

		// Add it to the list
		settingsPanel.add(panel);
	}

	/**
	 * Populate the group panel with rows of logger toggles
	 * 
	 * @param group
	 * @param panel
	 */
	public void fillGroupPanel(final LoggerGroup group, final JPanel panel)
	{
		// Panel for the actual logger toggles
		final JPanel loggers = new JPanel();
		loggers.setLayout(new BoxLayout(loggers, BoxLayout.Y_AXIS));

		for (final LoggerGroup.LoggerSetting l : group.getSettings())
		{
			final JCheckBox box = new JCheckBox(l.getName());
			box.setSelected(l.isEnabled());
			box.setFocusable(false);
			box.addItemListener(new ItemListener()
			{
				/** {@inheritDoc} */
				@Override
				public void itemStateChanged(ItemEvent e)
				{
					if (e.getStateChange() == ItemEvent.DESELECTED)
					{
						disableLoggers(l);
					}
					else if (e.getStateChange() == ItemEvent.SELECTED)
					{
						enableLoggers(l);
					}
				}
			});

			loggers.add(box);
		}

		// Panel for the enable/disable group buttons
		final JToolBar tray = new JToolBar();
		tray.setFloatable(false);

		final JButton enableBtn = new JButton(f4.a_2.a("", ""));
		enableBtn.setFocusable(false);
		enableBtn.addActionListener(new ActionListener()
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				for (LoggerGroup.LoggerSetting l : group.getSettings())
				{
					enableLoggers(l);
				}

				// Update the checkboxes
				panel.removeAll();
				fillGroupPanel(group, panel);
				panel.revalidate();
			}
		});
		tray.add(enableBtn);

		final JButton disableBtn = new JButton(f4.a_2.a("", ""));
		disableBtn.setFocusable(false);
		disableBtn.addActionListener(new ActionListener()
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				for (LoggerGroup.LoggerSetting l : group.getSettings())
				{
					disableLoggers(l);
				}

				// Update the checkboxes
				panel.removeAll();
				fillGroupPanel(group, panel);
				panel.revalidate();
			}
		});
		tray.add(disableBtn);

		panel.add(loggers, f4.a_2.a("", ""));
		panel.add(tray, f4.a_2.a("", ""));
	}

	/**
	 * Disable a set of loggers and restore the previous level
	 * 
	 * @param l
	 */
	public void disableLoggers(LoggerGroup.LoggerSetting l)
	{
		// Mark the setting as disabled
		l.setEnabled(false);

		for (LoggerGroup.LevelRecord rec : l.getPreviousLevels())
		{
			Logger.getLogger(rec.getName()).setLevel(rec.getLevel());
		}

		// Reset to INFO when no previous levels were recorded
		if (l.getPreviousLevels().size() == 0)
		{
			for (LoggerGroup.LevelRecord rec : l.getLevels())
			{
				Logger.getLogger(rec.getName()).setLevel(Level.INFO);
			}
		}

		// Clear values so they can be fetched next time we're enabled
		l.getPreviousLevels().clear();
	}

	/**
	 * Enable a set of loggers by setting the configured level and remember the
	 * previous level
	 * 
	 * @param l
	 */
	public void enableLoggers(LoggerGroup.LoggerSetting l)
	{
		// An enabled setting keeps the previous levels it recorded when first enabled
		if (l.isEnabled())
		{
			return;
		}

		// Mark the setting as enabled
		l.setEnabled(true);

		// Clear previous values so they can be reset
		l.getPreviousLevels().clear();

		for (LoggerGroup.LevelRecord rec : l.getLevels())
		{
			Logger log = Logger.getLogger(rec.getName());
			l.getPreviousLevels().add(new LoggerGroup.LevelRecord(log.getName(), effectiveLevel(log)));

			log.setLevel(rec.getLevel());
		}
	}

	/**
	 * Get the logger level from this logger or its parent
	 * 
	 * @param l
	 * @return
	 */
	public Level effectiveLevel(Logger l)
	{
		Level lev = l.getLevel();

		if (lev == null && l.getParent() != null)
		{
			lev = l.getParent().getLevel();
		}

		return lev;
	}
}
