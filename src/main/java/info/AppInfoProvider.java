/*
 * Builds info records from a source chosen at construction and holds the state that a fetch task
 * shares: the preference-backed store, the last cached record, and a pending future. The
 * constructor takes the application context, asks HttpHelper for a source, checks its availability
 * once, and opens the store. buildRecord then fetches fresh info and stamps it with a request id
 * carried over from the previous record, an attempt count, timing and an extra value. Both helpers
 * skip null values, so absent fields are left out rather than stored.
 */
package info;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import app.id.IdInfo;
import app.model.crypto.HttpHelper;
import app.source.TimedSource;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class AppInfoProvider {

    /**
     * Puts nothing for an empty key or a null value; a JSONException from put is swallowed, which
     * leaves the object without that entry.
     */
    public static void putJsonIfPresent(JSONObject jsonObject, String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            return;
        }
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            StringDecoder.decode("", "");
            e.getMessage();
        }
    }

    public static <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public final Context context;
    public final InfoStore store;

    public final InfoSource infoSource;
    public final boolean available;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public Future<InfoRecord> pendingFuture;
    public InfoRecord cachedRecord;

    public static class Config {
        public final Context context;

        public Config(Context context) {
            this.context = context;
        }

        public static Context getContext(Config config) {
            return config.context;
        }

        // No id info is supplied through the config.
        public static IdInfo getAdIdInfo(Config config) {
            Objects.requireNonNull(config);
            return null;
        }
    }

    @WorkerThread
    public AppInfoProvider(Config config) {
        this.context = Config.getContext(config).getApplicationContext();
        infoSource = HttpHelper.createProvider(context);
        // Checked once here; a null source gives false without calling isAvailable.
        this.available = infoSource != null && infoSource.isAvailable(context);
        this.store = new InfoStore(context);
        Config.getAdIdInfo(config);
    }

    @WorkerThread
    public final InfoRecord buildRecord(Context context, InfoRecord cached) {
        long start = SystemClock.elapsedRealtime();
        long extra = 0L;
        if (infoSource == null) {
            return null;
        }
        InfoSource.Info info = infoSource.fetch(context);
        if (info == null) {
            return null;
        }
        // Reuse the previous request id and count up the attempts.
        String previousRequestId = null;
        int previousAttempt = 0;
        if (cached != null) {
            previousRequestId = cached.requestId;
            previousAttempt = cached.attempt != null ? cached.attempt : 0;
        }
        String requestId = TextUtils.isEmpty(previousRequestId) ? UUID.randomUUID().toString() : previousRequestId;
        int attempt = previousAttempt + 1;
        // Resets to 1 when the count would not be positive: a stored -1 gives 0, and a stored
        // Integer.MAX_VALUE wraps to a negative value.
        if (attempt <= 0) {
            attempt = 1;
        }
        // Elapsed realtime since start, so the figure includes the source fetch and is unaffected
        // by wall-clock changes.
        long durationMs = SystemClock.elapsedRealtime() - start;
        // Only timed info carries an extra value; other kinds of info leave it at 0.
        if (info instanceof TimedSource.TimedInfo) {
            extra = ((TimedSource.TimedInfo) info).extraValue;
        }
        // The fetched value goes into the session id slot, and the timestamp is wall-clock time,
        // unlike the duration.
        return new InfoRecord(
                info.value,
                requestId,
                info.flag,
                durationMs,
                System.currentTimeMillis(),
                attempt,
                extra
        );
    }



}
