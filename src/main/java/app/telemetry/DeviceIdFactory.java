/*
 * Supplies a device id kept in the key-value store passed as the provider's first argument. An
 * empty or missing stored value is replaced by a random UUID, which is saved, so later calls on
 * the same store return that same id.
 */
package app.telemetry;

import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.UUID;

public final class DeviceIdFactory {

    public static ValueProvider<String> deviceIdProvider = new ValueProvider() {
        @Override // app.telemetry.ValueProvider
        public Object compute(Object... objArr) {
            // The first argument must be the store; any other type fails this cast with a
            // ClassCastException.
            IKVStore deviceIdStore = (IKVStore) objArr[0];
            String homeStore = deviceIdStore.getString(Strings.StringDecoder.decode("", ""), "");
            if (TextUtils.isEmpty(homeStore)) {
                homeStore = UUID.randomUUID().toString();
                deviceIdStore.putString(Strings.StringDecoder.decode("", ""), homeStore);
            }
            return homeStore;
        }
    };
}
