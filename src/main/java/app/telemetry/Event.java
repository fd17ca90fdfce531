/*
 * Defines the state every event shares and its three forms. The first is SQLite rows: getColumns
 * drives the CREATE statement, readCursor and writeValues. The second is a base JSON carrying the
 * class name, which fromString turns back into an event by cloning a registered prototype. The
 * third is the upload JSON built by buildUploadJson. Subclasses add columns after the fourteen
 * base ones and extend each form through fromJson, fillJson and fillContentValues. setTimestamp
 * keeps the millisecond time and its formatted text together.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.log.LoggerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of every event the SDK queues, stores (one SQLite table per event type) and uploads.
 * Base columns 0-13 are read by {@link #readCursor}; subclasses read theirs from 14 on.
 * {@link #getColumns()} lists name/type pairs.
 */
public abstract class Event implements Cloneable {
    /** JSON key of the event class in {@link #toStoreJson()}. */
    private static final String KEY_CLASS = "k_cls";
    /**
     * Built once by the synchronized getAll; maps class name to a prototype instance.
     */
    private static Map<String, Event> all;

    /**
     * One fixed tag list used when logging serialization failures.
     */
    public final List<String> tags = Collections.singletonList("Event");

    public long timestamp;
    public String appId;
    public String sessionId;
    public long eventIndex;
    public long userId;
    public String userKey;
    public String serverId;
    public String experimentVersion;
    public int networkType;
    public String dateTime;
    public String userType;
    public JSONObject properties;
    public JSONObject data;
    public String eventName;
    public int pageIndex;
    public long duration;
    public String userUniqueId;
    public String channel;
    public String deviceId;
    public String tag;
    public int flag;
    public long localId;
    public String eventId;
    public long startTime;
    public String appVersion;
    /**
     * Set at construction; clone copies it, so a clone keeps the prototype's value.
     */
    public long defaultTimestamp = System.currentTimeMillis();
    public long bootTime;
    public String clientId;
    public String region;
    public String joinedIds;
    public String appKey;
    public long rowId;
    public String appName;

    public Event() {
        // Passing 0 stamps a new event with the current time and its formatted text.
        setTimestamp(0);
    }

    public Logger2 getLogger() {
        return LoggerFactory.getLogger();
    }

    /** The table (and type) name of this event. */
    @NonNull
    public abstract String getEventType();

    public void setTime(long time) {
        setTimestamp(time);
    }

    public void updateTime(long time) {
        setTimestamp(time);
    }

    /** Sets the event time; 0 means now. */
    public void setTimestamp(long time) {
        // Example: setTimestamp(0) stores System.currentTimeMillis() and formats it, while any
        // other value is kept as given.
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        timestamp = time;
        dateTime = formatTime(time);
    }

    public static String formatTime(long time) {
        // A new SimpleDateFormat per call avoids sharing one, which is not thread-safe; Locale.US
        // keeps the digits ASCII, and the device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public String formatTimestamp(long time) {
        return formatTime(time);
    }

