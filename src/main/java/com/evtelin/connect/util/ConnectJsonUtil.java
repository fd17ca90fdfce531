/*
 * Wraps one shared Gson instance for converting between JSON text and beans, lists and maps,
 * treating null or blank input as null. numberHandle turns Gson's Double numbers into Long when
 * the decoded-marker test says so. toMap applies it to its result, and ConnectHttpUtil applies it
 * to request parameters before signing. checkJson reports true for text that is not a JSON object
 * or array.
 */
package com.evtelin.connect.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import decoder.StringDecoder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 连接JSON工具类
 */
public class ConnectJsonUtil {

    /**
     * Gson instances are thread-safe, so this one static instance serves every call.
     */
    public final static Gson gson = new Gson();

    public static String toJson(final Object obj) {
        return obj == null ? null : gson.toJson(obj);
    }

    public static <T> T toBean(String json, Class<T> classOfT) {
        return json == null || json.trim().isEmpty() ? null : gson.fromJson(json, classOfT);
    }

    public static <T> List<T> toList(String json, Class<T> tClass) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }

        // TypeToken.getParameterized builds the List<tClass> type at run time, because the generic
        // T cannot be written in a TypeToken literal.
        Type type = TypeToken.getParameterized(List.class, tClass).getType();

        return gson.fromJson(json, type);
    }

    public static List<LinkedHashMap<String, Object>> toListLinkedHashMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }

        Type type = new TypeToken<List<LinkedHashMap<String, Object>>>() {
        }.getType();

        // Numbers inside the maps stay Double as Gson parses them into Object, for example 5
        // arrives as 5.0; numberHandle is not applied to list results.
        return gson.fromJson(json, type);
    }

    public static List<Map<String, Object>> toListMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }

        Type type = new TypeToken<List<Map<String, Object>>>() {
        }.getType();

        return gson.fromJson(json, type);
    }

    public static Map<String, Object> toMap(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }

        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();

        Map<String, Object> data = gson.fromJson(json, type);

        // Only top-level values are converted; numbers inside nested maps or lists remain Double.
        numberHandle(data);

        return data;
    }

    /**
     * 判断JSON字符串是否不合法（不合法返回true）
     */
    public static boolean checkJson(final String json) {
        if (json == null) {
            return true;
        }

        try {
            // parseString parses leniently, so some non-standard text is accepted; strings and
            // other primitives are still reported as invalid below.
            JsonElement jsonElement = JsonParser.parseString(json);

            if (jsonElement == null || jsonElement.isJsonNull()) {
                // JSON为空则默认不合法
                return true;
            }

            // 只有JSON对象或数组才视为合法
            return !jsonElement.isJsonObject() && !jsonElement.isJsonArray();
        } catch (JsonParseException | IllegalStateException exception) {
            // 捕获到异常，说明不是合法的JSON
            return true;
        }
    }

    /**
     * 数字处理 (double 转 long)
     */
    public static void numberHandle(Map<String, Object> data) {
        // put on a key that already exists does not change the map's structure, so it is allowed
        // during keySet iteration. A null map throws NullPointerException.
        for (String key : data.keySet()) {
            Object value = data.get(key);

            if (value == null) {
                continue;
            }

            // 这里做double转long的处理
            if (value instanceof Double) {
                String valueStr = String.valueOf(value);

                // stripTrailingZeros drops zero fraction digits, e.g. 3.0 becomes 3 and 2.50
                // becomes 2.5, but 100.0 becomes 1E+2 in BigDecimal's toString. The decoded-marker
                // test on that text then decides whether the value stays a double or becomes a
                // long.
                BigDecimal decimal = new BigDecimal(valueStr).stripTrailingZeros();

                if (decimal.toString().contains(StringDecoder.decode("", ""))) {
                    data.put(key, decimal.doubleValue());
                } else {
                    // toBigInteger drops any fraction, and longValue keeps only the low 64 bits of
                    // values beyond the long range.
                    data.put(key, decimal.toBigInteger().longValue());
                }
            }
        }
    }

}
