/*
 * Reads and writes strings in one private SharedPreferences file, opened through ContextLocal's
 * context, which must already be set. A null key is ignored on write and reads back null, as a
 * missing entry does.
 */
package com.evtelin.connect.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtelin.connect.cache.ContextLocal;

import KeyHolder.StringDecoder;

/**
 * 共享本地存储
 */
public class SharedLocal {

    /**
     *  acquire
     */
    public static String getStr(String key) {
        if (key == null) {
            return null;
        }
        SharedPreferences sharedPreferences = ContextLocal.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * put
     */
    public static void putStr(String key, String value) {
        if (key == null) {
            return;
        }
        SharedPreferences sharedPreferences = ContextLocal.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        // apply() updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
