/*
 * Carries the session-start event through three forms: a database row (getColumns, readCursor,
 * fillContentValues), stored JSON (fromJson, fillJson) and the upload body (buildUploadJson). Only
 * version name, version code, first launch and the resumed flag go into the row and the stored
 * JSON. userId, referrer, newSessionForced and sessionInfo live only on the object.
 */
package app.telemetry;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The session start ("session") event, or a resumed session when {@link #resumed} is set. */
public class SessionEvent2 extends Event {
    public boolean resumed;
    public String versionName;
    public int versionCode;
    public int firstLaunch;
    /** The page that was open, as TrackEvent keeps it. */
    public String userId;
    public String referrer;
    public boolean newSessionForced;
    public JSONObject sessionInfo;

    @NonNull
    @Override
    public String getEventType() {
        return "session";
    }

    @Override
    public List<String> getColumns() {
        // Entries alternate column name and SQL type and follow the parent's pairs; their order
        // must match the reads in readCursor.
        List<String> columns = super.getColumns();
        columns.add("version_name");
        columns.add("varchar");
        columns.add("version_code");
        columns.add("integer");
        columns.add("first_launch");
        columns.add("integer");
        columns.add("resumed");
        columns.add("integer");
        return columns;
    }

    @Override
    public int readCursor(@NonNull android.database.Cursor cursor) {
        // Reads start where the parent stops: if it returns 5, the four values come from columns 5
        // to 8 and 9 is returned.
        int i = super.readCursor(cursor);
        versionName = cursor.getString(i);
        versionCode = cursor.getInt(i + 1);
        firstLaunch = cursor.getInt(i + 2);
        // resumed is stored as 1 or 0, so any other stored number reads as false.
        resumed = cursor.getInt(i + 3) == 1;
        return i + 4;
    }

    @Override
    public void fillContentValues(@NonNull android.content.ContentValues values) {
        values.put("version_name", versionName);
        values.put("version_code", versionCode);
        values.put("first_launch", firstLaunch);
        values.put("resumed", resumed ? 1 : 0);
    }

    @Override
    public Event fromJson(@NonNull JSONObject json) {
        versionName = json.optString("version_name", null);
        versionCode = json.optInt("version_code", 0);
        firstLaunch = json.optInt("first_launch", 0);
        resumed = json.optBoolean("resumed", false);
        return this;
    }

    @Override
    public void fillJson(@NonNull JSONObject json) {
        try {
            json.put("version_name", versionName);
            json.put("version_code", versionCode);
            json.put("first_launch", firstLaunch);
            json.put("resumed", resumed);
        } catch (JSONException e) {
            getLogger().log(tags, "fillJson failed", e);
        }
    }

    @Override
    public JSONObject buildUploadJson() throws JSONException {
        JSONObject json = super.buildUploadJson();
        fillJson(json);
        json.put("new_session", newSessionForced);
        // Without a referrer, neither page nor the referrer goes into the body; with one, page
        // takes userId.
        if (referrer != null) {
            json.put("page", userId);
            appendReferrer(json, referrer);
        }
        return json;
    }
}
