package app.log;

/** Receives the SDK's log records for one app id (see {@link LogDispatcher}). */
public interface LogListener {
    void onLog(LogRecord2 record);
}
