/*
 * Represents an event that also serves as an upload batch. fillEvents groups each contained
 * event's toJson output under its event type, next to the header, and records the event indices.
 * fillSummary turns that body into UTF-8 bytes, and computeChecksum hashes those bytes as
 * lowercase MD5 hex. The calls must run in that order, because each reads the field the one before
 * it set. readFrom instead restores the bytes, retry count and category from a stored database
 * row. toJson describes the batch itself as an event, with shared default fields merged in.
 */
package app.telemetry;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord extends Event {
    // an EventRecord also stands for an upload batch ("pack"): a header, the events, and the encoded body
    public JSONObject payload;
    public JSONObject header;
    public List<? extends Event> pages;
    public byte[] data;
    public int retryCount;
    public String category;
    public String checksum;
    /**
     * Holds the indices of the events placed in the last body. It is cleared at each fillEvents
     * call, and getEventIds returns this same set, not a copy.
     */
    private final Set<String> eventIds = new HashSet<>();

    /** Builds the batch body: the header and the events' upload JSON grouped under their type. */
    public void fillEvents() {
        JSONObject body = new JSONObject();
        eventIds.clear();
        try {
            body.put("header", header);
            if (pages != null) {
                for (Event e : pages) {
                    // Events of the same type share one array, and the first event of a type
                    // creates it, so three events of two types give two arrays.
                    JSONArray list = body.optJSONArray(e.getEventType());
                    if (list == null) {
                        list = new JSONArray();
                        body.put(e.getEventType(), list);
                    }
                    list.put(e.toJson());
                    eventIds.add(String.valueOf(e.eventIndex));
                }
            }
        } catch (JSONException e) {
            // On a JSON error the partial body built so far is still kept as the payload.
            getLogger().log(tags, "fillEvents failed", e);
        }
        payload = body;
    }

    /** Encodes the body built by {@link #fillEvents()}. */
    public void fillSummary() {
        // A null payload leaves data null, and computeChecksum then returns null.
        data = payload == null ? null : payload.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String computeChecksum() {
        if (data == null) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // %02x keeps leading zeros, so each of the 16 digest bytes gives two hex digits,
                // 32 characters in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a stored batch row: id, body, retry count, category. */
    public void readFrom(android.database.Cursor cursor) {
        rowId = cursor.getLong(0);
        data = cursor.getBlob(1);
        retryCount = cursor.getInt(2);
        // The category column is optional, so a cursor with only three columns leaves category
        // null.
        category = cursor.getColumnCount() > 3 ? cursor.getString(3) : null;
    }

    public Set<String> getEventIds() {
        return eventIds;
    }


    @NonNull
    @Override
    public String getEventType() {
        return StringDecoder.decode("", "");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecoder.decode("", ""), this.timestamp);
        jSONObject.put(StringDecoder.decode("", ""), this.eventIndex);
        jSONObject.put(StringDecoder.decode("", ""), this.sessionId);
        long userId = this.userId;
        // A user id of zero or below is left out of the JSON.
        if (userId > 0) {
            jSONObject.put(StringDecoder.decode("", ""), userId);
        }
        // An empty or null user key is written as JSON null rather than omitted.
        jSONObject.put(StringDecoder.decode("", ""), TextUtils.isEmpty(this.userKey) ? JSONObject.NULL : this.userKey);
        if (!TextUtils.isEmpty(this.serverId)) {
            jSONObject.put(StringDecoder.decode("", ""), this.serverId);
        }
        if (!TextUtils.isEmpty(this.tag)) {
            jSONObject.put(StringDecoder.decode("", ""), this.tag);
        }
        jSONObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        mergeJson(jSONObject, defaultFields);
        int flag = this.flag;
        // The flag is written only when it differs from the default flag value.
        if (flag != EventFlags.Flag.DEFAULT.value) {
            jSONObject.put(StringDecoder.decode("", ""), flag);
        }
        jSONObject.put(StringDecoder.decode("", ""), this.payload);
        return jSONObject;
    }

    /**
     * Shared by all instances and filled once at class load; a failure there is only logged, which
     * may leave the object partly filled.
     */
    public static final JSONObject defaultFields = new JSONObject();

    static {
        try {
            defaultFields.put(StringDecoder.decode("", ""), 1);
            defaultFields.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Throwable th) {
            LoggerFactory.getLogger().log(4, Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), th, new Object[0]);
        }
    }
}
