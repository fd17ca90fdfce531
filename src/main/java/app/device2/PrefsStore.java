/*
 * Typed wrapper over one private SharedPreferences file named by prefsName, opened again from
 * App.appContext on every call. getValue and putValue dispatch on the runtime type of the default
 * or of the value. The typed getters wrap getValue and fall back to their default when anything
 * throws. Every write path finishes in EditorCommitter, which prefers an Editor method found by
 * reflection and otherwise calls commit.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.zenberia.rmon.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import keyholder.StringDecoder;

/**
 * sharedPreference实用类
 */
public class PrefsStore {
    public final static String  prefsName = StringDecoder.decode("", "");

    /**
     * The type of defValue chooses the getter, so getValue(key, 0) reads an int while
     * getValue(key, 0L) reads a long; any other type returns defValue without reading the file.
     */
    public static Object getValue(String key,@NonNull Object defValue){
        SharedPreferences sharedPred = App.appContext.
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if(defValue instanceof String){
            return sharedPred.getString(key,(String)defValue);
        }else if(defValue instanceof Integer){
            return sharedPred.getInt(key,(Integer)defValue);
        }else if(defValue instanceof Boolean){
            return sharedPred.getBoolean(key,(Boolean)defValue);
        }else if(defValue instanceof Float){
            return sharedPred.getFloat(key,(Float)defValue);
        }else if(defValue instanceof Long){
            return sharedPred.getLong(key,(Long)defValue);
        }
        return defValue;
    }

    public static void putValue(String key,Object value){
        try {
            if(value == null){
                // A null value is stored as an empty string rather than removing the key.
                value = "";
            }
            SharedPreferences sharedPred = App.appContext.
                    getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPred.edit();
            if(value instanceof String){
                editor.putString(key,(String)value);
            }else if(value instanceof Integer){
                editor.putInt(key,(Integer)value);
            }else if(value instanceof Boolean){
                editor.putBoolean(key,(Boolean)value);
            }else if(value instanceof Float){
                editor.putFloat(key,(Float)value);
            }else if(value instanceof Long){
                editor.putLong(key,(Long)value);
            }else{
                // Types SharedPreferences cannot hold, such as a Double of 1.5, are stored as
                // their toString text, here 1.5, so reading them back needs getString.
                editor.putString(key,value.toString());
            }

            EditorCommitter.commit(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 清空所有
     */
    public static void clearAll(){
        SharedPreferences sharedPred = App.appContext.
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPred.edit();
        editor.clear();
        EditorCommitter.commit(editor);
    }

    /**
     *  把所有key value存为Map对象，要注意类型转换
     */
    public static Map<String, ?> getAll4(){
        SharedPreferences sharedPred = App.appContext.
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPred.getAll();
    }

    /**
     * 是否包含该key
     * @param key as name.
     * @return true如果对应值存在.
     */
    public static boolean contains4(String key){
        SharedPreferences sharedPred = App.appContext.
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPred.contains(key);
    }

    /**
     * 移除
     */
    public static void remove(String key){
        SharedPreferences sharedPred = App.appContext.
                getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPred.edit();
        editor.remove(key);
        EditorCommitter.commit(editor);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException and defValue is returned instead.
            return (boolean) getValue(key,defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }
    public static Float getFloat(String key) {
        try {
            // A missing key and a key of another type both yield 0f, so a stored 0f cannot be told
            // apart from absence without contains4.
            return (Float) getValue(key,0f);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }
    public static int getInt(String key) {
        try {
            // The Integer result is unboxed; a missing key or a wrong stored type yields 0.
            return (int) getValue(key,0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getLong(String key) {
        try {
            // Needs a long stored under the key; a missing key or a wrong type yields 0L.
            return (long) getValue(key,0L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String getString(String key,@NonNull String defValue) {
        try {
            return (String) getValue(key,defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static class EditorCommitter {

        /**
         * Looked up once when the nested class is initialized and shared by all commits; null when
         * the Editor has no such method.
         */
        public static final Method commitMethod = findEditorMethod();

        /**
         * 优先用反射找到的方法保存数据，否则调用commit
         * @param editor
         */
        public static void commit(SharedPreferences.Editor editor) {
            if (commitMethod != null) {
                try {
                    // A successful invoke returns early, and any of the three reflection failures
                    // falls through to the plain commit below, so the edit is still written.
                    commitMethod.invoke(editor);
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            editor.commit();
        }
        /**
         * 按名称查找Editor的方法，找不到时返回null
         */
        public static Method findEditorMethod() {
            try {
                // getMethod finds only public methods, and here only one taking no arguments,
                // matching the no-argument invoke in commit.
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode("", ""));
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

    }
}
