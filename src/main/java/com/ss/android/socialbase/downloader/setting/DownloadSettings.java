/*
 * Two levels of JSON settings: one lazily built global instance from the host setting JSON, and
 * per-download instances built from extras and stored by download id. A task instance checks its
 * own JSON first. For an absent key it asks whichever global instance is current at call time, so
 * a refresh changes what every task falls back to. The many static and instance aliases all lead
 * into obtain, obtainGlobal and the typed opt readers. Those readers coerce numbers, numeric
 * strings and booleans loosely and return the supplied default otherwise.
 */
package com.ss.android.socialbase.downloader.setting;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 下载设置：全局设置来自宿主的设置 JSON（{@link Downloader2.getDownloadSetting()}），
 * 任务设置来自任务创建时的 extras；任务设置中没有的键回落到全局设置。
 */
public class DownloadSettings {

    /**
     * SparseArray is not thread-safe, so every access to this registry happens inside synchronized
     * (TASK_SETTINGS).
     */
    private static final SparseArray<DownloadSettings> TASK_SETTINGS = new SparseArray<>();
    /**
     * Volatile, so the unlocked first read in obtainGlobal sees a fully built instance that was
     * published under the class lock.
     */
    private static volatile DownloadSettings global;

    private final JSONObject json;
    /** 任务设置：没有的键回落到当时的全局设置。 */
    private final boolean fallsBackToGlobal;

    private DownloadSettings(JSONObject json, boolean fallsBackToGlobal) {
        // A null JSON becomes an empty object, so lookups never have to check json for null.
        this.json = json == null ? new JSONObject() : json;
        this.fallsBackToGlobal = fallsBackToGlobal;
    }

    // ======================== 获取实例 ========================

    public static DownloadSettings obtainGlobal() {
        // Double-checked initialisation: once the instance exists the fast path skips the lock,
        // and the second check under the lock stops two threads from both building one.
        DownloadSettings current = global;
        if (current == null) {
            synchronized (DownloadSettings.class) {
                if (global == null) {
                    global = new DownloadSettings(Downloader2.getDownloadSetting(), false);
                }
                current = global;
            }
        }
        return current;
    }

    /** 宿主设置变化后重新读取全局设置。 */
    public static void refresh() {
        synchronized (DownloadSettings.class) {
            // Only drops the cached instance; the next obtainGlobal rebuilds it from the host
            // settings, and task instances use the new one on their next fallback lookup.
            global = null;
        }
    }

    public static DownloadSettings obtain(int downloadId) {
        synchronized (TASK_SETTINGS) {
            // An id never registered through addTaskSettings gets the global instance itself.
            DownloadSettings settings = TASK_SETTINGS.get(downloadId);
            return settings != null ? settings : obtainGlobal();
        }
    }

    public static DownloadSettings obtain(DownloadInfo info) {
        return info == null ? obtainGlobal() : obtain(info.getId());
    }

    public static DownloadSettings obtain(JSONObject extras) {
        // Creates a fresh, unregistered task instance on every call.
        return extras == null ? obtainGlobal() : new DownloadSettings(extras, true);
    }

    /** 登记一个任务自己的设置。 */
    public static void addTaskSettings(int downloadId, JSONObject extras) {
        // Null extras register nothing, so that id keeps resolving to global; a second call with
        // the same id replaces the earlier instance.
        if (extras == null) {
            return;
        }
        synchronized (TASK_SETTINGS) {
            TASK_SETTINGS.put(downloadId, new DownloadSettings(extras, true));
        }
    }

