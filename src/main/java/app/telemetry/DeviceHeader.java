/*
 * Holds app and device header values as public nullable fields and turns them into one JSON object
 * for sending. toJson writes each field under a key produced by StringDecoder and returns a new
 * object on each call. fillFrom ignores its input, so this type is only ever written out, never
 * filled back from JSON. Any exception thrown while building the object reaches the caller
 * unchanged through sneakyThrow.
 */
package app.telemetry;

import org.json.JSONObject;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.strings.StringDecoder;

public final class DeviceHeader extends JsonEntity {

    @Nullable2 public String appId;
    @Nullable2 public String appVersion;

    @Nullable2 public String deviceId;

    @Nullable2 public String osName;

    @Nullable2 public String osVersion;

    @Nullable2 public String model;

    /**
     * Primitive flags default to false and, unlike the string fields, are never null, so put
     * always gives them a value.
     */
    public boolean isDebug;
    public boolean isTracked;

    @Nullable2 public String region;
    @Nullable2 public String carrier;
    @Nullable2 public String language;
    @Nullable2 public String timezone;
    @Nullable2 public String installId;
    @Nullable2 public String network;
    @Nullable2 public String screen;
    @Nullable2 public String sessionId;

    @Nullable2 public String userAgent;
    @Nullable2 public String channel;
    @Nullable2 public String sdkVersion;

    @NonNull2
    @Override
    public JSONObject toJson() {
        // JSONObject.put declares the checked JSONException; the catch passes it on without
        // wrapping, so toJson needs no throws clause.
        try {
            final JSONObject j = new JSONObject();
            // With org.json, putting a null value removes the mapping, so any string field left
            // null is simply absent from the result.
            j.put(StringDecoder.decode("", ""), appId);
            j.put(StringDecoder.decode("", ""), appVersion);
            j.put(StringDecoder.decode("", ""), deviceId);
            j.put(StringDecoder.decode("", ""), osName);
            j.put(StringDecoder.decode("", ""), osVersion);
            j.put(StringDecoder.decode("", ""), model);
            j.put(StringDecoder.decode("", ""), language);
            j.put(StringDecoder.decode("", ""), timezone);
            j.put(StringDecoder.decode("", ""), installId);
            j.put(StringDecoder.decode("", ""), network);
            j.put(StringDecoder.decode("", ""), screen);
            j.put(StringDecoder.decode("", ""), sessionId);
            j.put(StringDecoder.decode("", ""), userAgent);
            j.put(StringDecoder.decode("", ""), channel);
            j.put(StringDecoder.decode("", ""), isDebug);
            j.put(StringDecoder.decode("", ""), isTracked);
            j.put(StringDecoder.decode("", ""), region);
            j.put(StringDecoder.decode("", ""), carrier);
            j.put(StringDecoder.decode("", ""), sdkVersion);
            return j;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deliberately empty: a JSON object passed in leaves every field as it was.
     */
    @Override
    public void fillFrom(@Nullable2 JSONObject json) {
        // NOOP
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
