/*
 * Wraps a task so that any throwable it raises is caught and logged, together with the tag and the
 * stack trace of where the wrapper was built, instead of propagating to the calling thread.
 */
package app.telemetry;

import android.util.Log;

import app.log.Logger2;
import app.log.LoggerFactory;
import app.strings.StringDecoder;

public class LoggingRunnable implements Runnable {

    public final Runnable task;
    public final String tag;
    public final String stackTrace;

    public LoggingRunnable(Runnable task, String tag) {
        this.task = task;
        this.tag = tag;
        // Captures where the task was created, for the failure log
        this.stackTrace = Log.getStackTraceString(new RuntimeException(StringDecoder.decode("", "")));
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable t) {
            Logger2 logger = LoggerFactory.getInstance();
            StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode("", ""));
            androidx.appcompat.app.e_2.a(builder, this.tag, "", "");
            logger.log(1, builder.append(this.stackTrace).toString(), t);
        }
    }
}
