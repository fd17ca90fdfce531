/*
 * Converts objects by round-tripping them through JSON with the shared ConnectJsonUtil.gson
 * instance.
 */
package com.evtelin.connect.util;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 * 对象工具类
 */
public class ConnectBeanUtil {

    /**
     * 按字段名复制对象
     */
    public static <T> T copy(Object source, Class<T> tClass) {
        // Fields are matched by JSON name, so a target field with no source counterpart is left
        // unset. A null source returns null.
        return source == null ? null : ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(source), tClass);
    }

    /**
     * 对象转为按键排序的Map (忽略空字段)
     */
    public static TreeMap<String, Object> toMap(Object bean) {
        // A null bean yields an empty map, never null.
        if (bean == null) {
            return new TreeMap<>();
        }
        return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(bean), new TypeToken<TreeMap<String, Object>>() {
        }.getType());
    }
}
