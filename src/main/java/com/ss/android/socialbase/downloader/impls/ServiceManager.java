/*
 * Keeps two fixed instances, one per process mode. getInstance() picks the instance matching
 * Downloader2.isDownloadInMultiProcess() at call time, so the answer can change if that setting
 * changes. The only state an instance holds is its mode flag.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.RemoteProgressService;

/**
 * 本进程与独立下载进程之间的开关。独立进程的服务（IndependentProcessDownloadService）由
 * ProcessDownloadConnector 绑定；没有跨进程写进度的服务：进度写入承载下载的进程自己的存储。
 */
public class ServiceManager {

    private static final ServiceManager MAIN = new ServiceManager(false);
    private static final ServiceManager INDEPENDENT = new ServiceManager(true);

    private final boolean independent;

    private ServiceManager(boolean independent) {
        this.independent = independent;
    }

    public static ServiceManager getInstance(boolean independent) {
        // Returns one of the two preset instances, so repeated calls with the same mode return the
        // same object.
        return independent ? INDEPENDENT : MAIN;
    }

    public static ServiceManager getInstance() {
        return getInstance(Downloader2.isDownloadInMultiProcess());
    }

    /** 远端服务是否可用。 */
    public boolean isServiceEnabled() {
        // The check is the inverse of the mode: the main-process instance reports enabled and the
        // independent one reports disabled.
        return !independent;
    }

    /** 启动远端服务：本工程只有本进程服务，无需启动。 */
    public void startService() {
    }

    /** 跨进程写进度的服务；单进程时没有。 */
    public static RemoteProgressService getRemoteProgressService(boolean downloadServiceEnabled) {
        // Returns null whatever the argument is.
        return null;
    }
}
