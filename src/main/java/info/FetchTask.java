/*
 * Runs one refresh: it loads the stored record into the provider's cache, builds a fresh record
 * from it, saves the fresh record as JSON in the store's preferences, and returns it. On any
 * exception it puts the message on the cached record and returns null, so callers get null both
 * for a failure and for no new info.
 */
package info;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import strings.StringDecoder;

public class FetchTask implements Callable<InfoRecord> {
    public final AppInfoProvider manager;

    public FetchTask(AppInfoProvider manager) {
        this.manager = manager;
    }

    @Override
    public InfoRecord call() {
        try {
            InfoRecord localRecord = null;
            InfoRecord loaded = manager.store.load();
            if (loaded != null) {
                manager.cachedRecord = loaded;
            }
            InfoRecord fresh = manager.buildRecord(manager.context, loaded);
            if (fresh != null) {
                // Persist the new record as JSON.
                SharedPreferences.Editor editor = manager.store.prefs.edit();
                String json = fresh.toJson().toString();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later load in the same process sees the new JSON.
                editor.putString(StringDecoder.decode("", ""), json).apply();
                localRecord = fresh;
            }
            if (localRecord != null) {
                manager.cachedRecord = localRecord;
            }
            // Null when buildRecord produced nothing; in that case the cache keeps the loaded
            // record.
            return localRecord;
        } catch (Exception e) {
            if (manager.cachedRecord != null) {
                manager.cachedRecord.error = e.getMessage();
            }
            StringDecoder.decode("", "");
            e.getMessage();
            return null;
        }
    }
}
