/*
 * A tracked event record that moves between four forms: database rows (writeValues, getColumns),
 * cursor rows (readCursor), flat JSON (writeJson, readJson) and the nested upload form built by
 * toFullJson. The row and flat-JSON methods first call the Event versions for the shared fields,
 * then add their own. A non-positive timestamp means not set, and it is replaced by the inherited
 * defaultTimestamp when the event is written to a row or to full JSON. getKey pairs the user id
 * with the session id.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.metrics.store.ColumnKeys;
import app.strings.StringDecoder;

public class TrackEvent extends Event {
    public String userId;
    public String eventName;
    /**
     * -1 marks an invalid session (see isInvalidSession); readJson turns a missing value into 0,
     * which is not treated as invalid.
     */
    public long sessionId;
    public int type;
    public String category;
    public String referrer;
    public String pageTag;
    public String extraInfo;
    public String tag;
    public boolean isPrimary;
    public boolean isSecondary;
    /**
     * Zero or negative means not set; writeValues and toFullJson substitute defaultTimestamp,
     * while writeJson stores the raw value.
     */
    public long timestamp;
    public Class<?> eventClass;
    public JSONObject sessionSnapshot;

    @Override
    public void writeValues(@NonNull ContentValues values) {
        super.writeValues(values);
        // userId goes through JsonUtils2.toStringOrEmpty here and in writeJson, getKey and
        // toFullJson, so every form stores it the same way.
        values.put(StringDecoder.decode("", ""), JsonUtils2.toStringOrEmpty(userId));
        values.put(StringDecoder.decode("", ""), eventName);
        values.put(StringDecoder.decode("", ""), sessionId);
        values.put(StringDecoder.decode("", ""), type);
        values.put(StringDecoder.decode("", ""), category);
        values.put(StringDecoder.decode("", ""), referrer);
        values.put(StringDecoder.decode("", ""), pageTag);
        values.put(StringDecoder.decode("", ""), extraInfo);
        values.put(StringDecoder.decode("", ""), tag);
        // each call stores a flag under the given key and yields the key of the next column
        String primaryKey = ColumnKeys.appendFlag(isPrimary
                        ? 1
                        : 0,
                values,
                StringDecoder.decode("", ""),
                "",
                "");
        String secondaryKey = ColumnKeys.appendFlag(isSecondary
                        ? 1
                        : 0,
                values,
                primaryKey,
                "",
                "");
        // The last key from the flag chain names the timestamp column. Example: timestamp 0 with
        // defaultTimestamp 1700 stores 1700, while timestamp 1800 stores 1800.
        values.put(secondaryKey, timestamp <= 0 ? defaultTimestamp : timestamp);
    }

    @Override
    public void writeJson(@NonNull JSONObject jsonObject) throws JSONException {
        // category is written to rows but not to this flat JSON, and readJson does not set it.
        super.writeJson(jsonObject);
        jsonObject.put(StringDecoder.decode("", ""), JsonUtils2.toStringOrEmpty(userId));
        jsonObject.put(StringDecoder.decode("", ""), eventName);
        jsonObject.put(StringDecoder.decode("", ""), sessionId);
        jsonObject.put(StringDecoder.decode("", ""), type);
        jsonObject.put(StringDecoder.decode("", ""), referrer);
        jsonObject.put(StringDecoder.decode("", ""), pageTag);
        jsonObject.put(StringDecoder.decode("", ""), extraInfo);
        jsonObject.put(StringDecoder.decode("", ""), tag);
        jsonObject.put(StringDecoder.decode("", ""), isPrimary);
        jsonObject.put(StringDecoder.decode("", ""), isSecondary);
        jsonObject.put(StringDecoder.decode("", ""), timestamp);
    }

    @Override
    public String getKey() {
        // Example: userId "u1" and sessionId 42 give "u1", then the separator, then "42", so
        // events of one user in one session share a key.
        return JsonUtils2.toStringOrEmpty(userId) + StringDecoder.decode("", "") + sessionId;
    }

    @Override
    public JSONObject toFullJson() throws JSONException {
        final JSONObject object = new JSONObject();
        // Same fallback as writeValues, so the stored row and the uploaded record agree on the
        // time.
        final long time = timestamp <= 0 ? defaultTimestamp : timestamp;
        object.put(StringDecoder.decode("", ""), time);
        // The formatted string is built from the resolved time, so it always matches the numeric
        // field above.
        final String timeStr = formatTimestamp(time);
        object.put(StringDecoder.decode("", ""), timeStr);
        object.put(StringDecoder.decode("", ""), localId);
        object.put(StringDecoder.decode("", ""), eventId);
        // startTime is included only when positive, and appVersion and channel only when
        // non-empty; deviceId is always present, as JSON null when empty.
        if (startTime > 0) {
            object.put(StringDecoder.decode("", ""), startTime);
        }
        object.put(StringDecoder.decode("", ""),
                TextUtils.isEmpty(deviceId) ? JSONObject.NULL : deviceId);
        if (!TextUtils.isEmpty(this.appVersion)) {
            object.put(StringDecoder.decode("", ""), appVersion);
        }
        if (!TextUtils.isEmpty(channel)) {
            object.put(StringDecoder.decode("", ""), channel);
        }
        // Two constant header fields: a fixed string and the number 1, the same for every
        // TrackEvent.
        object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        object.put(StringDecoder.decode("", ""), 1);

        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode("", ""), JsonUtils2.toStringOrEmpty(userId));
        body.put(StringDecoder.decode("", ""), eventName);
        body.put(StringDecoder.decode("", ""), type);
        body.put(StringDecoder.decode("", ""), sessionId);
        body.put(StringDecoder.decode("", ""), referrer);
        body.put(StringDecoder.decode("", ""), pageTag);
        body.put(StringDecoder.decode("", ""), extraInfo);
        body.put(StringDecoder.decode("", ""), tag);
        // body keeps the user-level fields apart until the inherited mergeInto combines them into
        // object.
        mergeInto(object, body);
        return object;
    }

    @Override
    public int readCursor(@NonNull Cursor cursor) {
        super.readCursor(cursor);
        // Indices 14 through 25 are fixed and follow the field order of writeValues, after the
        // columns the base readCursor consumes; its return value is not used, so a change in the
        // base column count must be mirrored in these numbers.
        userId = cursor.getString(14);
        eventName = cursor.getString(15);
        sessionId = cursor.getLong(16);
        type = cursor.getInt(17);
        category = cursor.getString(18);
        referrer = cursor.getString(19);
        pageTag = cursor.getString(20);
        extraInfo = cursor.getString(21);
        tag = cursor.getString(22);
        // writeValues stores flags as 1 or 0; any value other than 1 reads back as false.
        isPrimary = cursor.getInt(23) == 1;
        isSecondary = cursor.getInt(24) == 1;
        timestamp = cursor.getLong(25);
        // One past the last index read, where a subclass can continue.
        return 26;
    }

    @Override
    public Event readJson(@NonNull JSONObject jsonObject) {
        super.readJson(jsonObject);
        // Missing keys give "" for userId and referrer, null for the other strings, 0 for numbers
        // and false for flags; a timestamp of 0 later falls back to defaultTimestamp.
        userId = jsonObject.optString(StringDecoder.decode("", ""), "");
        eventName = jsonObject.optString(StringDecoder.decode("", ""), null);
        sessionId = jsonObject.optLong(StringDecoder.decode("", ""), 0);
        type = jsonObject.optInt(StringDecoder.decode("", ""), 0);
        referrer = jsonObject.optString(StringDecoder.decode("", ""), "");
        pageTag = jsonObject.optString(StringDecoder.decode("", ""), null);
        extraInfo = jsonObject.optString(StringDecoder.decode("", ""), null);
        tag = jsonObject.optString(StringDecoder.decode("", ""), null);
        isPrimary = jsonObject.optBoolean(StringDecoder.decode("", ""), false);
        isSecondary = jsonObject.optBoolean(StringDecoder.decode("", ""), false);
        timestamp = jsonObject.optLong(StringDecoder.decode("", ""), 0);
        return this;
    }

    @Override
    public List<String> getColumns() {
        // The base list is copied before appending, so the list returned by super.getColumns is
        // not modified.
        final List<String> baseList = super.getColumns();
        final List<String> list = new ArrayList<>(baseList.size());
        list.addAll(baseList);
        // These names are appended after the base names, so the base columns keep their positions.
        list.addAll(Arrays.asList(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        ));
        return list;
    }

    @NonNull
    @Override
    public String getEventType() {
        return StringDecoder.decode("", "");
    }

    public boolean isInvalidSession() {
        return sessionId == -1;
    }
}
