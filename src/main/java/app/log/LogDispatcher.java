package app.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routes each app id's log records to the printer registered for it. */
public final class LogDispatcher {
    private static final Map<String, LogListener> PRINTERS = new ConcurrentHashMap<>();

    private LogDispatcher() {
    }

    public static void register(String appId, LogListener printer) {
        if (appId != null && printer != null) {
            PRINTERS.put(appId, printer);
        }
    }

    public static LogListener get(String appId) {
        return appId == null ? null : PRINTERS.get(appId);
    }
}
