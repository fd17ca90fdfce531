package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;
import java.util.Set;

/**
 * An {@link IKVStore} over one SharedPreferences file. Subclasses write values their own way (plain or
 * encrypted) under {@link #prefix()} + key, and drop a key's legacy form in {@link #remove2}.
 */
public abstract class BaseStore implements IKVStore {
    public final Context context;
    /** The store name; the preferences file is named after it. */
    public final String suffix;
    /** The tag of the store's keys and log lines. */
    public final String tag;
    public final SharedPreferences prefs;

    public BaseStore(String name, Context context, String tag) {
        this.context = context;
        this.suffix = name;
        this.tag = tag;
        this.prefs = PrefsStore.openPreferences(context, name, Context.MODE_PRIVATE);
    }

    /** The prefix of every key in the file. */
    public abstract String prefix();

    /** Drops the legacy form of {@code key}. */
    public abstract void remove2(String key);

    public abstract void putInt2(String key, int value);

    public abstract void putLong2(String key, long value);

    public abstract void putString5(String key, String value);

    public abstract void putStringSet2(String key, Set<String> value);

    public abstract void putBoolean2(String key, boolean value);

    @Override
    public IKVStore putString(String key, String value) {
        putString5(key, value);
        return this;
    }

    @Override
    public IKVStore putInt(String key, int value) {
        putInt2(key, value);
        return this;
    }

    @Override
    public IKVStore putLong(String key, long value) {
        putLong2(key, value);
        return this;
    }

    @Override
    public IKVStore putBoolean(String key, boolean value) {
        putBoolean2(key, value);
        return this;
    }

    @Override
    public IKVStore putStringSet(String key, Set<String> value) {
        putStringSet2(key, value);
        return this;
    }

    @Override
    public IKVStore remove(String key) {
        prefs.edit().remove(prefix() + key).apply();
        remove2(key);
        return this;
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(prefix() + key);
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }
}
