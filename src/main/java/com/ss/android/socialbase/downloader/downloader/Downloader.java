/*
 * Public entry point of the download engine, built as a lazy singleton. The first getInstance call
 * hands the Context to Downloader2, configures it and creates the main manager. with() takes the
 * same path and then returns a new task builder, whose download() comes back to submit. submit
 * sends a task either to the main manager or to a second manager built on first use. Control and
 * query calls go to the main manager. The default save directory and the wifi-reserve listener are
 * held here as volatile state.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadCheckListener;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.impls.DownloadManagerImpl;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.File;
import java.util.List;

/**
 * 下载引擎的入口：{@code Downloader.with(context).url(u).name(n).savePath(p).download()} 提交下载，
 * {@code Downloader.getInstance(context)} 暂停、继续、取消、重新下载与查询。
 */
public class Downloader {

    /**
     * Volatile, so the double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile Downloader instance;

    private final IDownloadManager manager;
    /**
     * Stays null until the first task that needs an independent process is submitted in
     * multi-process mode.
     */
    private volatile IDownloadManager independentManager;
    private volatile ReserveWifiStatusListener reserveWifiStatusListener;
    /**
     * Null or empty means the host chose no directory, and getGlobalSaveDir then returns null.
     */
    private volatile String defaultSavePath;

    private Downloader() {
        // The main manager is built with true, while submit builds the independent one with false.
        manager = new DownloadManagerImpl(true);
    }

    /** 首次调用时用给出的 Context 初始化引擎。 */
    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    // The Context matters only on the very first call, and later calls return the
                    // existing instance without using it. A null Context skips setContext, but
                    // configuration still runs.
                    if (context != null) {
                        Downloader2.setContext(context);
                    }
                    // This runs before the constructor, so Downloader2 is configured before the
                    // main manager is created.
                    Downloader2.configure();
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    /** 用新的配置初始化引擎（已初始化时按 cover 决定是否覆盖）。 */
    public static synchronized void initOrCover(DownloaderBuilder builder, boolean cover) {
        if (builder == null) {
            return;
        }
        // static synchronized locks Downloader.class, the same lock getInstance uses, so setup and
        // first construction never interleave. If the engine is not yet initialized it runs a full
        // init. If it is already initialized, it reconfigures only when cover is true; otherwise
        // the builder is ignored.
        if (!Downloader2.isInited()) {
            Downloader2.init(builder);
        } else if (cover) {
            Downloader2.configure(builder);
        }
    }

    public static DownloadTask with(Context context) {
        // Called for its side effect of initializing the engine; the builder it returns is always
        // a fresh model DownloadTask.
        getInstance(context);
        return new DownloadTask();
    }

    public static Context getContext() {
        return Downloader2.getContext();
    }

    /** 由 {@link DownloadTask#download()} 调用：要求独立进程的任务在多进程模式下交给独立进程的服务。 */
    public void submit(DownloadTask task) {
        DownloadInfo info = task.getDownloadInfo();
        // All three conditions must hold: a record exists, it asks for an independent process, and
        // multi-process mode is on. Otherwise even independent-process tasks run on the main
        // manager.
        if (info != null && info.isNeedIndependentProcess() && Downloader2.isDownloadInMultiProcess()) {
            if (independentManager == null) {
                independentManager = new DownloadManagerImpl(false);
            }
            independentManager.tryDownload(task);
            return;
        }
        manager.tryDownload(task);
    }

    // ======================== 控制 ========================

    public void pause(int id) {
        manager.pause(id);
    }

    public void pauseAll() {
        manager.pauseAll();
    }

    public void resume(int id) {
        manager.resume(id);
    }

    public boolean canResume(int id) {
        return manager.canResume(id);
    }

    public void restart(int id) {
        manager.restart(id);
    }

    public void cancel(int id) {
        // Cancelling by id deletes stored data by default, and clearDownloadData makes the same
        // call.
        cancel(id, true);
    }

    public void cancel(int id, boolean deleteData) {
        manager.cancelTask(id, deleteData);
    }

