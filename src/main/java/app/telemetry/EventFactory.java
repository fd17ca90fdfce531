/*
 * Builds a page event from a stored TrackEvent on each create call: it clones the event, takes the
 * nested parameters from the clone's base JSON, adds the session id, and attaches them to a
 * PageEvent with timestamp 0.
 */
package app.telemetry;

import org.json.JSONObject;

import app.log.LoggerFactory;
import app.telemetry.SessionFilters.ValueFactory;
import app.strings.StringDecoder;

public final class EventFactory implements ValueFactory {
    public final TrackEvent event;

    public EventFactory(TrackEvent event) {
        this.event = event;
    }

    @Override
    public Event create() {
        final TrackEvent trackEvent = (TrackEvent) event.clone();
        final JSONObject header = trackEvent.toBaseJson();
        JSONObject params = header.optJSONObject(StringDecoder.decode("", ""));
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(StringDecoder.decode("", ""), trackEvent.sessionId);
        } catch (Throwable throwable) {
            // A failed put is only logged, and the page event is still returned without the
            // session id.
            LoggerFactory.get().log(StringDecoder.decode("", ""), throwable);
        }
        final PageEvent pageEvent = new PageEvent(StringDecoder.decode("", ""));
        pageEvent.setTimestamp(0);
        pageEvent.properties = params;
        return pageEvent;
    }
}
