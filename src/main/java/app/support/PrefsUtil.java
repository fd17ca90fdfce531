/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, under App.appContext. getValue
 * and putValue choose the typed accessor from the runtime type of the default or stored value,
 * covering String, Integer, Boolean, Float and Long. The typed getters wrap getValue and return
 * their default on exceptions, such as the ClassCastException SharedPreferences throws when the
 * stored type differs. Every write goes through EditorApplier.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenberia.rmon.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.report.StringDecoder;

public class PrefsUtil {
    public static final String PREFS_NAME = StringDecoder.decode("", "");

    /**
     * For example, getValue("k", 5) autoboxes to Integer and reads with getInt.
     */
    public static Object getValue(String keyName, Object defaultValue) {
        SharedPreferences preferences = App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return preferences.getString(keyName, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(keyName, ((Integer) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(keyName, ((Boolean) defaultValue).booleanValue());
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(keyName, ((Float) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(keyName, ((Long) defaultValue).longValue());
        } else {
            // A null default or an unhandled type such as Double is returned without reading the
            // file.
            return defaultValue;
        }
    }

    public static void putValue(String str, Object value) {
        try {
            // Null is stored as an empty string rather than removing the key.
            if (value == null) {
                value = "";
            }
            SharedPreferences.Editor edit = App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            if (value instanceof String) {
                edit.putString(str, (String) value);
            } else if (value instanceof Integer) {
                edit.putInt(str, ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                edit.putBoolean(str, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                edit.putFloat(str, ((Float) value).floatValue());
            } else if (value instanceof Long) {
                edit.putLong(str, ((Long) value).longValue());
            } else {
                // Other types are saved as their toString text and can be read back only as a
                // String.
                edit.putString(str, value.toString());
            }
            EditorApplier.apply(edit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remove(String keyName) {
        SharedPreferences.Editor edit = App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        edit.remove(keyName);
        EditorApplier.apply(edit);
    }

    /**
     * Reports whether the key is present, whatever type it was stored with.
     */
    public static boolean contains3(String keyName) {
        return App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(keyName);
    }

    public static void clearAll() {
        SharedPreferences.Editor edit = App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        edit.clear();
        EditorApplier.apply(edit);
    }


    public static Map<String, ?> getAll3() {
        return App.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getAll();
    }

    public static String getString(String deviceIdKeyName, String defValue) {
        try {
            // A stored non-String under this key makes getString throw; the exception is caught
            // and defValue is returned.
            return (String) PrefsUtil.getValue(deviceIdKeyName, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static int getInt(String dbTaskList) {
        try {
            // The literal 0 boxes to Integer, so getInt is used; 0 is returned on any failure.
            return (int) PrefsUtil.getValue(dbTaskList, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getLong(String keyName) {
        try {
            // The cast (long) 0 boxes to Long, which routes the read to getLong.
            return (long) PrefsUtil.getValue(keyName, (long) 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean getBoolean(String keyName, boolean def3) {
        try {
            return (boolean) PrefsUtil.getValue(keyName, def3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def3;
    }

    public static Float getFloat(String keyName) {
        try {
            // The float default routes to getFloat, and the result is returned as a boxed Float.
            return (Float) PrefsUtil.getValue(keyName, (float) 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }


    public static class EditorApplier {
        /**
         * Resolved once when the class is initialised and reused for every write.
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        /**
         * Invokes apply reflectively and returns early only when that call succeeds. A null method
         * or any of the three caught exceptions falls through to commit, which writes
         * synchronously.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                ignored.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            //fallback to synchronous commit if the method is missing or failed
            editor.commit();
        }

        public static Method findApplyMethod() {
            try {
                // Looks up a public method with no parameters by its decoded name; a
                // NoSuchMethodException gives null.
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode("", ""));
            } catch (NoSuchMethodException unused) {
                //ignore exception
            }
            return null;
        }
    }
}
