/*
 * Reports a flag that is on when the static enabled field is true or when a boolean key is true in
 * a key-value store; storeHolder's compute builds that store from the Context passed in.
 */
package app.telemetry;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import app.strings.StringDecoder;

public class LocalFlags {
    public static final ValueProvider<IKVStore> storeHolder = new ValueProvider<IKVStore>() {
        @Override
        public IKVStore compute(Object[] args) {
            return KVStoreFactory.create((Context) args[0],
                  StringDecoder.decode("", ""));
        }
    };

    public static boolean enabled = false;

    public static boolean isEnabled(Context context) {
        // A null Context returns false even when enabled is true.
        if (context == null) {
            return false;
        }
        return enabled || storeHolder.get(context).getBoolean(
              StringDecoder.decode("", ""), false);
    }
}
