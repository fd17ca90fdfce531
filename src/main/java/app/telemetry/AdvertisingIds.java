/*
 * Looks up the device advertising id on the shared executor and caches it in a static field,
 * waiting no longer than the configured timeout for the result. Double-checked locking on the
 * class lets only one thread query the Play services client at a time, and later calls return the
 * cached value. When the client gives nothing or fails, the id last saved in the config's primary
 * store is used instead. A newly obtained id that differs from the stored one is written back.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.log.Logger2;
import app.log.LoggerFactory;
import app.strings.StringDecoder;

public class AdvertisingIds {

    /**
     * Volatile so that the unsynchronized emptiness check in the task sees a value written by
     * another thread inside the lock.
     */
    public static volatile String advertisingId;

    public static String fetchAdvertisingId(final Context context, final ConfigManager cfg) throws InterruptedException, ExecutionException, TimeoutException {
        // get waits up to cfg.settings.getTimeoutMillis() and then throws TimeoutException, but
        // the submitted task is not cancelled and may still fill the cache later.
        return (String) AppExecutors.executor.submit(new Callable<String>() {
            @Override
            public String call() {
                if (TextUtils.isEmpty(advertisingId)) {
                    synchronized (AdvertisingIds.class) {
                        // Checked again under the lock because another thread may have stored the
                        // id while this one waited.
                        if (!TextUtils.isEmpty(advertisingId)) {
                            return advertisingId;
                        }
                        String tmp = null;
                        try {
                            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            tmp = info != null ? info.getId() : null;
                        } catch (Throwable t) {
                            // Missing-class errors, raised when the Play services library is
                            // absent, are dropped silently; other failures are logged, and in both
                            // cases the stored fallback below still applies.
                            if (!(t instanceof ClassNotFoundException) && !(t instanceof NoClassDefFoundError)) {
                                Logger2 logger = LoggerFactory.getInstance();
                                String message;
                                try {
                                    message = StringDecoder.decode("", "");
                                } catch (Throwable e) {
                                    throw new IllegalMonitorStateException();
                                }
                                logger.error(message, t);
                            }
                        }
                        // Falls back to the stored id, or stores a newly obtained one
                        if (TextUtils.isEmpty(tmp)) {
                            tmp = cfg.primaryStore.getString(StringDecoder.decode("", ""), null);
                        } else {
                            String cached = cfg.primaryStore.getString(StringDecoder.decode("", ""), null);
                            if (!TextUtils.equals(cached, tmp) && !TextUtils.isEmpty(tmp) && cfg != null) {
                                cfg.primaryStore.putString(StringDecoder.decode("", ""), tmp);
                            }
                        }
                        // The cache is set even when the result is null or empty, and in that case
                        // the next call repeats the whole lookup.
                        advertisingId = tmp;
                    }
                }
                return advertisingId;
            }
        }).get((long) cfg.settings.getTimeoutMillis(), TimeUnit.MILLISECONDS);
    }
}
