/*
 * Runs once through every entry of the cleaner's names list. For each entry it asks the cleaner to
 * delete six decoded file names, logging each failed deletion and moving on to the next name.
 * Errors outside a single deletion end the whole run quietly.
 */
package app.telemetry;

import app.log.Logger2;
import app.log.LoggerFactory;
import app.strings.StringDecoder;

public class FileCleanupTask implements Runnable {

    public final FileCleaner cleaner;

    public FileCleanupTask(FileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        try {
            // The size is read again on each pass and entries are fetched by index, so the loop
            // follows the list as it stands at each step.
            for (int idx = 0; idx < cleaner.names.size(); ++idx) {
                // The six decoded names are rebuilt for every entry; the same set is applied to
                // each one.
                String[] names = {
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                };
                for (final String name : names) {
                    try {
                        cleaner.deleteFile(cleaner.names.get(idx), name);
                    } catch (Exception e) {
                        Logger2 logger = LoggerFactory.getLogger();
                        String msg = StringDecoder.decode("", "");
                        logger.logException(msg, e);
                    }
                }
            }
        } catch (Exception e) {
            // any failure outside a single deletion ends the run
            return;
        }
    }
}