    public void clearDownloadData(int id) {
        manager.cancelTask(id, true);
    }

    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        manager.restartAllFailed(mimeTypes);
    }

    public void restartAllPauseReserveOnWifiDownloadTasks(List<String> mimeTypes) {
        manager.restartAllPaused(mimeTypes);
    }

    // ======================== 查询 ========================

    public DownloadInfo getDownloadInfo(int id) {
        return manager.getDownloadInfo(id);
    }

    public DownloadInfo getDownloadInfo(String url, String savePath) {
        return manager.getDownloadInfo(getDownloadId(url, savePath));
    }

    public int getDownloadId(String url, String savePath) {
        return Downloader2.getDownloadId(url, savePath);
    }

    public List<DownloadInfo> getDownloadInfoList(String url) {
        return manager.getDownloadInfoList(url);
    }

    public int getStatus(int id) {
        return manager.getStatus(id);
    }

    public boolean isDownloading(int id) {
        return manager.isDownloading(id);
    }

    public boolean isDownloadServiceForeground(int id) {
        return manager.isServiceForeground();
    }

    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) {
        // True only for a record with status -3 whose file DownloadUtils cannot find from its save
        // path and name; a null info gives false.
        return info != null && info.getStatus() == -3 && !DownloadUtils.fileExists(info.getSavePath(), info.getName());
    }

    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        return manager.getSuccessfulDownloadInfos(mimeType);
    }

    public List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType) {
        return manager.getUnfinishedDownloadInfos(mimeType);
    }

    public List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String mimeType) {
        return manager.getDownloadingInfos(mimeType);
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        return manager.getFileUriProvider(id);
    }

    /** 宿主设置的默认保存目录；没有设置时为 null，由 DownloadUtils 选默认目录。 */
    public File getGlobalSaveDir() {
        return TextUtils.isEmpty(defaultSavePath) ? null : new File(defaultSavePath);
    }

    public File getGlobalSaveTempDir() {
        // The temp directory is the same directory as the save directory.
        return getGlobalSaveDir();
    }

    public void setDefaultSavePath(String path) {
        // A null or empty path is ignored and any earlier path stays. The result of mkdirs is not
        // checked, so the path is stored even if creating the directory failed.
        if (!TextUtils.isEmpty(path)) {
            new File(path).mkdirs();
            defaultSavePath = path;
        }
    }

    // ======================== 监听器 ========================

    public void setMainThreadListener(int id, IDownloadListener listener) {
        setMainThreadListener(id, listener, false);
    }

    public void setMainThreadListener(int id, IDownloadListener listener, boolean instead) {
        // removeTaskMainListener reuses this same call with a null listener and the instead flag
        // set to true.
        manager.setDownloadListener(id, 0, listener, DownloadPolicy.DEFAULT, false, instead);
    }

    public void removeTaskMainListener(int id) {
        manager.setDownloadListener(id, 0, null, DownloadPolicy.DEFAULT, false, true);
    }

    public DownloadNotificationListener getDownloadNotificationEventListener(int id) {
        return manager.getNotificationListener(id);
    }

    /** The store has its records from the start (DefaultSegmentStore keeps them in memory): the listener is told now. */
    public void registerDownloadCacheSyncListener(DownloadEventListener listener) {
        Downloader2.addEventListener(listener);
        // Only a DownloadCheckListener gets the immediate onStart and checkPendingDownloads, and
        // only when the store reports itself initialized. Other listeners are only registered.
        if (listener instanceof DownloadCheckListener && Downloader2.getDownloadCache().isStoreInitialized()) {
            ((DownloadCheckListener) listener).onStart();
            ((DownloadCheckListener) listener).checkPendingDownloads();
        }
    }

    public ReserveWifiStatusListener getReserveWifiStatusListener() {
        return reserveWifiStatusListener;
    }

    public void setReserveWifiStatusListener(ReserveWifiStatusListener listener) {
        reserveWifiStatusListener = listener;
    }
}
