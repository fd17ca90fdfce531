/*
 * Sends java.util.logging records through a handler into the log table model and checks which ones
 * become rows: records arrive unless the model is paused, and entries older than the model's age
 * limit are dropped.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.logviewer.LogEntry;
import app.logviewer.LogRecordHandler;
import app.logviewer.LogTableModel;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;

public class LibLogViewerTest {
    @Test
    public void logRecordLandsInTheTableUnlessPaused() {
        // Integer.MAX_VALUE as the limit keeps age pruning from removing anything in this test.
        final LogTableModel model = new LogTableModel(Integer.MAX_VALUE);
        Logger logger = Logger.getLogger("lib.viewer.test");
        // Without this, records would also go to the parent logger's handlers.
        logger.setUseParentHandlers(false);
        logger.addHandler(new LogRecordHandler() {
            @Override
            public void emit(LogEntry record) {
                model.addRecord(record);
            }
        });

        logger.warning("disk almost full");
        assertEquals(1, model.getRowCount());
        LogEntry row = (LogEntry) model.getValueAt(0, 0);
        assertEquals("disk almost full", row.getMessage());
        assertSame(Level.WARNING, row.getLevel());

        model.setPaused(true);
        // A paused model ignores the record, so the row count stays at 1.
        logger.severe("dropped while paused");
        assertEquals(1, model.getRowCount());
    }

    @Test
    public void recordsOlderThanTheMaxAgeAreDropped() {
        LogTableModel model = new LogTableModel(1);
        LogEntry old = new LogEntry("old");
        // Backdating the entry by 5000 ms puts it past the limit of 1, so only the newer entry
        // remains as a row.
        old.timestamp = System.currentTimeMillis() - 5000;
        model.addRecord(old);
        model.addRecord(new LogEntry("new"));
        assertEquals(1, model.getRowCount());
        assertEquals("new", ((LogEntry) model.getValueAt(0, 0)).getMessage());
    }
}
