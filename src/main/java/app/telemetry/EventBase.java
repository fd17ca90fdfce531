/*
 * Builds a session-level event that serializes only outward. toJson assembles a JSONObject from
 * this class's fields and inherited ones (timestamp, eventIndex, deviceId, appName, duration,
 * experimentVersion, userUniqueId, channel). fromJson, fillJson and fillContentValues only write a
 * verbose log line and read nothing from their argument. endTime and sessionId are divided by 1000
 * on output, while getSessionId reports sessionId unscaled.
 */
package app.telemetry;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.strings.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBase extends Event {
    public String originalDeviceId;
    public long endTime;
    public long sessionId;
    public String userId;

    @Override
    public List<String> getIgnoredFields() {
        // Callers receive null here, not an empty list.
        return null;
    }

    @Override
    public Event fromJson(@NonNull JSONObject object) {
        getLogger().logVerbose(4, tags,
                StringDecoder.decode("", ""));
        return this;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject params = new JSONObject();
        params.put(StringDecoder.decode("", ""), timestamp);
        params.put(StringDecoder.decode("", ""), eventIndex);
        params.put(StringDecoder.decode("", ""), deviceId);
        // Integer division truncates, so an endTime of 1699999 is written as 1699; the same
        // applies to sessionId.
        params.put(StringDecoder.decode("", ""), endTime / 1000);
        params.put(StringDecoder.decode("", ""), sessionId / 1000);
        params.put(StringDecoder.decode("", ""), appName);
        // A duration of zero or less leaves its key out rather than writing 0.
        if (duration > 0) {
            params.put(StringDecoder.decode("", ""), duration);
        }
        // A null or empty userId is written as JSONObject.NULL, so this key is always present,
        // unlike the optional keys below.
        params.put(StringDecoder.decode("", ""),
                TextUtils.isEmpty(userId) ? JSONObject.NULL : userId);

        if (!TextUtils.isEmpty(experimentVersion)) {
            params.put(StringDecoder.decode("", ""), experimentVersion);
        }
        if (!TextUtils.isEmpty(userUniqueId)) {
            params.put(StringDecoder.decode("", ""), userUniqueId);
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put(StringDecoder.decode("", ""), channel);
        }

        // A set originalDeviceId writes a true flag; the ID itself is added only when it differs
        // from deviceId, so an equal value is not sent twice.
        if (!TextUtils.isEmpty(originalDeviceId)) {
            params.put(StringDecoder.decode("", ""), true);
            if (!TextUtils.equals(originalDeviceId, deviceId)) {
                params.put(StringDecoder.decode("", ""),
                        originalDeviceId);
            }
        }
        return params;
    }

    @Override
    public void fillJson(@NonNull JSONObject params) {
        getLogger().logVerbose(4, tags,
                StringDecoder.decode("", ""));
    }

    @Override
    public void fillContentValues(@NonNull ContentValues value) {
        getLogger().logVerbose(4, tags,
                StringDecoder.decode("", ""));
    }

    @Override
    @NonNull
    public String getEventType() {
        return StringDecoder.decode("", "");
    }

    @Override
    public String getSessionId() {
        // Returns the raw stored value rather than the divided one from toJson: a sessionId of
        // 1500000 gives "1500000" here but 1500 in the JSON.
        return String.valueOf(sessionId);
    }
}
