/*
 * Keeps two pieces of process-wide state: a static WiFi flag recomputed on demand from
 * ConnectivityManager, and an instance counter of running downloads. The flag changes only when
 * refresh is called. It keeps its previous value if no context is available and becomes false if
 * the system query throws. The counter rises with onDownloadStart and falls with onDownloadEnd, so
 * each start needs exactly one matching end for the count to stay right.
 */
package com.ss.android.socialbase.downloader.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ss.android.socialbase.downloader.downloader.Downloader2;

import java.util.concurrent.atomic.AtomicInteger;

/** 当前网络状态与正在下载的任务数。 */
public class NetworkFlags {

    private static final NetworkFlags INSTANCE = new NetworkFlags();

    /** 最近一次 {@link #refresh()} 时是否连着 WiFi */
    public static volatile boolean wifiConnected;

    private final AtomicInteger activeDownloads = new AtomicInteger();

    public static NetworkFlags getInstance() {
        return INSTANCE;
    }

    public static void refresh() {
        Context context = Downloader2.getContext();
        if (context == null) {
            return;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // True only when the active network exists, is connected, and is of WiFi type; having
            // no active network counts as not WiFi.
            wifiConnected = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
            wifiConnected = false;
        }
    }

    public void onDownloadStart() {
        activeDownloads.incrementAndGet();
    }

    public void onDownloadEnd() {
        activeDownloads.decrementAndGet();
    }

    public int getActiveDownloads() {
        return activeDownloads.get();
    }
}
