/*
 * Event holding sync identifiers, counts and optional tag lists. Its flushPending turns them into
 * a JSON string stored in the inherited referrer field. The constructor passes fixed arguments to
 * PageEvent and stores every field as given.
 */
package app.telemetry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class SyncEvent extends PageEvent {
    public ArrayList<String> abTestIds;
    public String appId;
    public int batchSize;
    public ArrayList<String> customTags;
    public int eventType;
    public int maxRetries;
    public int priority;
    public String sessionId;
    public String channel;
    public String userId;
    public String deviceId;

    public SyncEvent(String appId, String sessionId, String userId, String channel, String deviceId, int eventType, int priority, int batchSize, int maxRetries, ArrayList<String> customTags, ArrayList<String> abTestIds) {
        super(null, StringDecoder.decode("", ""), true, null);
        this.appId = appId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.channel = channel;
        this.deviceId = deviceId;
        // The lists are stored by reference, so later caller changes to them show up in a flush
        // that has not yet run.
        this.customTags = customTags;
        this.abTestIds = abTestIds;
        this.eventType = eventType;
        this.priority = priority;
        this.batchSize = batchSize;
        this.maxRetries = maxRetries;
    }


    @Override
    public void flushPending() throws JSONException {
        // Builds the JSON only once per event: after referrer is set, later calls do nothing even
        // if the fields change.
        if (this.referrer == null) {
            JSONObject json = new JSONObject();
            // Null string fields end up absent, since JSONObject.put with a null value removes the
            // key instead of storing it.
            json.put(StringDecoder.decode("", ""), this.userId);
            json.put(StringDecoder.decode("", ""), this.appId);
            ArrayList<String> testIds = this.abTestIds;
            // Null or empty lists are left out of the JSON rather than written as empty arrays.
            if (testIds != null && testIds.size() > 0) {
                JSONArray testIdArray = new JSONArray(this.abTestIds);
                json.put(StringDecoder.decode("", ""), testIdArray);
            }
            ArrayList<String> tags = this.customTags;
            if (tags != null && tags.size() > 0) {
                JSONArray tagArray = new JSONArray(this.customTags);
                json.put(StringDecoder.decode("", ""), tagArray);
            }
            // The int fields are always written, so a zero is sent as 0 instead of being dropped.
            json.put(StringDecoder.decode("", ""), this.eventType);
            json.put(StringDecoder.decode("", ""), this.priority);
            json.put(StringDecoder.decode("", ""), this.batchSize);
            json.put(StringDecoder.decode("", ""), this.maxRetries);
            json.put(StringDecoder.decode("", ""), this.sessionId);
            json.put(StringDecoder.decode("", ""), this.channel);
            json.put(StringDecoder.decode("", ""), this.deviceId);
            this.referrer = json.toString();
        }
    }
}
