/*
 * Holds one fetched result with its request id, attempt count, timing and an extra value, and
 * turns it into JSON for storage. Every field except error is fixed at construction. Boxed types
 * let each field be null, and toJson leaves null fields out, so a record rebuilt from partial
 * stored JSON carries no invented values.
 */
package info;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import strings.StringDecoder;

public final class InfoRecord {
    public final String sessionId;
    public final String requestId;
    public final Boolean flag;
    public final Long durationMs;
    public final Long timestampMs;
    public final Integer attempt;
    public final Long extraValue;
    /**
     * Not set by the constructor; FetchTask sets it from an exception message when a refresh
     * fails.
     */
    public String error;

    public InfoRecord(String sessionId,
                String requestId,
                Boolean flag,
                Long durationMs,
                Long timestampMs,
                Integer attempt,
                Long extraValue) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.flag = flag;
        this.durationMs = durationMs;
        this.timestampMs = timestampMs;
        this.attempt = attempt;
        this.extraValue = extraValue;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), sessionId);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), requestId);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), flag);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), durationMs);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), timestampMs);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), attempt);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), extraValue);
        AppInfoProvider.putJsonIfPresent(json, StringDecoder.decode("", ""), error);
        return json;
    }

    @Override
    public String toString() {
        // Gives the same JSON text that FetchTask stores.
        return toJson().toString();
    }
}
