/*
 * Holds one log record for a LogListener, filled through its Builder and read through the getters.
 */
package app.log;

/** One SDK log line: app id, level (1 debug .. 5 error), thread, message and throwable. */
public final class LogRecord2 {
    private String appId;
    private int level;
    private String thread;
    private String message;
    private Throwable throwable;

    /**
     * Each call gives a new builder with a new empty record.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public int getLevel() {
        return level;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * A null message shows as empty and a null thread as "null", so a record from thread "main"
     * with message "hi" gives "[main] hi".
     */
    public String shortSummary() {
        return "[" + thread + "] " + (message == null ? "" : message);
    }

    public static final class Builder {
        /**
         * build() returns this same instance, so any setter called afterwards changes the record
         * already handed out.
         */
        private final LogRecord2 record = new LogRecord2();

        public Builder appId(String v) {
            record.appId = v;
            return this;
        }

        /**
         * Left unset, the level stays 0.
         */
        public Builder level(int v) {
            record.level = v;
            return this;
        }

        public Builder thread(String v) {
            record.thread = v;
            return this;
        }

        public Builder message(String v) {
            record.message = v;
            return this;
        }

        public Builder throwable(Throwable v) {
            record.throwable = v;
            return this;
        }

        public LogRecord2 build() {
            return record;
        }
    }
}