    @NonNull
    @Override
    public Event clone() {
        try {
            // Object.clone is shallow: the clone shares properties, data and tags with the
            // original until they are reassigned.
            return (Event) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> getColumns() {
        // Alternating name, type entries (14 pairs). Their order is the table's column order,
        // which readCursor's indices 0 to 13 depend on; subclasses append after _id.
        return new ArrayList<>(Arrays.asList("time", "integer", "seq", "integer", "session",
                "varchar", "user_id", "integer", "user_key", "varchar", "server_id", "varchar", "ab_version",
                "varchar", "flag", "integer", "params", "varchar", "app_id", "varchar", "network", "integer",
                "datetime", "varchar", "user_type", "varchar", "_id", "integer primary key autoincrement"));
    }

    public String getCreateSql() {
        List<String> columns = getColumns();
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getEventType()).append('(');
        // Steps over pairs, so an odd trailing entry is ignored; the base list yields "time
        // integer,seq integer,...,_id integer primary key autoincrement".
        for (int i = 0; i + 1 < columns.size(); i += 2) {
            sb.append(i == 0 ? "" : ",").append(columns.get(i)).append(' ').append(columns.get(i + 1));
        }
        return sb.append(')').toString();
    }

    public String getUpgradeSql() {
        // Dropping the table discards every stored row of this type.
        return "DROP TABLE IF EXISTS " + getEventType();
    }

    /** Reads the base columns; returns the index of the first column of the subclass. */
    public int readCursor(@NonNull Cursor cursor) {
        // Indices assume all columns in table order, as addPack's query with a null projection
        // returns them.
        timestamp = cursor.getLong(0);
        eventIndex = cursor.getLong(1);
        sessionId = cursor.getString(2);
        userId = cursor.getLong(3);
        userKey = cursor.getString(4);
        serverId = cursor.getString(5);
        experimentVersion = cursor.getString(6);
        flag = cursor.getInt(7);
        // Missing or unparsable params text leaves properties null.
        properties = parse(cursor.getString(8));
        appId = cursor.getString(9);
        networkType = cursor.getInt(10);
        dateTime = cursor.getString(11);
        userType = cursor.getString(12);
        // The _id autoincrement value; addPack deletes the packed rows by it.
        rowId = cursor.getLong(13);
        return 14;
    }

    /** Fills {@code values} (a new one when null) with this event's columns. */
    public ContentValues fillValues(ContentValues values) {
        // A reused object is cleared first so no column of a previous event remains.
        if (values == null) {
            values = new ContentValues();
        } else {
            values.clear();
        }
        writeValues(values);
        return values;
    }

    public void writeValues(@NonNull ContentValues values) {
        List<String> columns = getColumns();
        // Even indices are the column names; _id is never written, so SQLite assigns it.
        values.put(columns.get(0), timestamp);
        values.put(columns.get(2), eventIndex);
        values.put(columns.get(4), sessionId);
        values.put(columns.get(6), userId);
        values.put(columns.get(8), userKey);
        values.put(columns.get(10), serverId);
        values.put(columns.get(12), experimentVersion);
        values.put(columns.get(14), flag);
        // The params column holds data when set, otherwise properties.
        values.put(columns.get(16), getDataString());
        values.put(columns.get(18), appId);
        values.put(columns.get(20), networkType);
        values.put(columns.get(22), dateTime);
        values.put(columns.get(24), userType);
        fillContentValues(values);
    }

    public Event readJson(@NonNull JSONObject json) {
        timestamp = json.optLong("time", 0);
        eventIndex = json.optLong("seq", 0);
        sessionId = json.optString("session", null);
        userId = json.optLong("user_id", 0);
        userKey = json.optString("user_key", null);
        serverId = json.optString("server_id", null);
        experimentVersion = json.optString("ab_version", null);
        flag = json.optInt("flag", 0);
        properties = json.optJSONObject("params");
        appId = json.optString("app_id", null);
        networkType = json.optInt("network", 0);
        dateTime = json.optString("datetime", null);
        userType = json.optString("user_type", null);
        // The subclass hook's return value becomes the result, which fromString hands back.
        return fromJson(json);
    }

    public void writeJson(@NonNull JSONObject json) throws JSONException {
        json.put("time", timestamp);
        json.put("seq", eventIndex);
        json.put("session", sessionId);
        json.put("user_id", userId);
        json.put("user_key", userKey);
        json.put("server_id", serverId);
        json.put("ab_version", experimentVersion);
        json.put("flag", flag);
        // org.json's put with a null value removes the key, so null fields are simply absent.
        json.put("params", properties);
        json.put("app_id", appId);
        json.put("network", networkType);
        json.put("datetime", dateTime);
        json.put("user_type", userType);
        fillJson(json);
    }

    /** Subclass hook of {@link #readJson}. */
    public Event fromJson(@NonNull JSONObject json) {
        return this;
    }

    /** Subclass hook of {@link #writeJson}. */
    public void fillJson(@NonNull JSONObject json) {
    }

    /** Subclass hook of {@link #writeValues}. */
    public void fillContentValues(@NonNull ContentValues values) {
    }

    public List<String> getIgnoredFields() {
        return null;
    }

    /** The JSON that is uploaded. */
    public JSONObject buildUploadJson() throws JSONException {
        // Holds only time, seq, session, datetime and, when set, event and params; ids, flag and
        // network stay out of the upload form.
        JSONObject json = new JSONObject();
        json.put("time", timestamp);
        json.put("seq", eventIndex);
        json.put("session", sessionId);
        if (eventName != null) {
            json.put("event", eventName);
        }
        if (properties != null) {
            json.put("params", properties);
        }
        json.put("datetime", dateTime);
        return json;
    }

    /** The event's own writer: {@link #toFullJson()} where the event has one, else {@link #buildUploadJson()}. */
    public JSONObject toJson() throws JSONException {
        // Default chain: toJson calls toFullJson, which calls buildUploadJson; a subclass may
        // override either level.
        return toFullJson();
    }

    public JSONObject toFullJson() throws JSONException {
        return buildUploadJson();
    }

    public JSONObject toJsonObject() {
        try {
            return toJson();
        } catch (JSONException e) {
            // Callers always get an object: an empty one after a failure.
            getLogger().log(tags, "toJson failed", e);
            return new JSONObject();
        }
    }

    public JSONObject toBaseJson() {
        JSONObject json = new JSONObject();
        try {
            writeJson(json);
        } catch (JSONException e) {
            // A failure leaves whatever keys were written before it.
            getLogger().log(tags, "writeJson failed", e);
        }
        return json;
    }

    /** The JSON kept for events waiting in memory; {@link #fromString} reads it back. */
    public JSONObject toStoreJson() {
        JSONObject json = toBaseJson();
        try {
            // The class name lets fromString pick the matching prototype.
            json.put(KEY_CLASS, getClass().getName());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static Event fromString(String str) {
        try {
            JSONObject json = new JSONObject(str);
            // Example: a stored CustomEvent carries its class name, getAll finds that prototype,
            // and a clone is filled by readJson; an unknown or missing name returns null.
            Event proto = getAll().get(json.optString(KEY_CLASS));
            return proto == null ? null : proto.clone().readJson(json);
        } catch (Throwable t) {
            LoggerFactory.getLogger().log(Collections.singletonList("Event"), "fromString failed", t);
            return null;
        }
    }

    /** One instance of every stored event type, by class name. */
    public static synchronized Map<String, Event> getAll() {
        // LinkedHashMap keeps insertion order, which addPack and store iterate table by table.
        if (all == null) {
            all = new LinkedHashMap<>();
            // Only these eight types are restorable by fromString and scanned by addPack, which
            // skips EventRecord.
            for (Event e : new Event[]{new PageEvent(), new TrackEvent(), new EventBase(), new EventRecord(),
                    new SessionEvent2(), new CustomEvent(), new UserEvent(), new InstantEvent()}) {
                all.put(e.getClass().getName(), e);
            }
        }
        return all;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getReferrer() {
        return null;
    }

    public String getPageUri() {
        return null;
    }

    public String getKey() {
        return eventName;
    }

    /** Called before the event is packed: the data string then holds its properties. */
    public void prepare() {
        // Shares the properties object rather than copying it, so later changes to either show in
        // both.
        if (data == null && properties != null) {
            data = properties;
        }
    }

    public String getDataString() {
        // data takes precedence; with neither set, the column stays null.
        JSONObject d = data != null ? data : properties;
        return d == null ? null : d.toString();
    }

    public void appendReferrer(JSONObject json, String referrer) throws JSONException {
        if (referrer != null) {
            json.put("referrer", referrer);
        }
    }

    /** Copies every key of {@code from} into {@code to}. */
    public static void mergeJson(JSONObject to, JSONObject from) {
        // A null on either side does nothing; keys already in to are overwritten.
        if (to == null || from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            try {
                // A key that put rejects is skipped, and the remaining keys are still copied.
                to.put(k, from.opt(k));
            } catch (JSONException ignored) {
            }
        }
    }

    public void mergeInto(JSONObject to, JSONObject from) {
        mergeJson(to, from);
    }

    private static JSONObject parse(String s) {
        try {
            // Null text and unparsable text both yield null.
            return s == null ? null : new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }
}