    public static void setGlobalBoolean(String key, boolean value) {
        try {
            // Writes into the global instance's backing JSON; a JSONException from put is
            // swallowed.
            obtainGlobal().json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static boolean isFeatureEnabled(int flag) {
        return (obtainGlobal().optInt("", 0) & flag) != 0;
    }

    public static JSONObject getRuleSettings() {
        // Returns the live backing object, not a copy, so edits to it change later lookups.
        return obtainGlobal().json;
    }

    // 同一个实例的其它取法

    public static DownloadSettings getInstance() {
        // Every alias in this block forwards to obtainGlobal, obtain(int), obtain(DownloadInfo) or
        // obtain(JSONObject) and adds no behavior.
        return obtainGlobal();
    }

    public static DownloadSettings getGlobal() {
        return obtainGlobal();
    }

    public static DownloadSettings global() {
        return obtainGlobal();
    }

    public static DownloadSettings getGlobalInstance() {
        return obtainGlobal();
    }

    public static DownloadSettings getGlobalSettings() {
        return obtainGlobal();
    }

    public static DownloadSettings getInstance(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings getInstance(DownloadInfo info) {
        return obtain(info);
    }

    public static DownloadSettings obtainForId(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings forDownloadId(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings forId(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings forDownload(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings forDownloadInfo(DownloadInfo info) {
        return obtain(info);
    }

    public static DownloadSettings getSettings(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings get(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings forSettings(JSONObject json) {
        return obtain(json);
    }

    public static DownloadSettings fromExtras(JSONObject extras) {
        return obtain(extras);
    }

    // ======================== 取值 ========================

    private Object lookup(String key) {
        // opt returns JSONObject.NULL for an explicit JSON null, and that is not Java null, so an
        // explicit null in task settings blocks the fallback to global.
        Object value = json.opt(key);
        if (value == null && fallsBackToGlobal) {
            return obtainGlobal().lookup(key);
        }
        return value;
    }

    public Object get(String key) {
        return lookup(key);
    }

    public boolean has(String key) {
        return lookup(key) != null;
    }

    public int optInt(String key, int defaultValue) {
        Object value = lookup(key);
        // Numbers are truncated by intValue, so 2.9 becomes 2; a numeric string such as "12"
        // parses, while "2.5" or "abc" falls through to the default.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        // JSONObject.NULL, booleans and nested JSON all yield the default.
        return defaultValue;
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return optInt(key, defaultValue);
    }

    public int getInt(String key) {
        return optInt(key, 0);
    }

    public int getIntValue(String key) {
        return optInt(key, 0);
    }

    public int getIntValue(String key, int defaultValue) {
        return optInt(key, defaultValue);
    }

    public long optLong(String key, long defaultValue) {
        Object value = lookup(key);
        // Same rules as optInt but 64-bit, so a value such as 3000000000 survives here, while
        // intValue in optInt would wrap it.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long optLong(String key) {
        return optLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return optLong(key, defaultValue);
    }

    public double optDouble(String key, double defaultValue) {
        Object value = lookup(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean optBoolean(String key, boolean defaultValue) {
        Object value = lookup(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Only a value of exactly 1 after truncation counts as true: 2 and -1 read false,
            // while 1.5 truncates to 1 and reads true.
            return ((Number) value).intValue() == 1;
        }
        if (value instanceof String) {
            // A string is true for "true" in any letter case or for exactly "1"; any other string,
            // "yes" included, gives false rather than the default.
            return "true".equalsIgnoreCase((String) value) || "1".equals(value);
        }
        return defaultValue;
    }

    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return optBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean isEnabled(String key) {
        // Accepts both styles: "1" and 1 pass the int check, while true passes only the boolean
        // check because optInt ignores Boolean values.
        return optInt(key, 0) == 1 || optBoolean(key, false);
    }

    public boolean isFeatureEnabled(String key) {
        return isEnabled(key);
    }

    public String optString(String key, String defaultValue) {
        Object value = lookup(key);
        // Values that are not strings are turned into text, so 5 becomes "5" and a nested object
        // becomes its JSON text; an explicit JSON null returns the default.
        return value == null || value == JSONObject.NULL ? defaultValue : String.valueOf(value);
    }

    public String optString(String key) {
        return optString(key, "");
    }

    public String getString(String key) {
        return optString(key, "");
    }

    public String getStringValue(String key) {
        return optString(key, "");
    }

    public JSONObject optJSONObject(String key) {
        Object value = lookup(key);
        // A value of another type, such as a string holding JSON text, yields null; no parsing is
        // attempted.
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public JSONObject optJSON(String key) {
        return optJSONObject(key);
    }

    public JSONObject getJsonObject(String key) {
        return optJSONObject(key);
    }

    public JSONArray optJSONArray(String key) {
        Object value = lookup(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public int getFlags(String key) {
        return optInt(key, 0);
    }

    public double getDouble(String key, double defaultValue) {
        return optDouble(key, defaultValue);
    }

    public JSONObject getJSONObject(String key) {
        return optJSONObject(key);
    }

    public JSONArray getJSONArray(String key) {
        return optJSONArray(key);
    }

    public JSONArray getJsonArray(String key) {
        return optJSONArray(key);
    }

    public JSONObject toJson() {
        return json;
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return optInt(key, defaultValue);
    }
}
