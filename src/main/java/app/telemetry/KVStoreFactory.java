package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.store.kv.IKVStore;

import app.api.InitConfig;
import app.log.LoggerFactory;

/** Opens the SDK's key-value stores: plain SharedPreferences stores that take over values kept in encrypted form. */
public final class KVStoreFactory {
    private KVStoreFactory() {
    }

    public static IKVStore create(InitConfig settings, Context context, String name) {
        return create(context, name);
    }

    public static IKVStore create(Context context, String name) {
        return new PrefStore(name, context, name);
    }

    /** The values of {@code prefs} were written under other keys and can't be read back: they are dropped. */
    public static void migrate(SharedPreferences prefs, String tag) {
        prefs.edit().clear().apply();
        LoggerFactory.getLogger().info("store " + tag + " cleared");
    }
}
