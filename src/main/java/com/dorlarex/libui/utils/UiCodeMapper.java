/*
 * Each mapOfKeys method returns a fresh table from app key to route path. Only KEY_TOUPING has
 * entries, in tabs E, B and H, while D and F are empty. The bundle builders and alwaysFalse ignore
 * their key and return null or false.
 */
package com.dorlarex.libui.utils;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 各标签位的表：应用标识（{@link AppConfig#defaultKey}）→ 路由路径；路径为空串的条目是网页标签。
 * E = 第 1 个标签，B = 第 2 个，D = 第 4 个，H = 第 5 个，F = 第 6 个。
 */
public class UiCodeMapper {

    public static final String KEY_TOUPING = "touping";

    public static Map<String, String> mapOfKeysE() {
        return single(KEY_TOUPING, "/liuliang/fragment/connectfragment");
    }

    public static Map<String, String> mapOfKeysB() {
        return single(KEY_TOUPING, "/liuliang/fragment/assistantfragment");
    }

    public static Map<String, String> mapOfKeysD() {
        return Collections.emptyMap();
    }

    public static Map<String, String> mapOfKeysH() {
        return single(KEY_TOUPING, "/liuliang/fragment/toolfragment");
    }

    public static Map<String, String> mapOfKeysF() {
        return Collections.emptyMap();
    }

    /**
     * Returns a new mutable HashMap on every call, so a caller can change it without affecting
     * later calls; the empty tables from Collections.emptyMap reject changes instead.
     */
    private static Map<String, String> single(String key, String route) {
        Map<String, String> map = new HashMap<>();
        map.put(key, route);
        return map;
    }

    public static boolean alwaysFalse(String key) {
        return false;
    }

    /**
     * 网页标签的参数；本应用的表里没有网页标签，故为 null
     */
    public static Bundle buildBundle(String key) {
        return null;
    }

    public static Bundle emptyBundle(String key) {
        return null;
    }

    public static Bundle buildExtrasBundle(String key) {
        return null;
    }
}
