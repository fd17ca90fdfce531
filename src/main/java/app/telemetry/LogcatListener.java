/*
 * Forwards each log record's short summary to Android logcat under one decoded tag, choosing the
 * logcat level from the record's level. Levels 3 to 5 also pass the record's throwable. The
 * constructor at once emits one debug-level record holding the instance's app id, the current
 * thread name and its ready state.
 */
package app.telemetry;

import android.util.Log;

import app.log.LogListener;
import app.log.LogRecord2;
import app.strings.StringDecoder;

public class LogcatListener implements LogListener {

    @Override
    public void onLog(LogRecord2 info) {
        int priority = info.getLevel();
        String tag = StringDecoder.decode("", "");
        String content;
        switch (priority) {
            // default shares the debug branch, so 0, negative values and anything above 5 are
            // logged as debug.
            default:
            case 1:
                content = info.shortSummary();
                Log.d(tag, content);
                break;
            case 2:
                content = info.shortSummary();
                Log.i(tag, content);
                break;
            case 3:
                content = info.shortSummary();
                Throwable t = info.getThrowable();
                Log.w(tag, content, t);
                break;
            // Level 4 has no body of its own and logs at error level exactly like 5.
            case 4:
                // fall through
            case 5:
                content = info.shortSummary();
                Throwable e = info.getThrowable();
                Log.e(tag, content, e);
                break;
        }
    }

    public LogcatListener(AppLogInstance config) {
        LogRecord2 record =
                LogRecord2.builder()
                        .appId(config.appId)
                        .level(1)
                        .thread(Thread.currentThread().getName())
                        .message(StringBuilderFactory.create(StringDecoder.decode("", "")).append(config.ready).toString())
                        .build();
        // Calling onLog from the constructor sends the ready-state record to logcat as soon as the
        // listener is created.
        onLog(record);
    }
}
