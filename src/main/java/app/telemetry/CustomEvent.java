package app.telemetry;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** An event the app names itself, with its parameters. */
public class CustomEvent extends Event {

    public CustomEvent() {
    }

    public CustomEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    @NonNull
    @Override
    public String getEventType() {
        return "custom";
    }
}
