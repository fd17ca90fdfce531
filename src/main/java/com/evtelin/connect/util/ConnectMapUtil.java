/*
 * Reads one map entry as a Long, giving null for a null map, an absent key or a non-numeric value.
 */
package com.evtelin.connect.util;

import java.util.Map;

/**
 * Map工具类
 */
public class ConnectMapUtil {

    /**
     * 获取长整型值 (无值或非数字返回null)
     */
    public static Long getLong(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Non-numbers are parsed from their text, so "42" gives 42 but "12.7" gives null,
            // while a Number 12.7 truncates to 12.
            return value == null ? null : Long.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
