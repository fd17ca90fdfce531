/*
 * Exposes the download cache through a binder so other components can reach it. startAndBind binds
 * first when given a connection, then starts the service so it keeps running after the connection
 * is released. Failures there are logged, not thrown. onBind takes the binder from whatever cache
 * Downloader2 holds and falls back to an empty Binder.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ss.android.socialbase.downloader.impls.SqlDownloadCache;

import strings.StringDecoder;

public class SqlDownloadCacheService extends Service {

    private static final String logTag = "";

    // 启动服务，必要时绑定（忽略bindService返回值）
    public static void startAndBind(Context context, ServiceConnection serviceConnection) {
        if (context == null) {
            return;
        }

        try {
            Intent serviceIntent = new Intent(context, SqlDownloadCacheService.class);
            if (serviceConnection != null) {
                context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            context.startService(serviceIntent);
        } catch (Throwable e) {
            Log.w(logTag, StringDecoder.decode("",""), e);
        }
    }

    @Override
        public IBinder onBind(Intent intent) {
            DownloadSegmentStore segmentStore = Downloader2.getDownloadCache();
            CacheBinder cacheBinder = null;
            // A SqlDownloadCache supplies its binder through getBinder; any other cache that
            // itself implements CacheBinder is used as is.
            if(segmentStore instanceof SqlDownloadCache) {
                cacheBinder = ((SqlDownloadCache)segmentStore).getBinder();
            } else if(segmentStore instanceof CacheBinder) {
                cacheBinder = (CacheBinder) segmentStore;
            }

            // Only a CacheBinder that is also an IBinder can be returned. Otherwise, including
            // when the cache is null, a plain Binder lets the bind succeed without a usable cache
            // interface.
            if(cacheBinder instanceof IBinder) {
                return (IBinder)cacheBinder;
            } else {
                return new Binder();
            }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands over the application context rather than the service itself.
        Downloader2.setContext(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);

        // Keeps the superclass's result unless the network switch is on, in which case the service
        // is not restarted after being killed.
        return Downloader2.isNetworkSwitchOn() ? START_NOT_STICKY : result;
    }
}
