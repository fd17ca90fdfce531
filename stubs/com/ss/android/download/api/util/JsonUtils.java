// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.util;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON helpers of the ad SDK's download API. */
public class JsonUtils {
    /** A long that may have been stored as a string. */
    public static long getLong(JSONObject json, String key) {
        if (json == null) {
            return 0;
        }
        Object v = json.opt(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long optLong(JSONObject json, String key) {
        return getLong(json, key);
    }

    /** Whether the settings list this MIME type among those saved to the public download folder. */
    public static boolean isMimeTypeSupported(DownloadSettings settings, String mimeType) {
        if (settings == null || TextUtils.isEmpty(mimeType)) {
            return false;
        }
        JSONArray types = settings.optJSONArray("download_dir_mime_types");
        if (types == null) {
            return false;
        }
        for (int i = 0; i < types.length(); i++) {
            if (mimeType.equals(types.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public static String join(String[] parts) {
        if (parts == null) {
            return null;
        }
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                return p;
            }
        }
        return "";
    }

    /** Copies other's keys into source (source wins on neither: other overwrites). */
    public static JSONObject merge(JSONObject source, JSONObject other) {
        if (source == null) {
            return other;
        }
        if (other != null) {
            Iterator<String> keys = other.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                try {
                    source.put(k, other.opt(k));
                } catch (Exception ignored) {
                }
            }
        }
        return source;
    }

    public static JSONObject mergeAll(JSONObject[] objects) {
        JSONObject out = new JSONObject();
        if (objects != null) {
            for (JSONObject o : objects) {
                merge(out, o);
            }
        }
        return out;
    }

    public static JSONObject normalize(JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
