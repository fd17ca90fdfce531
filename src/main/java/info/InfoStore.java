/*
 * Keeps the latest info record as a JSON string in a private SharedPreferences file and rebuilds
 * it on load. Missing text gives null, and absent JSON keys leave the matching boxed fields null,
 * so a partial record still loads.
 */
package info;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class InfoStore {
    public final SharedPreferences prefs;

    @WorkerThread
    public InfoStore(Context context) {
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

    @Nullable
    @WorkerThread
    public InfoRecord load() {
        // The empty default makes a missing key give the same null result as an empty stored
        // value.
        String raw = prefs.getString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            // optString with a null fallback gives null for a missing key instead of an empty
            // string.
            String sessionId = json.optString(StringDecoder.decode("", ""), null);
            String requestId = json.optString(StringDecoder.decode("", ""), null);
            // has is checked first because optBoolean alone would turn a missing key into false
            // rather than null.
            Boolean flag = json.has(StringDecoder.decode("", ""))
                    ? json.optBoolean(StringDecoder.decode("", "")) : null;
            // The -1 fallback applies only when the key exists but its value cannot be read as a
            // number, for example a non-numeric string.
            Long durationMs = json.has(StringDecoder.decode("", ""))
                    ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            Long timestampMs = json.has(StringDecoder.decode("", ""))
                    ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            Integer attempt = json.has(StringDecoder.decode("", ""))
                    ? json.optInt(StringDecoder.decode("", ""), -1) : null;
            Long extraValue = json.has(StringDecoder.decode("", ""))
                    ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            return new InfoRecord(sessionId, requestId, flag, durationMs, timestampMs, attempt, extraValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
