// Stand-in for the outside analytics SDK (ListenerHolder.SdkCore) behind analytics.SdkBridge and analytics.EventReporter2:
// keeps its config, properties and tracked events in memory; it sends nothing anywhere.
package ListenerHolder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class SdkCore {
    public static final List<Object[]> tracked = new ArrayList<>();
    private static final Map<String, Object> properties = new HashMap<>();
    private static final JSONObject user = new JSONObject(), device = new JSONObject(), session = new JSONObject(), app = new JSONObject();
    private static AppConfig config;
    private static boolean logEnabled;
    private static String deviceId, channel, region, userId;

    private SdkCore() {
    }

    public static synchronized void init(Activity activity, AppConfig appConfig) {
        config = appConfig;
        if (deviceId == null) deviceId = UUID.randomUUID().toString();
    }

    public static synchronized void release() {
        config = null;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static synchronized void track(String name, JSONObject params) {
        if (config == null) return;
        tracked.add(new Object[]{name, params});
        if (config.accountListener != null && logEnabled) config.accountListener.onLog(name + " " + params, null);
    }

    public static synchronized void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public static synchronized String getStringValue(String key, String defaultValue) {
        Object v = properties.get(key);
        return v == null ? defaultValue : String.valueOf(v);
    }

    public static String getDeviceId() { return deviceId; }
    public static String getVersion() { return "stand-in"; }
    public static JSONObject getSessionInfo() { return session; }
    public static String getChannel() { return channel; }
    public static String getAppKey() { return config == null ? null : config.appKey; }
    public static String getRegion() { return region; }
    public static String getUserId() { return userId; }
    public static void setChannel(String value) { channel = value; }
    public static void setRegion(String value) { region = value; }
    public static void setUserId(String value) { userId = value; }

    public static void setUserProperties(JSONObject jo) { merge(user, jo); }
    public static void setDeviceProperties(JSONObject jo) { merge(device, jo); }
    public static void setSessionProperties(JSONObject jo) { merge(session, jo); }
    public static void setAppProperties(JSONObject jo) { merge(app, jo); }

    public static synchronized void clearUser(String newDeviceId) {
        userId = null;
        merge(user, null);
        if (newDeviceId != null) deviceId = newDeviceId;
    }

    private static synchronized void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            List<String> keys = new ArrayList<>();
            into.keys().forEachRemaining(keys::add);
            for (String k : keys) into.remove(k);
            return;
        }
        java.util.Iterator<String> it = from.keys();
        while (it.hasNext()) {
            String k = it.next();
            try {
                into.put(k, from.opt(k));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
