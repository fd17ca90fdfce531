package app.telemetry;

import http.HttpStatusException;

/** A request that timed out (no status: code -1). */
public class TimeoutException2 extends HttpStatusException {
    public TimeoutException2(String message) {
        super(-1, message);
    }
}
