/*
 * Small date helpers: the current time as a Date or as epoch milliseconds, and formatting a Date
 * with a pattern string, defaulting to FORMAT_FULL_STR.
 */
package com.evtelin.connect.util;

import decoder.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 连接日期工具类
 */
public class ConnectDateUtil {

    /**
     * Both pattern constants are decoded once, when the class is loaded.
     */
    public final static String FORMAT_YYYY_MM_DD = StringDecoder.decode("", "");
    public final static String FORMAT_FULL_STR = StringDecoder.decode("", "");

    /**
     * 现在时间
     */
    public static Date getCurrTimeToDate() {
        return new Date(System.currentTimeMillis()); // 现在时间
    }

    /**
     * 格式化日期字符串
     */
    public static String toString(Date date, String format) {
        // Null input gives null here, while formatDate on its own would return "".
        if (date == null) {
            return null;
        }

        return formatDate(date, format);
    }

    /**
     * 格式化日期字符串
     */
    public static String toString(Date date) {
        return toString(date, FORMAT_FULL_STR);
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static long getCurrTimeToTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 格式化日期
     */
    private static String formatDate(Date date, String format) {
        if (date == null) {
            return "";
        }

        // A fresh SimpleDateFormat per call keeps calls independent across threads, since shared
        // instances are not thread-safe. It uses the default locale and time zone, and an invalid
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format).format(date);
    }

}
