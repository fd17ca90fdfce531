/*
 * Wraps one event and passes through its type, timestamp, session id and index, reading the
 * event's fields on each call rather than copying them.
 */
package com.bytedance.applog.event;

import app.telemetry.Event;

/** A read-only view of an event for an {@link filter.EventPacker}. */
public class EventBasicData {
    private final Event event;

    public EventBasicData(Event event) {
        this.event = event;
    }

    public String getEventType() {
        return event.getEventType();
    }

    public long getTimestamp() {
        return event.timestamp;
    }

    public String getSessionId() {
        return event.sessionId;
    }

    public long getEventIndex() {
        return event.eventIndex;
    }
}
