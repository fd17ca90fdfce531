package app.telemetry;

import androidx.annotation.NonNull;

/** A profile (user property) event; {@link #userId} is the user it belongs to. */
public class UserEvent extends Event {
    public String userId;

    @NonNull
    @Override
    public String getEventType() {
        return "user";
    }
}
