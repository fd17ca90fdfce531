package app.telemetry;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord extends Event {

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
        if (userId > 0) {
            jSONObject.put(StringDecoder.decode("", ""), userId);
        }
        jSONObject.put(StringDecoder.decode("", ""), TextUtils.isEmpty(this.userKey) ? JSONObject.NULL : this.userKey);
        if (!TextUtils.isEmpty(this.secondaryId)) {
            jSONObject.put(StringDecoder.decode("", ""), this.secondaryId);
        }
        if (!TextUtils.isEmpty(this.tag)) {
            jSONObject.put(StringDecoder.decode("", ""), this.tag);
        }
        jSONObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        mergeJson(jSONObject, defaultFields);
        int flag = this.flag;
        if (flag != EventFlags.Flag.DEFAULT.value) {
            jSONObject.put(StringDecoder.decode("", ""), flag);
        }
        jSONObject.put(StringDecoder.decode("", ""), this.content);
        return jSONObject;
    }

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
