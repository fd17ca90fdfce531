package app.event;

import app.config2.EventRequest;

/** Sends the launch report once, when the device payload is ready or when {@link FlushTask} fires. */
public final class EventDispatcher {
    private static EventRequest pending;
    private static String pendingTag;

    private EventDispatcher() {
    }

    public static synchronized void hold(EventRequest request, String tag) {
        pending = request;
        pendingTag = tag;
    }

    public static void dispatch() {
        EventRequest request;
        String tag;
        synchronized (EventDispatcher.class) {
            request = pending;
            tag = pendingTag;
            pending = null;
        }
        if (request != null) {
            request.report(tag);
        }
    }
}
