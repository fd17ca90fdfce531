/*
 * Helpers for JSON install rules: whether a rule is on, whether a name is in a list, lookup of a
 * named rule, and writing a string into a Context field by reflection. setContextField stores the
 * rules it gets in a thread-local, and getRuleByName reads from there. A lookup therefore only
 * finds rules after setContextField has run on the same thread.
 */
package com.ss.android.socialbase.appdownloader.device;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;

/** 安装规则的检查：规则是否适用于本机，以及按规则临时改写 Context 的包名字段。 */
public final class RuleChecker {

    /**
     * Per-thread rules object set by setContextField; null on each thread until then.
     */
    private static final ThreadLocal<JSONObject> RULES = new ThreadLocal<>();

    private RuleChecker() {
    }

    /** 规则存在且未关闭（enable 为 0 视为关闭）。 */
    public static boolean isRuleAllowed(JSONObject rule) {
        // A missing enable key defaults to 1, so only an explicit 0 turns a rule off: {"enable":0}
        // gives false and {} gives true.
        return rule != null && rule.optInt("enable", 1) != 0;
    }

    /** 在规则集合中按名字取一条规则。 */
    public static JSONObject getRuleByName(String name) {
        JSONObject rules = RULES.get();
        return rules == null || TextUtils.isEmpty(name) ? null : rules.optJSONObject(name);
    }

    /**
     * 把 Context 的基础包名字段改为 value（规则给出字段名）；改写成功返回 true。
     */
    public static boolean setContextField(JSONObject rules, Context context, String value) {
        // Stored before the argument checks, so even a call that returns false replaces this
        // thread's rules, and null rules clear them.
        RULES.set(rules);
        if (rules == null || context == null || TextUtils.isEmpty(value)) {
            return false;
        }
        String fieldName = rules.optString("field");
        if (TextUtils.isEmpty(fieldName)) {
            return false;
        }
        try {
            // The field is searched from the Context's runtime class up through its superclasses,
            // returning the first declared match.
            Field field = findField(context.getClass(), fieldName);
            if (field == null) {
                return false;
            }
            field.setAccessible(true);
            field.set(context, value);
            return true;
        } catch (Throwable e) {
            // Any reflection failure, including a value of the wrong type for the field, gives
            // false.
            return false;
        }
    }

    /** Whether the rule names list holds this name. */
    public static boolean isRuleMatched(JSONArray names, String name) {
        if (names == null || TextUtils.isEmpty(name)) {
            return false;
        }
        for (int i = 0; i < names.length(); i++) {
            if (name.equals(names.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
