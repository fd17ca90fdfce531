/*
 * Collects loosely shaped log arguments into a tag, a message and a throwable, then either hands a
 * LogRecord2 to the printer registered for the current app id or writes a line to the Android log.
 * All the variadic methods feed write with an Android priority, and setAppId changes both the
 * default tag and which printer is used.
 */
package app.log;

import android.util.Log;

import java.util.List;

/**
 * The SDK's internal logger: writes tagged lines to the Android log. The SDK calls it under many names and
 * argument shapes (level or category number, tag list, message, throwable, format args); each name logs at its
 * level, taking the first tag list as tags, the first string as the message (formatted with the remaining plain
 * args when it has a %), and the first throwable.
 */
public class Logger2 {
    /**
     * Volatile so that a change made on one thread shows up in the next write on any thread.
     */
    private volatile String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void log(List<String> tags, String message, Throwable t) {
        // Always logs at warn level, using the first tag if there is one and "Logger2" otherwise.
        Log.w(tags == null || tags.isEmpty() ? "Logger2" : tags.get(0), message, t);
    }

    /**
     * The numbers are Android log priorities: 2 verbose, 3 debug, 4 info, 5 warn, 6 error.
     */
    public void debug(Object... args) {
        write(3, args);
    }

    public void debugMessage(Object... args) {
        write(3, args);
    }

    public void debugWithTags(Object... args) {
        write(3, args);
    }

    public void error(Object... args) {
        write(6, args);
    }

    public void errorList(Object... args) {
        write(6, args);
    }

    public void errorWithTags(Object... args) {
        write(6, args);
    }

    public void exception(Object... args) {
        write(6, args);
    }

    public void info(Object... args) {
        write(4, args);
    }

    public void log(Object... args) {
        write(4, args);
    }

    public void logAll(Object... args) {
        write(4, args);
    }

    public void logCategory(Object... args) {
        write(4, args);
    }

    public void logCategoryError(Object... args) {
        write(6, args);
    }

    public void logDebug(Object... args) {
        write(3, args);
    }

    public void logError(Object... args) {
        write(6, args);
    }

    public void logException(Object... args) {
        write(6, args);
    }

    public void logFailure(Object... args) {
        write(6, args);
    }

    public void logFormat(Object... args) {
        write(4, args);
    }

    public void logInfo(Object... args) {
        write(4, args);
    }

    public void logNote(Object... args) {
        write(4, args);
    }

    public void logTaggedError(Object... args) {
        write(6, args);
    }

    public void logText(Object... args) {
        write(4, args);
    }

    public void logThrowable(Object... args) {
        write(6, args);
    }

    public void logTyped(Object... args) {
        write(4, args);
    }

    public void logVerbose(Object... args) {
        write(2, args);
    }

    public void logWarn(Object... args) {
        write(5, args);
    }

    public void logWarning(Object... args) {
        write(5, args);
    }

    public void logWithTags(Object... args) {
        write(3, args);
    }

    public void print(Object... args) {
        write(4, args);
    }

    public void verbose(Object... args) {
        write(2, args);
    }

    public void warn(Object... args) {
        write(5, args);
    }

    public void warnList(Object... args) {
        write(5, args);
    }

    public void warnMessage(Object... args) {
        write(5, args);
    }

    public void warnWithTags(Object... args) {
        write(5, args);
    }

    protected void write(int level, Object[] args) {
        // This default tag is replaced by the first non-empty tag list in the arguments.
        String tag = appId == null ? "Logger2" : "Logger2:" + appId;
        String message = null;
        Throwable thrown = null;
        java.util.ArrayList<Object> rest = new java.util.ArrayList<>();
        for (Object a : args == null ? new Object[0] : args) {
            // Once a list has replaced the tag, the tag no longer starts with "Logger2", so later
            // lists are not used as tags; an empty list does not count.
            if (a instanceof List && !((List<?>) a).isEmpty() && tag.startsWith("Logger2")) {
                tag = String.valueOf(((List<?>) a).get(0));
            } else if (a instanceof Throwable && thrown == null) {
                thrown = (Throwable) a;
            } else if (a instanceof String && message == null) {
                message = (String) a;
            } else if (message != null && !(a instanceof Object[])) {
                rest.add(a);
            } else if (a instanceof Object[]) {
                rest.addAll(java.util.Arrays.asList((Object[]) a));
            }
        }
        // The message is formatted only when it has a % and there are arguments, so debug("n=%d",
        // 5) gives "n=5".
        if (message != null && !rest.isEmpty() && message.contains("%")) {
            try {
                // A format error keeps the raw message instead of losing the log line.
                message = String.format(message, rest.toArray());
            } catch (RuntimeException ignored) {
                // keep the message as given
            }
        }
        // The printer receives the level minus 2, clamped at 1, so debug (3) and verbose (2) both
        // arrive as 1 and info (4) as 2.
        LogListener printer = LogDispatcher.get(appId);
        if (printer != null) {
            // printers number levels 1 (debug) .. 5 (error)
            printer.onLog(LogRecord2.builder().appId(appId).level(Math.max(1, level - 2))
                    .thread(Thread.currentThread().getName()).message(message).throwable(thrown).build());
            // A registered printer takes the place of the Android log, so the line is not written
            // twice.
            return;
        }
        // The throwable's stack trace goes after a newline, and a null message is written as
        // empty.
        Log.println(level, tag, (message == null ? "" : message) + (thrown == null ? "" : "\n" + Log.getStackTraceString(thrown)));
    }
}
