package app.api;

import org.json.JSONObject;

/** Picks the events an {@link EventListener} added with a matcher is told of. */
public interface EventMatcher {
    boolean matches(String event, JSONObject params);
}
