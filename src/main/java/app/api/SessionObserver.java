package app.api;

/** Told when a session starts (and whether it resumed an earlier one) or ends. */
public interface SessionObserver {
    void onSessionStart(long id, String sessionId);

    default void onSessionTerminate(long id, String sessionId) {
    }
}
