package app.telemetry;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A custom event that is uploaded at once (real time) instead of waiting for the next batch. */
public class InstantEvent extends CustomEvent {

    public InstantEvent() {
    }

    public InstantEvent(String eventName, JSONObject properties) {
        super(eventName, properties);
    }

    @NonNull
    @Override
    public String getEventType() {
        return "instant";
    }
}
