/*
 * Key-value settings store backed by one or two IKVStore instances from KVStoreFactory. getStore
 * routes a single decoded key to the secondary store when one exists and every other key to the
 * primary, and all reads and writes here go through it. String arrays are kept as newline-joined
 * strings. getOrCompute fills a missing key from a supplier, and getInstance keeps one
 * process-wide instance built with allowEmpty set.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.net.SocketException;
import java.util.Collections;

import app.api.InitConfig;
import app.log.LoggerFactory;
import app.strings.StringDecoder;

public class PrefsStore extends CachedSettings {
    /**
     * Lazily created by getInstance; the two-store constructor does not set it.
     */
    public static PrefsStore sharedInstance;
    public boolean allowEmpty = false;
    /**
     * Null for instances made with the single-store constructor, in which case getStore always
     * returns primaryStore.
     */
    public IKVStore secondaryStore;
    public final IKVStore primaryStore;

    @Override
    public String[] getStringArray(String key) {
        String[] values;
        // A missing or empty value gives null rather than an empty array; for example "a\nb"
        // becomes [a, b].
        String string = getStore(key).getString(key, null);
        if (TextUtils.isEmpty(string)) {
            values = null;
        } else {
            values = string.split("\n");
        }
        return values;
    }

    /**
     * Synchronized so concurrent callers on one instance do not both compute. A stored key returns
     * its value even if empty. When absent, the supplier result (or null without a supplier) goes
     * to writeString, which may skip it, so the supplier can run again on the next call.
     */
    public synchronized String getOrCompute(String key, ValueSupplier supplier) throws SocketException {
        boolean contains = getStore(key).contains(key);
        String value = null;
        if (contains) {
            return readString(key);
        }
        if (supplier != null) {
            value = supplier.compute();
        }
        writeString(key, value);
        return value;
    }

    public interface ValueSupplier {
        String compute() throws SocketException;
    }


    public PrefsStore(Context context, String name, boolean allowEmpty) {
        super();
        this.primaryStore = KVStoreFactory.create(context, name);
        this.allowEmpty = allowEmpty;
    }


    public PrefsStore(InitConfig config, Context context, String name, String secondaryName) {
        super();
        this.primaryStore = KVStoreFactory.create(config, context, name);
        this.secondaryStore = KVStoreFactory.create(config, context, secondaryName);
    }

    // On API 26+ the preferences live in device-protected storage.
    public static SharedPreferences openPreferences(Context context, String name, int mode) {
        Context context2;
        // Below API 26 the regular context is used unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            context2 = context;
        } else {
            context2 = context;
            // If creating the device-protected context throws, context2 keeps the original context
            // and regular storage is used. A failed move only logs a warning, and reading
            // continues from the device-protected context.
            try {
                context2 = context.createDeviceProtectedStorageContext();
                if (!context2.moveSharedPreferencesFrom(context, name)) {
                    LoggerFactory.getLogger().warnList(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
                }
            } catch (Throwable error) {
                LoggerFactory.getLogger().errorList(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), error, new Object[0]);
            }
        }
        return context2.getSharedPreferences(name, mode);
    }


    /**
     * Synchronized so concurrent first calls create only one instance; later calls ignore the
     * context argument.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new PrefsStore(context, StringDecoder.decode("", ""), true);
        }
        return sharedInstance;
    }

    @Override
    public void removeKey(String key) {
        IKVStore store = getStore(key);
        // Removes from the routed store only when the key is present, then always calls the
        // superclass removeKey.
        if (store != null && store.contains(key)) {
            store.remove(key);
        }
        super.removeKey(key);
    }

    @Override
    public void putString(String key, String value) {
        writeString(key, value);
    }

    @Override
    public void putStrings(String key, String[] values) {
        // A null key or array is ignored; an empty array joins to "", which writeString stores
        // only when allowEmpty is set.
        if (key != null && values != null) {
            writeString(key, TextUtils.join("\n", values));
        }
    }

    @Override
    public String getString(String key) {
        return getStore(key).getString(key, null);
    }

    public IKVStore getStore(String key) {
        IKVStore store = this.secondaryStore;
        if (store != null && StringDecoder.decode("", "").equals(key)) {
            return store;
        }
        return this.primaryStore;
    }

    public String readString(String key) {
        return getStore(key).getString(key, null);
    }

    // Empty values are skipped unless allowEmpty is set; then null is stored as "".
    public void writeString(String key, String value) {
        // With allowEmpty false, null and "" are not written and the old value stays; with it
        // true, null becomes "" and "" is kept as is.
        if (this.allowEmpty || !TextUtils.isEmpty(value)) {
            IKVStore store = getStore(key);
            String stored = "";
            if (!this.allowEmpty || value != null) {
                stored = value;
            }
            store.putString(key, stored);
        }
    }
}
