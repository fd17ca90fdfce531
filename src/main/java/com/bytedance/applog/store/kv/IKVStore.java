/*
 * Declares typed reads that return the given default for a missing key, and writes and removes
 * that return the store itself.
 */
package com.bytedance.applog.store.kv;

import java.util.Map;
import java.util.Set;

/** A key-value store of the SDK (plain or encrypted SharedPreferences); the put calls chain. */
public interface IKVStore {
    String getString(String key, String def);

    int getInt(String key, int def);

    long getLong(String key, long def);

    boolean getBoolean(String key, boolean def);

    Set<String> getStringSet(String key, Set<String> def);

    Map<String, ?> getAll();

    boolean contains(String key);

    /**
     * Each put returns the store, so several writes and a remove can be chained in one expression.
     */
    IKVStore putString(String key, String value);

    IKVStore putInt(String key, int value);

    IKVStore putLong(String key, long value);

    IKVStore putBoolean(String key, boolean value);

    IKVStore putStringSet(String key, Set<String> value);

    IKVStore remove(String key);
}
