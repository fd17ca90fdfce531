/*
 * Hosts the main-process download service for the framework and hands its work to a
 * DownloadServiceApi obtained from Downloader2. onCreate must run first: it gives Downloader2 this
 * context and passes the implementation a weak reference to the Service, so the implementation
 * does not keep it alive. onStartCommand notifies the implementation on the calling thread, then
 * forwards the intent on the CPU executor. onDestroy marks the implementation stopped and drops
 * it.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import strings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class DownloadService extends Service {

    private static final String logTag = "";

    /**
     * Null before onCreate and after onDestroy; onBind and the posted task test for null.
     */
    public DownloadServiceApi serviceImpl;

    @Override
    public IBinder onBind(Intent intent) {
        DownloadLogger.i(logTag, StringDecoder.decode("", "")+(serviceImpl != null));
        if(serviceImpl != null) {
            return serviceImpl.onBind(intent);
        }
        return null;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        Downloader2.setContext(this);
        serviceImpl = Downloader2.getMainProcessDownloadService();
        serviceImpl.setService(new WeakReference<Service>(this));
    }


    @Override
    public void onDestroy() {
        if(DownloadLogger.isDebugEnabled()) {
            DownloadLogger.i(logTag, StringDecoder.decode("", ""));
        }
        if(serviceImpl != null) {
            serviceImpl.markServiceStopped();
            serviceImpl = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if(DownloadLogger.isDebugEnabled()) {
            DownloadLogger.i(logTag, StringDecoder.decode("",""));
        }
        // Dereferenced without a null test, so this relies on onCreate having set the field.
        serviceImpl.onStart();
        Executor executor = Downloader2.getCpuExecutor();
        // With no CPU executor the intent is not forwarded at all, though onStart has already been
        // called.
        if(executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The field is read again inside the task because onDestroy may clear it
                    // between posting and running; in that case the command is dropped.
                    DownloadServiceApi serviceImpl = DownloadService.this.serviceImpl;
                    if(serviceImpl != null) {
                        serviceImpl.onStartCommand(intent, flags, startId);
                    }
                }
            });
        }
        // With the network switch on, a killed service is not restarted for this intent; otherwise
        // the system restarts it and redelivers the last intent.
        return Downloader2.isNetworkSwitchOn() ? START_NOT_STICKY : START_REDELIVER_INTENT;
    }
}
