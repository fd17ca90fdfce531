/*
 * Builds a signature by walking the TreeMap in sorted key order. Entries under SKIP_KEY, null
 * values and empty strings are skipped. Each remaining entry appends a separator, its key, a
 * second separator and its value, with non-String values serialised to JSON by Gson. The result is
 * MD5-hashed through Md5Util and upper-cased.
 */
package app.support;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import app.report.StringDecoder;

public class SignUtil {
    public static final String SKIP_KEY = StringDecoder.decode("", "");

    public static String sign(TreeMap<String, Object> params, String key) {
        StringBuilder sbSeg = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if ((SKIP_KEY.equals(entry.getKey())) || entry.getValue() == null || "".equals(entry.getValue())) {
                continue;
            }
            boolean isString = entry.getValue() instanceof String;
            String str = isString ? String.valueOf(entry.getValue()) : new Gson().toJson(entry.getValue());
            sbSeg.append(StringDecoder.decode("", "")).append(entry.getKey()).append(StringDecoder.decode("", "")).append(str);
        }
        // substring(1) removes the first character of the joined text. If no entry survives
        // filtering, the builder is empty and this call throws StringIndexOutOfBoundsException.
        String segString = sbSeg.substring(1) + StringDecoder.decode("", "") + key;
        // Md5Util returns an empty string on failure, so the signature is empty in that case.
        return Md5Util.md5(segString).toUpperCase();
    }
}
