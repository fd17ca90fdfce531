/*
 * Copies stored identifiers from the config's primary key-value store into an outgoing JSON
 * object, adding each one only when it is non-empty. It also reports a stored long value, zeroing
 * it in both the store and the output unless the identifiers are complete.
 */
package app.telemetry;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredIdsFiller extends BaseCollector {

    public final ConfigManager provider;

    public StoredIdsFiller(Context context, ConfigManager provider, HeaderManager headerManager) {
        super(true, false, false);
        this.provider = provider;
    }

    @Override
    public String getName() {
        return f4.a_2.a("", "");
    }

    @Override
    public boolean collect(JSONObject data) throws JSONException {

        IKVStore storage = provider.primaryStore;
        String primaryId = storage.getString(f4.a_2.a("", ""), null);
        String alternateId = storage.getString(f4.a_2.a("", ""), null);
        String requiredId = storage.getString(f4.a_2.a("", ""), null);
        // The entry name for this lookup is whatever provider.getBaseUrl() returns, not a fixed
        // key.
        String baseUrl = storage.getString(provider.getBaseUrl(), null);
        HeaderManager.putIfNotEmpty(data, f4.a_2.a("", ""), primaryId);
        HeaderManager.putIfNotEmpty(data, f4.a_2.a("", ""), alternateId);
        HeaderManager.putIfNotEmpty(data, f4.a_2.a("", ""), requiredId);
        HeaderManager.putIfNotEmpty(data, f4.a_2.a("", ""), baseUrl);

        // 本地存储的值只在各项 id 齐全时保留，否则清零
        long storedValue = storage.getLong(f4.a_2.a("", ""), 0L);

        // Example: with requiredId and alternateId set but no value under the base-URL entry, this
        // is false, so a stored 5 is reset and 0 is sent.
        boolean idsComplete = JsonUtils2.isNonZeroValue(requiredId) && (JsonUtils2.isNonZeroValue(primaryId) || JsonUtils2.isNonZeroValue(alternateId)) && JsonUtils2.isNonZeroValue(baseUrl);
        // The store is rewritten only when it holds a non-zero value, which avoids a write on
        // every call.
        if (!idsComplete && storedValue != 0L) {
            provider.primaryStore.putLong(f4.a_2.a("", ""), 0L);
            storedValue = 0L;
        }
        data.put(f4.a_2.a("", ""), storedValue);
        // Returns true even when ids are missing.
        return true;
    }
}
