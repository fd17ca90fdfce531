/*
 * Keeps one UserSnapshot as a JSON string under a single key in a named key-value store from
 * KVStoreFactory. load parses that string back and turns each optional field into null when its
 * key is absent. save writes the snapshot's own toJson output. The constructor and both methods
 * are marked to run on a worker thread.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.store.kv.IKVStore;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import org.json.JSONObject;

/**
 * Thin JSON KV wrapper for user snapshot persistence.
 */
public final class UserStore {
    public final IKVStore store;

    @WorkerThread
    public UserStore(Context context) {
        store = KVStoreFactory.create(context, StringDecoder.decode("", ""));
    }

    @Nullable
    @WorkerThread
    public UserSnapshot load() {
        String raw = store.getString(StringDecoder.decode("", ""), "");
        // Missing or empty stored text means nothing has been saved, so null is returned.
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            String id = json.optString(StringDecoder.decode("", ""), null);
            String abTestId = json.optString(StringDecoder.decode("", ""), null);
            // has() separates absent keys from present ones: an absent key yields null, while a
            // present key with an unusable value yields the opt default, for example -1 for a
            // non-numeric launch count or false for newUser.
            Boolean newUser = json.has(StringDecoder.decode("", ""))
                    ? json.optBoolean(StringDecoder.decode("", "")) : null;
            Long firstAccess = json.has(StringDecoder.decode("", ""))
                    ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            Long lastAccess = json.has(StringDecoder.decode("", "")) ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            Integer launches = json.has(StringDecoder.decode("", "")) ? json.optInt(StringDecoder.decode("", ""), -1) : null;
            Long expiredAt = json.has(StringDecoder.decode("", "")) ? json.optLong(StringDecoder.decode("", ""), -1L) : null;
            return new UserSnapshot(id, abTestId, newUser, firstAccess, lastAccess, launches,
                    expiredAt);
        } catch (Throwable t) {
            // Malformed JSON is logged at level 1 and treated as no snapshot.
            LoggerFactory.get().log(1, StringDecoder.decode("", ""), t);
            return null;
        }
    }

    @WorkerThread
    public void save(@Nullable UserSnapshot snapshot) {
        // A null snapshot is ignored, so the stored value is kept, not cleared.
        if (snapshot == null) {
            return;
        }
        store.putString(StringDecoder.decode("", ""), snapshot.toJson().toString());
    }
}
