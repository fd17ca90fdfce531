/*
 * Reads and writes typed values in one private SharedPreferences file named by the decoded
 * prefsName. getValue picks the typed getter from the runtime type of the default, and the typed
 * wrappers cast its result, turning any exception into a printed stack trace and their default.
 * The writers build an editor and hand it to EditorCompat.apply, which runs a reflectively found
 * no-argument editor method when available and otherwise calls commit.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import decoding.StringDecoder;

public class PreferenceStore {
	public static final String prefsName = StringDecoder.decode("", "");

	public static void clearAll(Context ctx) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE).edit();
		editor.clear();
		EditorCompat.apply(editor);
	}

	public static boolean contains2(Context ctx, String key) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	/**
	 * The default's runtime type picks the getter, so getValue(ctx, k, 7) calls getInt. A null
	 * default, or an unlisted type such as Double, returns the default without reading the file.
	 * If the key holds another type, the SharedPreferences getter throws ClassCastException, which
	 * reaches the caller.
	 */
	public static Object getValue(Context ctx, String key, Object defaultValue) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);

		if (defaultValue instanceof String) {
			return sp.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Integer) {
			return sp.getInt(key, ((Integer) defaultValue).intValue());
		} else if (defaultValue instanceof Boolean) {
			return sp.getBoolean(key, ((Boolean) defaultValue).booleanValue());
		} else if (defaultValue instanceof Float) {
			return sp.getFloat(key, ((Float) defaultValue).floatValue());
		} else if (defaultValue instanceof Long) {
			return sp.getLong(key, ((Long) defaultValue).longValue());
		}

		return defaultValue;
	}

	public static Map<String, ?> getAll2(Context ctx) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		return sp.getAll();
	}

	/**
	 * Catching Exception covers the ClassCastException from a key stored with another type, so a
	 * String stored under key returns Default instead of failing.
	 */
	public static boolean getBoolean(Context ctx, String key, boolean Default) {
		try {
			return ((Boolean) getValue(ctx, key, Default)).booleanValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Default;
	}

	/**
	 * Returns a boxed Float, which is 0.0F both when the key is missing and when reading fails.
	 */
	public static Float getFloat(Context ctx, String key) {
		try {
			return (Float) getValue(ctx, key, 0.0F);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0.0F;
	}

	/**
	 * Missing keys and type mismatches both return 0, so a stored 0 can't be told apart from an
	 * absent key.
	 */
	public static int getInt(Context ctx, String key) {
		try {
			return ((Integer) getValue(ctx, key, 0)).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static long getLong(Context ctx, String key) {
		try {
			return ((Long) getValue(ctx, key, 0L)).longValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0L;
	}

	public static String getString(Context ctx, String key, String Default) {
		try {
			return (String) getValue(ctx, key, Default);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Default;
	}

	/**
	 * Null is stored as an empty string, and types outside the five supported ones are stored
	 * through toString. For example, putValue(ctx, k, 2.5) saves the String 2.5, so a later
	 * getFloat on k hits a ClassCastException and returns 0.0F.
	 */
	public static void putValue(Context ctx, String key, Object value) {
		try {
			if (value == null)
				value = "";
			SharedPreferences.Editor editor = ctx.getSharedPreferences(
					prefsName, Context.MODE_PRIVATE).edit();
			if ((value instanceof String)) {
				editor.putString(key, (String) value);
			} else if ((value instanceof Integer)) {
				editor.putInt(key, ((Integer) value).intValue());
			} else if ((value instanceof Boolean)) {
				editor.putBoolean(key, ((Boolean) value).booleanValue());
			} else if ((value instanceof Float)) {
				editor.putFloat(key, ((Float) value).floatValue());
			} else if ((value instanceof Long)) {
				editor.putLong(key, ((Long) value).longValue());
			} else {
				editor.putString(key, value.toString());
			}

			EditorCompat.apply(editor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void remove(Context ctx, String key) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsName,
				Context.MODE_PRIVATE).edit();
		editor.remove(key);
		EditorCompat.apply(editor);
	}

	/**
	 * Resolves the editor method once, at class initialization, and reuses it for every write.
	 */
	public static class EditorCompat {
		public static final Method applyMethod = lookupApplyMethod();

		/**
		 * Looks up a public no-argument method of SharedPreferences.Editor by a decoded name, and
		 * returns null when the editor has no such method.
		 */
		public static Method lookupApplyMethod() {
			try {
				return SharedPreferences.Editor.class.getMethod((StringDecoder.decode("", "")));
			} catch (NoSuchMethodException e) {
            /* ignore */
			}
			return null;
		}

		// Uses the method looked up by reflection if present, otherwise commits
		public static void apply(SharedPreferences.Editor editor) {
			// The return inside the try skips commit after a successful invoke. Any reflection
			// failure is printed and falls through to commit, which writes synchronously.
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

			editor.commit();
		}
	}
}
