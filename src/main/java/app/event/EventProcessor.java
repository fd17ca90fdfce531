package app.event;

import app.api.EventListener;

/** The app's hook on each stored event (the SDK hands events on to it when event listening is on). */
public interface EventProcessor extends EventListener {
}
