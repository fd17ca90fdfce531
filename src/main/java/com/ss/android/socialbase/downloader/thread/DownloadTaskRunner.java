/*
 * Runs one download from its first request to its final status callback. run() wraps
 * runDownload(), which calls runDownloadLoop() again whenever handleEndOfTask() finds that
 * dispatchStatus() asked for another pass. Each pass restores cached info, checks the save path,
 * duplicate records and network rules, reads size and validators from a head or data response, and
 * reserves disk space. It then hands the bytes to a SegmentDispatcher, one StreamDownloader or
 * several DownloadChunkRunnable workers, which call back through the SegmentListener methods.
 * pause() and cancel() write the shared volatile status from other threads, and the loop polls
 * isStatusStopped() between steps.
 */
package com.ss.android.socialbase.downloader.thread;

import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.socialbase.downloader.constants.ByteInvalidStatus;
import com.ss.android.socialbase.downloader.constants.ChunkConstants;
import com.ss.android.socialbase.downloader.constants.TaskStatus;
import com.ss.android.socialbase.downloader.depend.DiskSpaceCallback;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.ForbiddenCallback;
import com.ss.android.socialbase.downloader.depend.ForbiddenHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.ChunkStrategy;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.RetryDelayTimeCalculator;
import com.ss.android.socialbase.downloader.downloader.StatusHandler;
import com.ss.android.socialbase.downloader.downloader.StreamDownloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.ErrorAction;
import com.ss.android.socialbase.downloader.exception.ForceRedownloadException;
import com.ss.android.socialbase.downloader.exception.HttpStatusException;
import com.ss.android.socialbase.downloader.exception.InterruptedDownloadException;
import com.ss.android.socialbase.downloader.exception.RedirectRetryException;
import com.ss.android.socialbase.downloader.exception.SizeMismatchException;
import com.ss.android.socialbase.downloader.exception.StorageUnavailableException;
import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.impls.ChunkSizeTable;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.impls.ThreadPoolTaskManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.ConnectionInfo;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.network.HttpResponse;
import com.ss.android.socialbase.downloader.network.NetworkDetector;
import com.ss.android.socialbase.downloader.network.NetworkFlags;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.network.SizeAwareConnection;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectConnection;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectManager;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectResult;
import com.ss.android.socialbase.downloader.segment.ChunkRange;
import com.ss.android.socialbase.downloader.downloader.ChunkSizeSource;
import com.ss.android.socialbase.downloader.segment.SegmentDispatcher;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadStateUtils;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.StatusMessages;

import KeyHolder.StringDecoder;

import textutil.TextBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

/**
 * 下载任务运行器。
 * <p>
 * 负责管理一个下载任务的完整生命周期，包括：
 * <ul>
 *     <li>建立连接获取文件大小和断点续传支持信息</li>
 *     <li>根据文件大小和网络状况计算并分配分块</li>
 *     <li>将分块分发给 {@link StreamDownloader} 或多个 {@link DownloadChunkRunnable} 执行下载</li>
 *     <li>处理各类错误和重试逻辑</li>
 *     <li>通过 {@link StatusHandler} 通知下载状态</li>
 * </ul>
 * </p>
 */
public class DownloadTaskRunner implements SegmentListener, Runnable {

    /** 日志标签 */
    private static final String TAG = "";

    // ======================== 状态字段 ========================

    /** 下载任务引用，包含 URL、回调、拦截器等配置 */
    private final DownloadTask task;
    
    /** 下载信息模型，记录下载进度、文件路径、状态等 */
    private DownloadInfo info;
    
    /** 下载缓存，用于持久化下载信息和分块信息 */
    private final DownloadSegmentStore downloadCache;
    
    /** 当前任务的下载设置 */
    private final DownloadSettings settings;
    
    /** 分块策略，根据文件大小计算分块数量 */
    private ChunkStrategy chunkStrategy;

    /** 根据网络质量调整分块数量的计算器 */
    private ChunkAdjustCalculator chunkAdjustCalculator;

    /** URL 被禁止访问时的处理器 */
    private ForbiddenHandler forbiddenHandler;

    /** 磁盘空间不足处理器 */
    private DiskSpaceHandler diskSpaceHandler;

    /** 默认分块策略（兜底方案） */
    private final ChunkStrategy defaultChunkStrategy;

    /** 默认分块数量调整计算器（兜底方案） */
    private final ChunkAdjustCalculator defaultChunkAdjust;

    /** 重试等待时间计算器 */
    private RetryDelayTimeCalculator retryDelayCalculator;

    /** 状态变更处理器，负责将下载状态通知到 Handler 和监听器 */
    private final StatusHandler statusHandler;

    /** 当前任务的执行状态 */
    private volatile TaskStatus status;
    
    /** 导致错误的异常（status 为 ERROR、ERROR_RETRY 时使用） */
    private volatile BaseException errorCause;
    
    /** 是否正在运行的原子标志 */
    private final AtomicBoolean running;

    // ======================== 分块管理 ========================

    /** 分段下载调度器 */
    private volatile SegmentDispatcher chunkLoader = null;
    
    /** 下载主循环允许重复执行的剩余次数 */
    private volatile int loopLimit = 5;
    
    /** 单分块流式下载任务（不分片时使用） */
    private volatile StreamDownloader singleChunkTask;
    
    /** 是否需要重新执行下载主循环 */
    private boolean taskReady = false;
    
    /** 单分块下载时是否已删除下载文件 */
    private volatile boolean infoSaved = false;

    /** 当前是否为单分块下载 */
    private boolean chunksLocked;

    // ======================== HTTP 连接 ========================

    /** 首次请求的头部连接，用于先查询文件大小和 ETag 等元数据 */
    private HttpResponse headConnection;
    
    /** 实际下载数据的连接 */
    private DownloadConnection connection;
    
    /** 头部连接的响应处理是否失败，为 true 时需要重新建立下载连接 */
    private boolean headConnectionFailed = false;
    
    /** 响应数据是否按请求的范围返回 */
    private boolean supportPartial;
    
    /** 响应数据是否从文件开头返回 */
    private boolean rangeNotAllowed;
    
    /** 响应是否为长度未知的分块传输 */
    private boolean partialResponse;

    // ======================== 数据状态 ========================

    /** 本地是否已存在下载数据（用于断点续传判断） */
    private boolean hasBytes;
    
    /** 分块下载任务列表 */
    private final ArrayList<DownloadChunkRunnable> chunkTasks = new ArrayList<>();

    // ======================== 文件信息 ========================

    /** 已存在的下载文件名 */
    private String fileName;
    
    /** 临时文件空间限流上限 */
    private long tempFileLimitBytes;

    // ======================== 重试追踪 ========================

    /** 剩余重试次数计数器 */
    private AtomicInteger retryCount;
    
    /** 缓存过期后是否复用已有文件重新校验 */
    private boolean expiredRedownload = false;
    
    /** 已重置重试次数的次数 */
    private int backupRetryCount = 0;

    // ======================== 线程管理 ========================

    /** 当前任务的 Future 引用 */
    private Future taskFuture;

    /** 任务进入准备阶段的时间（毫秒） */
    private long startTimeMillis;

    /**
     * 创建下载任务运行器。
     *
     * @param task 下载任务定义
     * @param handler 状态通知使用的 Handler
     */
    public DownloadTaskRunner(DownloadTask task, Handler handler) {
        // Every runner begins in INIT. A null task leaves info, the task-supplied strategies and
        // both handlers null and falls back to the global settings; initRetryCount() then returns
        // early, so retryCount stays null.
        status = TaskStatus.INIT;
        this.task = task;
        if (task != null) {
            info = task.getDownloadInfo();
            chunkStrategy = task.getChunkStrategy();
            chunkAdjustCalculator = task.getChunkAdjustCalculator();
            forbiddenHandler = task.getForbiddenHandler();
            diskSpaceHandler = task.getDiskSpaceHandler();
            // The retry delay calculator is chosen once: the task's own calculator wins, then a
            // table built from info's delay array string, then the Downloader2 default.
            retryDelayCalculator = resolveRetryDelayCalculator(task);
            settings = DownloadSettings.obtain(info.getId());
        } else {
            settings = DownloadSettings.obtainGlobal();
        }
        // Must run after info is assigned, because the remaining retry budget is derived from
        // info's total and already-used retry counts.
        initRetryCount();
        downloadCache = Downloader2.getDownloadCache();
        defaultChunkStrategy = Downloader2.getChunkCountCalculator();
        defaultChunkAdjust = Downloader2.getChunkAdjustCalculator();
        // running starts true and is cleared only in handleEndOfTask() once no further pass is
        // requested, so isRunning() stays true across reruns.
        statusHandler = new StatusHandler(task, handler);
        running = new AtomicBoolean(true);
    }

    /**
     * 处理任务结束的清理工作。
     * <p>
     * 根据最终状态分发通知；若不需要重新执行下载循环，
     * 则标记任务结束，并在非暂停、非取消状态下从任务管理器中移除。
     * </p>
     */
    private void handleEndOfTask() {
        // Turns the outcome of one pass into either a rerun or the end of the task.
        // dispatchStatus() returns false to ask for another pass; then taskReady is set, running
        // stays true and runDownload() calls runDownloadLoop() again. For example ERROR_RETRY
        // makes dispatchStatus() call onRetry and return false, so the task loops. A true result,
        // or any exception thrown while dispatching (wrapped as error 1046 unless it already is a
        // BaseException), ends the task.
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + status);
        // Read before dispatching because dispatchStatus() may move RESUMING back to INIT; paused
        // and canceled runners are not removed from the task manager.
        boolean needRemoveInfoCache = status != TaskStatus.PAUSED && status != TaskStatus.CANCELED;
        boolean exception = false;
        boolean needRetryAfterDispatch;
        try {
            needRetryAfterDispatch = dispatchStatus();
        } catch (Exception e) {
            exception = true;
            if (e instanceof BaseException) {
                statusHandler.onError((BaseException) e);
            } else {
                statusHandler.onError(new BaseException(1046, e));
            }
            // An exception during dispatch counts as a final outcome, not as a rerun request.
            needRetryAfterDispatch = true;
        }
        if (!needRetryAfterDispatch && !exception) {
            taskReady = true;
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            return;
        } else {
            // From here the task is over: isRunning() reports false and, unless paused or
            // canceled, the runner is unregistered.
            running.set(false);
            if (needRemoveInfoCache) {
                try {
                    BaseTaskManager manager = Downloader2.getTaskManager();
                    if (manager != null) {
                        manager.removeTaskRunner(this);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failure while unregistering is only reported to the monitor as error 1014
                    // with the current info status (0 when info is null); it does not change the
                    // task's outcome.
                    DownloadMonitor.reportError(task.getMonitorDepend(), info,
                            new BaseException(1014,
                                    DownloadUtils.buildErrorMessage(e, StringDecoder.decode("", ""))),
                            info != null ? info.getStatus() : 0);
                }
            }
        }
    }

    /**
     * 尝试通过分段调度器恢复单分块下载。
     *
     * @return 是否已交由分段调度器处理
     * @throws BaseException 如果分段下载失败
     * @throws InterruptedException 如果等待期间线程被中断
     */
    private boolean tryResumeSingleChunk() throws BaseException, InterruptedException {
        // Returns false to let runDownloadLoop() fall back to its own connection and chunk logic.
        // The segment path is taken only for a non-revalidating download with exactly one chunk
        // and no speed throttle, and only when segment settings exist or, for a resumed download,
        // saved segment ranges exist. For example curBytes 0 with no segment settings gives false,
        // while curBytes 4096 with a non-empty saved range list proceeds even without settings,
        // using an empty JSON config.
        if (info.isExpiredRedownload()) {
            return false;
        }
        if (info.getChunkCount() != 1 || info.getThrottleNetSpeed() > 0) {
            return false;
        }
        JSONObject segmentConfig =
                DownloadSettings.obtain(info.getId()).optJSONObject(StringDecoder.decode("", ""));
        // Ranges are only required when bytes already exist; for a fresh download they may be null
        // or empty and are passed to download() unchanged.
        List<ChunkRange> ranges = downloadCache.getSegments(info.getId());
        if (info.getCurBytes() > 0) {
            if (ranges == null || ranges.isEmpty()) {
                return false;
            }
            if (segmentConfig == null) {
                segmentConfig = new JSONObject();
            }
        }
        if (segmentConfig == null) {
            return false;
        }
        com.ss.android.socialbase.downloader.segment.DownloadConfig chunkSizeSource = com.ss.android.socialbase.downloader.segment.DownloadConfig.from(segmentConfig);
        // The dispatcher is stored before the stop check so that a concurrent pause() or cancel()
        // can already reach it through chunkLoader.
        chunkLoader = new SegmentDispatcher(info, chunkSizeSource, this);
        // If the task was stopped meanwhile, the stop is forwarded to the new dispatcher and true
        // is returned, so the pass ends without downloading.
        if (isStatusStopped()) {
            DownloadLogger.info(TAG, StringDecoder.decode("", ""));
            if (status == TaskStatus.CANCELED) {
                chunkLoader.cancel();
            } else {
                chunkLoader.pause();
            }
            return true;
        }
        return chunkLoader.download(ranges);
    }

    /**
     * 根据已存在的文件名解析状态。
     * <p>
     * 比较已存在的文件名和任务中的文件名（或目标文件路径），
     * 判断文件是否需要重命名。
     * </p>
     */
    private void resolveStatusFromName() {
        // fileName holds the name carried by a caught ForceRedownloadException, so this must only
        // run after one was caught. A global switch, on by default, chooses whether that name is
        // compared with info's name or with its full target path; RESOLVED_NAME leads
        // dispatchStatus() to onCompleteForFileExist(), UNRESOLVED_NAME to
        // onCompleteForRename(fileName).
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        if (DownloadSettings.obtainGlobal().optBoolean(StringDecoder.decode("", ""),
                true)) {
            if (fileName.equals(info.getName())) {
                status = TaskStatus.RESOLVED_NAME;
            } else {
                status = TaskStatus.UNRESOLVED_NAME;
            }
        } else {
            if (fileName.equals(info.getTargetFilePath())) {
                status = TaskStatus.RESOLVED_NAME;
            } else {
                status = TaskStatus.UNRESOLVED_NAME;
            }
        }
    }

    /**
     * 初始化重试计数器。
     * <p>
     * 根据总重试次数和已重试次数计算剩余重试次数。
     * 如果 info 为空则直接返回。
     * </p>
     */
    private void initRetryCount() {
        // The remaining budget is total retries minus retries already used, clamped at zero: 5
        // total with 2 used gives 3, while 2 total with 4 used gives 0. Once created, the
        // AtomicInteger is updated in place rather than replaced.
        if (info == null) {
            return;
        }
        int retry = info.getRetryCount() - info.getCurRetryTime();
        if (retry < 0) {
            retry = 0;
        }
        if (retryCount == null) {
            retryCount = new AtomicInteger(retry);
        } else {
            retryCount.set(retry);
        }
    }

    /**
     * 判断是否可以使用多个分块下载。
     *
     * @return 是否可以按多分块下载
     */
    private boolean canReuseConnection() {
        // Decides whether computeChunkCount() may use more than one chunk. It needs a
        // non-revalidating download, no earlier chunk downgrade, a server that answered the range
        // request, and a response that is not chunked; a resumed download must also have been
        // multi-chunk before. For example a resumed single-chunk download with supportPartial true
        // still gets false, so it continues on one connection.
        return info != null && !info.isExpiredRedownload() &&
                (!hasBytes || info.getChunkCount() > 1) &&
                !info.isChunkDowngradeRetryUsed() && supportPartial && !partialResponse;
    }

    /**
     * 下载任务主执行流程。
     * <p>
     * <pre>
     *   1. 设置线程优先级为后台优先级
     *   2. 检查下载拦截器，如果被拦截则立即退出
     *   3. 循环调用 {@link #runDownloadLoop()}
     *   4. 循环次数用尽后校验字节数，异常时通知失败
     * </pre>
     * </p>
     */
    @SuppressWarnings("InfiniteLoopStatement")
    private void runDownload() {
        // The download runs at background priority on the calling thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            // startTimeMillis is set by start(); when start() was never called it is 0 and no
            // preparation time is added. Failures in this bookkeeping are swallowed and do not
            // stop the download.
            if (info != null && startTimeMillis > 0) {
                info.increaseDownloadPrepareTime(System.currentTimeMillis() - startTimeMillis);
            }
        } catch (Throwable ignored) {}
        boolean intercepted = false;
        try {
            // An interceptor that throws is treated as not intercepting, so the download
            // continues.
            IDownloadInterceptor downloadInterceptor = task.getInterceptor();
            intercepted = downloadInterceptor != null && downloadInterceptor.intercepte();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (intercepted) {
            statusHandler.onIntercept();
            return;
        }
        // A refused status ends the run before any pass, so handleEndOfTask() is not called here
        // and the monitor gets error 1003.
        if (!checkTaskStatus()) {
            DownloadMonitor.reportError(task.getMonitorDepend(), info,
                    new BaseException(1003, StringDecoder.decode("", "")),
                    info != null ? info.getStatus() : 0);
            return;
        }
        // Each iteration is one pass. loopLimit starts at 5, so up to six passes run before the
        // byte checks below apply; after that a further rerun is accepted only while curBytes
        // equals a positive totalBytes. The mismatch check comes first, so error 1026 covers equal
        // but non-positive counts, such as both being 0.
        while (true) {
            runDownloadLoop();
            if (!taskReady) {
                return;
            }
            if (loopLimit > 0) {
                loopLimit--;
                continue;
            }
            if (info.getCurBytes() != info.getTotalBytes()) {
                DownloadLogger.debug(TAG, info.getErrorBytesLog());
                statusHandler.onError(new DownloadException(1027,
                        StringDecoder.decode("", "") + info.getByteInvalidRetryStatus()));
                return;
            }
            if (info.getCurBytes() <= 0) {
                DownloadLogger.debug(TAG, info.getErrorBytesLog());
                statusHandler.onError(new DownloadException(1026,
                        StringDecoder.decode("", "") + info.getByteInvalidRetryStatus()));
                return;
            }
            if (info.getTotalBytes() <= 0) {
                DownloadLogger.debug(TAG, info.getErrorBytesLog());
                statusHandler.onError(new DownloadException(1044,
                        StringDecoder.decode("", "") + info.getByteInvalidRetryStatus()));
                return;
            }
        }
    }

    /**
     * 检查任务是否已停止。
     * <p>
     * 当前状态为暂停或取消，或下载信息的状态为暂停时返回 true，
     * 并同步内部状态。
     * </p>
     *
     * @return 任务是否已停止
     */
    private boolean isStatusStopped() {
        // Stopped means this runner's status is PAUSED or CANCELED, or info's status is -2, the
        // value cancelChunkTask() writes when pausing. In that last case status becomes PAUSED so
        // that dispatchStatus() later reports a pause instead of a completion.
        if (isStatusFinal() || info.getStatus() == -2) {
            if (!isStatusFinal()) {
                if (info.getStatus() == -2) {
                    status = TaskStatus.PAUSED;
                } else if (info.getStatus() == -4) {
                    status = TaskStatus.CANCELED;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 重置下载数据。
     * <p>
     * 清除所有已下载的数据和分块记录，清空 ETag，
     * 为重新下载做准备。
     * </p>
     */
    private void resetDownloadData() {
        // Wipes everything local for a restart: chunk rows, segment ranges and files are removed,
        // hasBytes is cleared, the stored ETag is replaced by an empty one and info is persisted.
        // The calling stack trace is logged, and any failure is only printed so the retry can
        // still go ahead.
        DownloadLogger.warn(TAG, StringDecoder.decode("", "") + Log.getStackTraceString(new Throwable()));
        try {
            downloadCache.removeAllDownloadChunk(info.getId());
            downloadCache.removeSegments(info.getId());
            DownloadUtils.deleteDownloadFiles(info);
            hasBytes = false;
            info.resetDataForEtagEndure("");
            downloadCache.updateDownloadInfo(info);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否已存在完整的下载分块。
     * <p>
     * 对于单分块：检查已下载字节是否等于总字节。
     * 对于多分块：检查缓存中的所有分块是否都已完成。
     * </p>
     *
     * @return 所有分块是否都已完成
     */
    private boolean hasCompleteChunks() {
        // Used by dispatchStatus() for RESUMING. A single-chunk download is complete when curBytes
        // is positive and equals totalBytes. A multi-chunk download needs at least two cached
        // chunk rows, each marked downloaded; a null or shorter list, or any null row, counts as
        // incomplete.
        if (info.getChunkCount() <= 1) {
            return info.getCurBytes() > 0 && info.getCurBytes() == info.getTotalBytes();
        }
        List<DownloadChunk> chunks = downloadCache.getDownloadChunk(info.getId());
        if (chunks == null || chunks.size() <= 1) {
            return false;
        }
        for (DownloadChunk chunk : chunks) {
            if (chunk == null || !chunk.isDownloaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据当前状态处理单分块下载任务。
     * <p>
     * <ul>
     *     <li>CANCELED — 设置下载状态为取消并取消任务</li>
     *     <li>PAUSED — 设置下载状态为暂停并暂停任务</li>
     *     <li>其他 — 开始下载</li>
     * </ul>
     * </p>
     *
     * @throws BaseException 如果下载过程中出错
     */
    private void cancelChunkTask() throws BaseException {
        // Besides handling stops, this is what starts the stream: the status check runs right
        // after the StreamDownloader is created, so a pause or cancel that arrived in between is
        // applied to it, with info status -2 or -4, instead of starting the download. Otherwise
        // download() is called on this thread.
        if (singleChunkTask == null) {
            return;
        }
        if (status == TaskStatus.CANCELED) {
            info.setStatus(-4);
            singleChunkTask.cancel();
        } else if (status == TaskStatus.PAUSED) {
            info.setStatus(-2);
            singleChunkTask.pause();
        } else {
            singleChunkTask.download();
        }
    }

    /**
     * 取消所有分块下载任务。
     * <p>
     * 对列表使用 clone 以避免迭代期间的并发修改。
     * </p>
     */
    private void stopChunkTasks() {
        // Iterates over a shallow copy because workers remove themselves through removeChunkTask()
        // while the cancel calls are being made; any failure is only logged.
        try {
            for (DownloadChunkRunnable chunk : ((ArrayList<DownloadChunkRunnable>) chunkTasks.clone())) {
                if (chunk != null) {
                    chunk.cancel();
                }
            }
        } catch (Throwable throwable) {
            DownloadLogger.info(TAG, StringDecoder.decode("", "") + throwable.toString());
        }
    }

    /**
     * 校验已下载数据的完整性。
     * <p>
     * 如果校验失败，重置下载数据并返回 false，允许重新下载。
     * </p>
     *
     * @return 数据是否通过校验
     */
    private boolean verifyDownloadedData() {
        // 分块传输时，文件总大小取当前下载量
        if (info.isChunked()) {
            // For chunked transfers the length is not known in advance, so the downloaded count
            // becomes the total and only curBytes > 0 is then checked. Otherwise the data fails
            // when curBytes is not positive or, unless verification is disabled for the task, when
            // totalBytes is not positive or differs from curBytes. For example 900 of 1000 bytes
            // marks info INVALID, resets it and deletes chunks, segments and files;
            // dispatchStatus() then returns false and a fresh pass starts.
            info.setTotalBytes(info.getCurBytes());
        }
        DownloadLogger.info(TAG, StringDecoder.decode("", "") + info.getCurBytes() +
                        StringDecoder.decode("", "") + info.getTotalBytes());
        if (info.getCurBytes() <= 0 ||
                (!info.isIgnoreDataVerify() &&
                        (info.getTotalBytes() <= 0 || info.getCurBytes() != info.getTotalBytes()))) {
            info.setByteInvalidRetryStatus(ByteInvalidStatus.INVALID);
            info.reset();
            downloadCache.updateDownloadInfo(info);
            downloadCache.removeAllDownloadChunk(info.getId());
            downloadCache.removeSegments(info.getId());
            DownloadUtils.deleteDownloadFiles(info);
            return false;
        }
        return true;
    }

    /**
     * 检查保存路径是否有效且可写。
     * <p>
     * 验证保存路径和文件名不为空，创建必要的目录结构。
     * 如果目录创建多次失败，检查磁盘空间是否充足。
     * </p>
     *
     * @throws BaseException 如果保存路径无效或无法写入
     */
    private void checkSavePath() throws BaseException {
        // Both the save path and the file name must be non-empty; their absence fails at once with
        // 1028 or 1029, which runDownloadLoop() treats like any other BaseException.
        if (TextUtils.isEmpty(info.getSavePath())) {
            throw new BaseException(1028, StringDecoder.decode("", ""));
        }
        if (TextUtils.isEmpty(info.getName())) {
            throw new BaseException(1029, StringDecoder.decode("", ""));
        }
        // A missing directory is created with mkdirs(); a false result is ignored when the
        // directory exists anyway, for example when another task created it concurrently. Only
        // when a per-task setting equals 1 are up to three more attempts made, 10 ms apart,
        // stopping early on interruption; then fewer than 16384 free bytes reports 1006, otherwise
        // 1030.
        File saveDir = new File(info.getSavePath());
        if (!saveDir.exists()) {
            boolean dirCreate = saveDir.mkdirs();
            if (!dirCreate && !saveDir.exists()) {
                if (DownloadSettings.obtain(info.getId()).optInt(StringDecoder.decode("", ""), 0) != 1) {
                    throw new BaseException(1030,
                            StringDecoder.decode("", "") + info.getSavePath());
                }
                for (int i = 0; i < 3 && !dirCreate; i++) {
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        break;
                    }
                    dirCreate = saveDir.mkdirs();
                }
                if (!dirCreate && !saveDir.exists()) {
                    long availableSize = DownloadUtils.getAvailableSpace(info.getSavePath());
                    if (availableSize < 16384L) {
                        // 磁盘空间不足
                        throw new BaseException(1006,
                                StringDecoder.decode("", "") + info.getSavePath());
                    }
                    throw new BaseException(1030,
                            StringDecoder.decode("", "") + info.getSavePath());
                }
            }
        } else if (!saveDir.isDirectory()) {
            // A plain file occupying the save path is deleted and replaced by a directory only
            // when canDeleteConflictFile() allows it; otherwise the result is error 1031.
            boolean completed = DownloadStateUtils.canDeleteConflictFile(info);
            if (completed) {
                saveDir.delete();
                if (!saveDir.mkdirs() && !saveDir.exists()) {
                    throw new BaseException(1031,
                             StringDecoder.decode("", "") + info.getSavePath());
                }
            } else {
                throw new BaseException(1031,
                         StringDecoder.decode("", "") + info.getSavePath());
            }
        }
    }

    /**
     * 若任务未停止，请求任务管理器重新启动该任务。
     */
    private void notifyDownloadStart() {
        // Reached from the disk-space callback after cleanup so the task manager restarts the
        // task; nothing happens once the task is paused or canceled.
        if (isStatusStopped()) {
            return;
        }
        BaseTaskManager downloadInfoCache = Downloader2.getTaskManager();
        if (downloadInfoCache != null) {
            downloadInfoCache.restartTask(info.getId());
        }
    }

    /**
     * 检查当前任务状态是否允许继续下载。
     * <p>
     * 下载状态为 1 或允许跳过状态处理器时允许下载；
     * 状态不是暂停（-2）或取消（-4）时通知失败。
     * </p>
     *
     * @return 任务状态是否允许继续下载
     */
    private boolean checkTaskStatus() {
        // An info status of 1, or a task allowed to skip the status handler, may start. -2 and -4
        // refuse quietly, matching the pause and cancel values written in cancelChunkTask(); any
        // other status is recorded as error 1000 through onError().
        int downloadStatus = info.getStatus();
        if (downloadStatus != 1 && !info.canSkipStatusHandler()) {
            if (downloadStatus != -2 && downloadStatus != -4) {
                onError(new BaseException(1000,
                        TextBuilder.build("", "", new StringBuilder(), downloadStatus)));
            }
            return false;
        }
        return true;
    }

    /**
     * 释放下载连接。
     */
    private void releaseConnection() {
        // end() closes the data connection and the field is cleared, so the next
        // establishConnection() call opens a new one instead of returning early.
        if (connection != null) {
            connection.end();
            connection = null;
        }
    }

    /**
     * 检查是否已有相同内容的下载任务，以避免重复下载。
     * <p>
     * 检查流程：
     * <ol>
     *     <li>文件已下载且无需重新校验时直接失败</li>
     *     <li>相同任务正在下载时移除当前任务数据并失败</li>
     *     <li>相同任务可断点续传时复制其数据并触发重试</li>
     * </ol>
     * </p>
     *
     * @throws RedirectRetryException 如果复用了已有任务的数据
     * @throws BaseException 如果任务已下载完成或已在下载
     */
    private void checkExistingTask() throws RedirectRetryException, BaseException {
        // Two ids are compared: downId is this task's record and id is the one Downloader2
        // computes from info, which another record for the same content may carry. A task already
        // downloaded and not being revalidated fails with 1009, which runDownloadLoop() turns into
        // RESOLVED_NAME.
        final int downId = info.getId();
        final int id = Downloader2.getDownloadId(info);
        if (info.isDownloaded() && !info.isExpiredRedownload() && !expiredRedownload) {
            throw new BaseException(1009, StringDecoder.decode("", ""));
        }
        // Only a different record describing the same task matters. If it is downloading, this
        // task's data is dropped and 1025 ends it as RESOLVED_NAME; if not, this task's files and
        // the other record's data are removed and, when the other record supports resuming, its
        // progress and chunks are adopted under downId and a RedirectRetryException makes the loop
        // start again from that state.
        DownloadInfo existDownloadInfo = downloadCache.getDownloadInfo(id);
        if (existDownloadInfo != null) {
            BaseTaskManager downloadInfoCache = Downloader2.getTaskManager();
            if (downloadInfoCache != null && existDownloadInfo.getId() != downId
                    && existDownloadInfo.equalsTask(info)) {
                if (downloadInfoCache.isDownloading(existDownloadInfo.getId())) {
                    downloadCache.removeDownloadTaskData(downId);
                    throw new BaseException(1025, StringDecoder.decode("", ""));
                } else {
                    List<DownloadChunk> existChunks = downloadCache.getDownloadChunk(id);
                    DownloadUtils.deleteDownloadFiles(info);
                    downloadCache.removeDownloadTaskData(id);
                    if (existDownloadInfo.isBreakpointAvailable()) {
                        info.copyFromCacheData(existDownloadInfo, false);
                        downloadCache.updateDownloadInfo(info);
                        if (existChunks != null) {
                            for (DownloadChunk cacheChunk : existChunks) {
                                cacheChunk.setId(downId);
                                downloadCache.addDownloadChunk(cacheChunk);
                            }
                        }
                        throw new RedirectRetryException(StringDecoder.decode("", ""));
                    }
                }
            }
        }
    }

    /**
     * 释放头部连接。
     */
    private void releaseHeadConnection() {
        // cancel() aborts the head request and the field is cleared so the next attempt looks up
        // or opens a new one.
        if (headConnection != null) {
            headConnection.cancel();
            headConnection = null;
        }
    }

    /**
     * 根据当前任务状态分发到对应的处理方法。
     * <p>
     * 状态分发规则：
     * <ul>
     *     <li>ERROR → {@link StatusHandler#onError(BaseException)}</li>
     *     <li>CANCELED → {@link StatusHandler#onCancel()}</li>
     *     <li>PAUSED → {@link StatusHandler#onPause()}</li>
     *     <li>RESOLVED_NAME → {@link StatusHandler#onCompleteForFileExist()}</li>
     *     <li>UNRESOLVED_NAME → {@link StatusHandler#onCompleteForRename(String)}</li>
     *     <li>ERROR_RETRY → {@link StatusHandler#onRetry(BaseException, boolean)}，返回 false</li>
     *     <li>DONE → 直接返回 true</li>
     *     <li>RESUMING 且分块不完整 → 重置状态</li>
     *     <li>其他 → 校验数据后通知下载完成</li>
     * </ul>
     * </p>
     *
     * @return 为 false 时需要重新执行下载循环
     */
    private boolean dispatchStatus() {
        // Returns false to ask handleEndOfTask() for another pass. ERROR_RETRY always asks for
        // one; RESUMING with incomplete chunks is moved to INIT and, since status then no longer
        // equals RESUMING, also asks for one. DONE returns true without any callback, leaving the
        // outcome to the asynchronous handler. RESUMING with complete chunks and all remaining
        // states reach the final data check, and only data that passes reaches onCompleted().
        if (status == TaskStatus.ERROR) {
            statusHandler.onError(errorCause);
        } else if (status == TaskStatus.CANCELED) {
            statusHandler.onCancel();
        } else if (status == TaskStatus.PAUSED) {
            statusHandler.onPause();
        } else if (status == TaskStatus.RESOLVED_NAME) {
            try {
                statusHandler.onCompleteForFileExist();
            } catch (BaseException e) {
                statusHandler.onError(e);
            }
        } else if (status == TaskStatus.UNRESOLVED_NAME) {
            try {
                statusHandler.onCompleteForRename(fileName);
            } catch (BaseException e) {
                statusHandler.onError(e);
            }
        } else if (status == TaskStatus.ERROR_RETRY) {
            statusHandler.onRetry(errorCause, false);
            return false;
        } else if (status == TaskStatus.DONE) {
            return true;
        } else if (status == TaskStatus.RESUMING && !hasCompleteChunks()) {
            DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
            resetStatusToInit();
            return status == TaskStatus.RESUMING;
        } else {
            try {
                // A failed check has already wiped the local data, so the false result makes the
                // next pass download from scratch.
                if (!verifyDownloadedData()) {
                    return false;
                }
                statusHandler.onCompleted();
                NetworkRetryManager.getInstance().onTaskSucceeded();
            } catch (Throwable throwable) {
                // A failure during completion is recorded as error 1008 in status and errorCause
                // only; this method still returns true, so the task ends.
                onError(
                        new BaseException(
                                1008,
                                DownloadUtils.buildErrorMessage(
                                        throwable,
                                        StringDecoder.decode("", ""))));
            }
        }
        return true;
    }

    /**
     * 从下载缓存中准备下载信息。
     * <p>
     * 从缓存中查找已有的下载信息并复制到当前 info，
     * 如果已有文件有效则抛出异常，更新重试次数并按需把 info 写回缓存。
     * </p>
     *
     * @throws ForceRedownloadException 如果已存在有效的下载文件
     */
    private void prepareDownloadInfo() throws ForceRedownloadException {
        // Restores this download's persisted state before each pass. A cached record that is not a
        // new task is copied into info; if it sits at the same save path and its file is already
        // complete for the requested MD5, a ForceRedownloadException carries its name back so the
        // existing file is reported instead of downloaded. Without a usable record info is reset.
        // Any other failure is reported as error 1003 and swallowed, so the pass continues with
        // whatever info holds.
        boolean updateDownloadCache = false;
        boolean redirectData = false;
        boolean fileExists = false;
        try {
            int downloadId = info.getId();
            if (downloadCache != null) {
                if (DownloadFlags.isEnabled(2048)) {
                    downloadCache.syncDownloadCache();
                }
                DownloadInfo existedInfo = downloadCache.getDownloadInfo(downloadId);
                if (existedInfo != null && !existedInfo.isNewTask()) {
                    // Path and MD5 are read from the task before copyFromCacheData() runs, so the
                    // completeness check compares the cached record with what this task asked for.
                    String savePath = info.getSavePath();
                    String newHeaderMd5 = info.getMd5();
                    info.copyFromCacheData(existedInfo, true);
                    // Flag 4096 together with a distinct cached object forces the merged info to
                    // be written back.
                    redirectData = DownloadFlags.isEnabled(4096) && existedInfo != info;
                    updateDownloadCache = redirectData;
                    if (savePath.equals(existedInfo.getSavePath())
                            && DownloadUtils.isFileComplete(existedInfo, false, newHeaderMd5)) {
                        fileExists = true;
                        throw new ForceRedownloadException(existedInfo.getName());
                    }
                    // A cached record whose computed id no longer matches this id has its rows
                    // removed under this id, and the merged info is written again.
                    if (Downloader2.getDownloadId(existedInfo) != downloadId) {
                        try {
                            downloadCache.removeDownloadTaskData(downloadId);
                        } catch (SQLiteException sqLiteException) {
                            sqLiteException.printStackTrace();
                        }
                        updateDownloadCache = true;
                    }
                } else {
                    info.reset();
                    updateDownloadCache = true;
                }
            }
            // Skipped when an exception escapes above, so retryCount then keeps its previous
            // value.
            initRetryCount();
        } catch (ForceRedownloadException forceRedownloadException) {
            throw forceRedownloadException;
        } catch (Throwable e) {
            if (task != null && info != null) {
                DownloadMonitor.reportError(task.getMonitorDepend(), info,
                        new BaseException(1003,
                                DownloadUtils.buildErrorMessage(e, StringDecoder.decode("", ""))),
                        info.getStatus());
            }
        } finally {
            // The write-back sits in finally so it also runs on the ForceRedownloadException path,
            // but there only when a settings switch is enabled.
            if (updateDownloadCache
                    && (!fileExists || settings.isEnabled(StringDecoder.decode("", "")))) {
                try {
                    downloadCache.updateDownloadInfo(info);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新已下载字节数。
     * <p>
     * 通过 {@link DownloadUtils#getDownloadedBytes(DownloadInfo)} 读取当前实际已下载的字节数，
     * 没有已下载数据时清除分块记录和下载文件。
     * </p>
     */
    private void updateCurBytes() {
        // Replaces the stored progress with the value getBreakpointBytes() computes, logging when
        // they differ. hasBytes then decides between resuming and a fresh split. With no bytes the
        // cached chunks, segments and files are dropped, except during cache revalidation, where
        // the existing file is kept for the server's validator check.
        long curBytes = DownloadUtils.getBreakpointBytes(info);
        long oldBytes = info.getCurBytes();
        if (curBytes != oldBytes) {
            DownloadLogger.warn(TAG, StringDecoder.decode("", "") + curBytes +
                            StringDecoder.decode("", "") + oldBytes);
        }
        info.setCurBytes(curBytes);
        hasBytes = curBytes > 0;
        if (!hasBytes && !expiredRedownload) {
            DownloadLogger.info(TAG, StringDecoder.decode("", ""));
            downloadCache.removeAllDownloadChunk(info.getId());
            downloadCache.removeSegments(info.getId());
            DownloadUtils.deleteDownloadFiles(info);
        }
    }

    /**
     * 检查网络条件是否满足下载要求。
     * <p>
     * 检查项目：
     * <ul>
     *     <li>WiFi 限制 — {@link DownloadInfo#isOnlyWifi()}</li>
     *     <li>{@link DownloadInfo#isDownloadWithWifiValid()}</li>
     *     <li>{@link DownloadInfo#isPauseReserveWithWifiValid()}</li>
     * </ul>
     * </p>
     *
     * @throws DownloadException 如果网络条件不满足
     */
    private void checkNetworkConditions() throws DownloadException {
        // Wi-Fi-only downloads off Wi-Fi fail with a DownloadException, which shouldRetry() does
        // not retry, so the loop ends the task with that error. The two other checks throw their
        // own exception types.
        if (info.isOnlyWifi()
                && !DownloadUtils.isWifi(Downloader2.getContext(), StringDecoder.decode("", ""))) {
            throw new DownloadException(1019,
                    String.format(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }
        if (!info.isDownloadWithWifiValid()) {
            throw new InterruptedDownloadException();
        }
        if (!info.isPauseReserveWithWifiValid()) {
            throw new StorageUnavailableException();
        }
    }

    /**
     * 按配置重置剩余重试次数，最多重置 3 次。
     */
    private void checkRetryBackup() {
        // When a per-task setting equals 1, the retry budget is refilled to the full count of the
        // URL in use, at most three times per runner. It runs just before each handoff to the
        // downloaders, so with 3 retries, an attempt that used 2 starts the next handoff with 3
        // again.
        if (DownloadSettings.obtain(
                info.getId()).optInt(StringDecoder.decode("", ""), 0) == 1
                && backupRetryCount < 3) {
            retryCount.set(info.isBackUpUrlUsed() ? info.getBackUpUrlRetryCount() : info.getRetryCount());
            backupRetryCount++;
        }
    }

    /**
     * 下载主循环。
     * <p>
     * 处理一次完整的下载尝试：
     * <ol>
     *     <li>准备下载信息 {@link #prepareDownloadInfo()}</li>
     *     <li>检查保存路径 {@link #checkSavePath()}</li>
     *     <li>检查是否已有任务 {@link #checkExistingTask()}</li>
     *     <li>尝试恢复单分块 {@link #tryResumeSingleChunk()}</li>
     *     <li>建立连接 {@link #connectAndPrepare(String, List, long)}</li>
     *     <li>计算分块数量 {@link #computeChunkCount(long, List)}</li>
     *     <li>单分块下载或多分块调度</li>
     * </ol>
     * 可重试的错误会重新执行循环，结束时总是调用 {@link #handleEndOfTask()}。
     * </p>
     */
    private void runDownloadLoop() {
        try {
            // Each pass starts from INIT so that a previous pass's ERROR_RETRY or RESOLVED_NAME
            // does not carry over.
            status = TaskStatus.INIT;
            info.updateStartDownloadTime();
            info.resetRealStartDownloadTime();
            boolean forceRedownload = false;
            long startDownloadTime = System.currentTimeMillis();
            info.setFirstSpeedTime(-1L);
            try {
                prepareDownloadInfo();
            } catch (ForceRedownloadException e) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", "") + e.getFileName());
                fileName = e.getFileName();
                forceRedownload = true;
            }

            // taskReady is true only when this pass is a rerun requested by handleEndOfTask(), so
            // onStart() is sent once per run; the flag is then cleared for the next decision.
            if (!taskReady) {
                statusHandler.onStart();
            }
            taskReady = false;

            if (isStatusStopped()) {
                return;
            }

            // An existing complete file normally ends the pass with a name resolution. With cache
            // revalidation enabled, an expired cache sets expiredRedownload, so the download
            // continues with conditional headers and the file is kept until the server response
            // decides.
            if (!TextUtils.isEmpty(fileName) && forceRedownload) {
                if (info.isExpiredRedownload()) {
                    expiredRedownload = DownloadUtils.isCacheExpired(info);
                }
                if (!expiredRedownload) {
                    resolveStatusFromName();
                    return;
                }
            }

            // Inner retry loop: a retryable error continues here within the same pass, after the
            // finally block has released both connections.
            while (true) {
                if (isStatusStopped()) {
                    return;
                }
                try {
                    checkSavePath();
                    checkExistingTask();
                    checkNetworkConditions();
                    // Read before updateCurBytes(), which may delete cached chunks when there are
                    // no bytes; the list is only used when bytes exist.
                    List<DownloadChunk> existChunkList = downloadCache.getDownloadChunk(info.getId());
                    updateCurBytes();
                    if (tryResumeSingleChunk()) {
                        DownloadLogger.info(TAG, StringDecoder.decode("", ""));
                        return;
                    }

                    String url = info.getConnectionUrl();
                    if (isStatusStopped()) {
                        return;
                    }
                    // 构建请求并建立连接
                    long downloadedSoFar = hasBytes ? DownloadUtils.getDownloadedOffset(info) : 0L;
                    DownloadChunk firstChunk = createInitialChunk(info, downloadedSoFar);
                    List<NameValuePair> headers = buildHeaders(firstChunk);
                    DownloadUtils.addTtnetProtectTimeoutHeader(headers, info);
                    DownloadUtils.addThrottleNetSpeedHeader(headers, info);
                    // The preconnect level is reset each attempt; connectHeadRequest() sets 1 for
                    // a pooled head connection and establishConnection() sets 2 for a pooled data
                    // connection.
                    info.setPreconnectLevel(0);

                    long beforeConnectTime = System.currentTimeMillis();
                    try {
                        connectAndPrepare(url, headers, downloadedSoFar);
                    } finally {
                        // Connect time is added in finally so failed attempts are counted too.
                        info.increaseAllConnectTime(System.currentTimeMillis() - beforeConnectTime);
                    }

                    if (isStatusStopped()) {
                        return;
                    }
                    long fileSize = info.getTotalBytes();
                    // Space is checked and the temp file sized before chunking, so shortage errors
                    // reach the BaseException handling below before any worker starts.
                    checkAndAllocateSpace(fileSize);
                    // 计算拆分分块数量
                    int realChunkCount = computeChunkCount(fileSize, existChunkList);

                    if (isStatusStopped()) {
                        return;
                    }

                    if (realChunkCount <= 0) {
                        throw new BaseException(1032, StringDecoder.decode("", ""));
                    }

                    // chunksLocked also tells removeChunkTask() and shouldRetry() that
                    // single-stream mode is active.
                    chunksLocked = realChunkCount == 1;
                    if (chunksLocked) {
                        // After a successful head response no data connection exists yet, so one
                        // is opened with the same headers.
                        if (connection == null) {
                            try {
                                beforeConnectTime = System.currentTimeMillis();
                                establishConnection(url, headers);
                            } finally {
                                info.increaseAllConnectTime(System.currentTimeMillis() - beforeConnectTime);
                            }
                        }
                        if (isStatusStopped()) {
                            return;
                        }
                        info.setFirstSpeedTime(System.currentTimeMillis() - startDownloadTime);
                        checkRetryBackup();
                        // Single-chunk handoff; the pass ends once startSingleChunk() returns.
                        startSingleChunk(firstChunk, url, connection);
                        return;
                    }

                    // For multi-chunk downloads the first connection is closed unless the task
                    // reuses it, in which case scheduleChunks() may give it to chunk 0.
                    if (!info.isNeedReuseFirstConnection()) {
                        releaseConnection();
                    }

                    if (isStatusStopped()) {
                        return;
                    }

                    checkRetryBackup();
                    info.setFirstSpeedTime(System.currentTimeMillis() - startDownloadTime);
                    // A resumed download reuses the cached chunk rows, which must match the
                    // computed count; a fresh download splits the file evenly and persists new
                    // rows.
                    if (hasBytes) {
                        verifyChunkCount(realChunkCount, existChunkList);
                    } else {
                        splitIntoChunks(fileSize, realChunkCount);
                    }
                    return;
                } catch (ForceRedownloadException forceRedownloadException) {
                    resolveStatusFromName();
                    return;
                } catch (BaseException baseException) {
                    DownloadLogger.warn(TAG, StringDecoder.decode("", "") + baseException);
                    // Errors arriving after a pause are dropped so that the pause is what gets
                    // reported.
                    if (status == TaskStatus.PAUSED) {
                        return;
                    }
                    // Duplicate-task and already-downloaded errors are not failures: the task ends
                    // as RESOLVED_NAME and dispatchStatus() reports the existing file.
                    if (baseException.getErrorCode() == 1025
                            || baseException.getErrorCode() == 1009) {
                        status = TaskStatus.RESOLVED_NAME;
                        return;
                    }
                    // Retryable errors spend budget through handleTaskError() with no bytes to
                    // roll back; an error matching isStatus1051Error first wipes local data so the
                    // retry starts clean. STOP ends the pass, otherwise the inner loop tries
                    // again.
                    if (shouldRetry(baseException)) {
                        if (DownloadUtils.isStatus1051Error(baseException)) {
                            resetDownloadData();
                        }
                        if (handleTaskError(baseException, 0L) == ErrorAction.STOP) {
                            return;
                        }
                        continue;
                    }
                    onError(baseException);
                    return;
                } catch (RedirectRetryException redirectRetryException) {
                    // A redirect retry means local state was wiped or adopted and the attempt must
                    // restart. Each one spends one retry and sets info status 5; with no budget
                    // left a backup URL gets a fresh full count, and only when none remains does
                    // the task fail with 1018. Unlike handleTaskError(), no retry delay is
                    // applied.
                    DownloadLogger.warn(TAG, StringDecoder.decode("", "") + redirectRetryException.getReason());
                    if (status != TaskStatus.PAUSED) {
                        if (retryCount != null && retryCount.get() > 0) {
                            info.updateCurRetryTime(retryCount.decrementAndGet());
                            info.setStatus(5);
                            continue;
                        }
                        if (retryCount != null) {
                            if (info.trySwitchToNextBackupUrl()) {
                                info.setStatus(5);
                                retryCount.set(info.getRetryCount());
                                info.updateCurRetryTime(retryCount.get());
                                continue;
                            }
                            onError(
                                    new BaseException(
                                            1018,
                                            String.format(
                                                    StringDecoder.decode("", ""),
                                                    String.valueOf(info.getRetryCount()),
                                                    redirectRetryException.getReason())));
                        } else {
                            onError(
                                    new BaseException(
                                            1043,
                                            StringDecoder.decode("", "") + redirectRetryException.getReason()));
                        }
                    }
                    return;
                } catch (Throwable throwable) {
                    // Any other throwable, including runtime failures, ends the task as error 1045
                    // unless it is paused.
                    DownloadLogger.warn(TAG, StringDecoder.decode("", "") + throwable);
                    if (status != TaskStatus.PAUSED) {
                        onError(new BaseException(1045, throwable));
                    }
                    return;
                } finally {
                    // Runs on every exit from an attempt, including continue, so each retry
                    // reconnects from scratch.
                    releaseResources();
                }
            }
        } finally {
            // Always runs, including after early returns for stops or resolved names, so every
            // pass ends with a status dispatch.
            handleEndOfTask();
        }
    }

    /**
     * 释放所有连接。
     */
    private void releaseResources() {
        // Head connection first, then data connection; both fields are left null.
        releaseHeadConnection();
        releaseConnection();
    }

    /**
     * 若任务未停止，请求任务管理器重新启动该任务。
     *
     * @param taskRunnerAction 目标任务运行器
     */
    public static void notifyDownloadStartFor(DownloadTaskRunner taskRunnerAction) {
        // Static entry used from the anonymous DiskSpaceCallback in handleTaskError().
        taskRunnerAction.notifyDownloadStart();
    }

    /**
     * 计算临时文件所在位置的可用空间并设置下载空间限制。
     * <p>
     * 剩余空间不足以下载剩余内容时，预留配置的空间量，
     * 预留后没有可用空间则抛出异常。
     * </p>
     *
     * @throws SizeMismatchException 如果预留后空间不足
     */
    private void calcTempFileSpace() throws BaseException {
        // Recomputes the progress ceiling used by onProgress(). If free space cannot be read it
        // counts as 0 and no ceiling is set. When free space is below the remaining bytes, quota
        // megabytes (default 100) are held back: 300 MB free, 500 MB remaining, 50 MB done and
        // quota 100 leave 200 MB usable and a ceiling of 200 + 1 + 50 = 251 MB of curBytes. No
        // usable space raises SizeMismatchException; enough space or a non-positive quota clears
        // the ceiling.
        long fileSpace = 0L;
        try {
            fileSpace = DownloadUtils.getAvailableSpace(info.getTempPath());
        } catch (BaseException ignored) {}
        DownloadLogger.info(TAG, StringDecoder.decode("", "") + DownloadUtils.formatSize(fileSpace)
                + StringDecoder.decode("", ""));
        if (fileSpace > 0) {
            long remainBytes = info.getTotalBytes() - info.getCurBytes();
            if (fileSpace < remainBytes) {
                int quota = DownloadSettings.obtain(info.getId()).optInt(StringDecoder.decode("", ""), 100);
                if (quota > 0) {
                    long totalAvailable = fileSpace - quota * 1048576L;
                    DownloadLogger.info(TAG, StringDecoder.decode("", "") + quota +
                                    StringDecoder.decode("", "") + DownloadUtils.formatSize(totalAvailable) +
                                    StringDecoder.decode("", ""));
                    if (totalAvailable <= 0) {
                        tempFileLimitBytes = 0;
                        throw new SizeMismatchException(fileSpace, remainBytes);
                    }
                    tempFileLimitBytes = totalAvailable + 1048576L + info.getCurBytes();
                    return;
                }
            }
        }
        tempFileLimitBytes = 0;
    }

    /**
     * 取消此任务。
     */
    public void cancel() {
        // status is written first so that loops polling isStatusStopped() and running workers see
        // the cancel. If neither a dispatcher nor a stream downloader exists, this thread closes
        // the connections and runs handleEndOfTask() itself, writing status again just before so
        // CANCELED is what gets dispatched. Chunk workers are canceled last in every case.
        TaskStatus canceled = status = TaskStatus.CANCELED;
        if (chunkLoader != null) {
            chunkLoader.cancel();
        }

        if (singleChunkTask != null) {
            singleChunkTask.cancel();
        }

        if (chunkLoader == null && singleChunkTask == null) {
            releaseResources();
            status = canceled;
            handleEndOfTask();
        }
        stopChunkTasks();
    }

    /**
     * 检查任务是否正在运行。
     *
     * @return 是否正在运行
     */
    public boolean isRunning() {
        return running.get();
    }

    /**
     * 下载任务的执行方法。
     */
    @Override
    public void run() {
        // Listeners are notified with 3 before the download; NetworkFlags start and end bracket
        // runDownload() in try/finally so the end is recorded even if it throws.
        Downloader2.notifyTaskListeners(task, 3);
        try {
            NetworkFlags.getInstance().onDownloadStart();
            runDownload();
        } finally {
            NetworkFlags.getInstance().onDownloadEnd();
        }
        Downloader2.notifyDownloadStatus(task, 3);
    }

    /**
     * 启动下载准备工作。
     * <p>
     * 记录开始时间并通知状态处理器。
     * </p>
     */
    public void start() {
        // Must be called before run() for the preparation time to be measured; it also sends the
        // prepare notification.
        startTimeMillis = System.currentTimeMillis();
        statusHandler.onPrepare();
    }

    /**
     * 获取当前下载任务。
     *
     * @return 下载任务
     */
    public DownloadTask getDownloadTask() {
        return task;
    }

    /**
     * 处理错误重试逻辑。
     * <p>
     * <ol>
     *     <li>如果有剩余重试次数，递减计数</li>
     *     <li>否则如果可切换备用 URL，切换并重置重试计数</li>
     *     <li>否则如果支持 HTTPS→HTTP 降级，切换</li>
     *     <li>所有重试耗尽，通知失败</li>
     * </ol>
     * </p>
     *
     * @param throwable 导致错误的异常
     * @return 是否已通知失败（true = 不再重试）
     */
    private boolean handleRetry(BaseException throwable) {
        // Returns true only when it has reported failure, meaning the caller must stop. With
        // budget left and an error other than 1070, one retry is spent and recorded, except while
        // RESUMING. When the budget is empty, or at once for 1070, a backup URL is tried with its
        // own count; failing that, error 1011 or an SSL handshake cause may switch from HTTPS to
        // HTTP with the full count. For example retryCount 1 drops to 0 and returns false; the
        // next error with no backup and no HTTP fallback reports failure with the original code.
        if (retryCount != null) {
            boolean decreaseRetryCount = true;
            if (retryCount.get() <= 0 || (throwable != null && throwable.getErrorCode() == 1070)) {
                // 先看是否可以用备份url
                if (info.trySwitchToNextBackupUrl()) {
                    // 获取备份url的重试次数
                    retryCount.set(info.getBackUpUrlRetryCount());
                    info.updateCurRetryTime(retryCount.get());
                } else {
                    // Failure is reported when no exception is given, when it is neither 1011 nor
                    // caused by an SSL handshake, or when info does not allow the HTTP
                    // replacement.
                    if (throwable == null
                            || throwable.getErrorCode() != 1011
                                    && (throwable.getCause() == null
                                            || !(throwable.getCause() instanceof SSLHandshakeException))
                            || !info.canReplaceHttpForRetry()) {
                        onError(
                                new BaseException(
                                        throwable.getErrorCode(),
                                        String.format(
                                                StringDecoder.decode("", ""),
                                                String.valueOf(retryCount),
                                                String.valueOf(info.getRetryCount()),
                                                throwable.getErrorMessage())));
                        return true;
                    }
                    retryCount.set(info.getRetryCount());
                    info.updateCurRetryTime(retryCount.get());
                    info.setHttpsToHttpRetryUsed(true);
                }
                decreaseRetryCount = false;
            }
            if (status != TaskStatus.RESUMING && decreaseRetryCount) {
                info.updateCurRetryTime(retryCount.decrementAndGet());
            }
            return false;
        }
        // Without a counter, as for a runner created without info, retries are impossible and
        // error 1043 is reported.
        onError(
                new BaseException(
                        1043,
                        StringDecoder.decode("", "")
                                + throwable.getErrorMessage()));
        return true;
    }

    /**
     * 为给定运行器应用禁止使用的备份 URL 列表。
     *
     * @param taskRunner 目标任务运行器
     * @param forbiddenUrlList 禁止使用的 URL 列表
     */
    public static void applyForbiddenBackupUrlsFor(DownloadTaskRunner taskRunner, List forbiddenUrlList) {
        // Static entry used from the anonymous ForbiddenCallback in handleTaskError(); the raw
        // List is passed on as a list of URL strings.
        taskRunner.applyForbiddenBackupUrls(forbiddenUrlList);
    }

    /**
     * Marks the downgrade so that canReuseConnection() returns false on the next pass and the file
     * is fetched as one chunk; the reset retry does not spend retry budget.
     */
    @Override
    public void onChunkDowngradeRetry(BaseException baseException) {
        if (info != null) {
            info.setChunkDowngradeRetryUsed(true);
        }
        onRetryWithReset(baseException, false);
    }

    /**
     * 暂停此任务。
     * <p>
     * 设置状态为 PAUSED，暂停所有正在下载的分块。
     * </p>
     */
    public void pause() {
        // Same order as cancel(): status first, then the dispatcher or stream downloader, and a
        // direct handleEndOfTask() when neither exists. Chunk workers are paused rather than
        // canceled, and failures while doing so are only printed.
        TaskStatus paused = status = TaskStatus.PAUSED;
        if (chunkLoader != null) {
            chunkLoader.pause();
        }
        if (singleChunkTask != null) {
            singleChunkTask.pause();
        }

        if (chunkLoader == null && singleChunkTask == null) {
            releaseResources();
            status = paused;
            handleEndOfTask();
        }

        try {
            for (DownloadChunkRunnable chunk : ((ArrayList<DownloadChunkRunnable>) chunkTasks.clone())) {
                if (chunk != null) {
                    chunk.pause();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 更新预期文件长度（用于连接类型为 {@link SizeAwareConnection} 的场景）。
     *
     * @param length 预期文件长度
     */
    public void updateExpectedLength(long length) {
        // The field is copied to a local first because another thread may clear it through
        // releaseConnection(); only a SizeAwareConnection takes the length, and errors are only
        // printed.
        DownloadConnection currentConnection = connection;
        if (currentConnection == null) {
            return;
        }
        if (currentConnection instanceof SizeAwareConnection) {
            try {
                ((SizeAwareConnection) currentConnection).setExpectedLength(length);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 建立头部连接以获取文件元信息。
     * <p>
     * 单分块时优先尝试预连接池中的连接。
     * </p>
     *
     * @param url 下载 URL
     * @param headers 请求头列表
     * @param startOffset 起始偏移
     * @throws BaseException 如果连接失败
     * @throws RedirectRetryException 如果需要重试
     */
    private void connectHeadRequest(String url, List<NameValuePair> headers,
                                    long startOffset) throws BaseException, RedirectRetryException {
        // A pooled head connection is looked up only for single-chunk tasks and sets preconnect
        // level 1. Otherwise a new head request is made, unless a head response already failed in
        // this runner or info disables head connections. A failed request is only recorded as text
        // on info; headConnection stays null and connectAndPrepare() falls back to the data
        // connection.
        if (info.getChunkCount() == 1) {
            PreconnectResult preconnectResult =
                    PreconnectManager.getInstance().getHeadConnection(url, headers);
            if (preconnectResult != null) {
                headConnection = preconnectResult;
                info.setPreconnectLevel(1);
            }
        }

        if (headConnection == null
                && !headConnectionFailed
                && info.isHeadConnectionAvailable()) {
            try {
                headConnection =
                        Downloader2.requestHttp(
                                url,
                                headers,
                                settings.getInt(StringDecoder.decode("", "")),
                                settings.optInt(StringDecoder.decode("", ""), 0) > 0,
                                info);
            } catch (Throwable e) {
                // 获取头部连接失败不影响继续下载
                info.setHeadConnectionException(DownloadUtils.getThrowableText(e));
            }
        }
    }

    /**
     * 计算需要拆分的分块数量。
     * <p>
     * 根据 {@link ChunkStrategy} 策略和文件大小计算分块数量，
     * 然后根据当前网络质量通过 {@link ChunkAdjustCalculator} 调整数量。
     * </p>
     *
     * @param totalBytes 总字节数
     * @param prevChunks 之前下载过的分块（断点续传时使用）
     * @return 分块数量（至少为 1）
     */
    private int computeChunkCount(long totalBytes, List<DownloadChunk> prevChunks) {
        // A resumed download keeps its earlier count, preferring the size of the cached chunk
        // list. A fresh one asks the task's strategy, or the default, for a count from the size
        // and adjusts it for the current network quality, whose name is stored on info. Any result
        // of 0 or less becomes 1, and a download that cannot use several chunks gets 1, so the
        // returned value is at least 1.
        int chunkCount;
        if (canReuseConnection()) {
            if (hasBytes) {
                // 复用断点信息
                if (prevChunks != null) {
                    chunkCount = prevChunks.size();
                } else {
                    chunkCount = info.getChunkCount();
                }
            } else {
                int initChunkCount;
                if (chunkStrategy != null) {
                    initChunkCount = chunkStrategy.calculateChunkCount(totalBytes);
                } else {
                    initChunkCount = defaultChunkStrategy.calculateChunkCount(totalBytes);
                }
                NetworkQuality networkQuality = NetworkDetector.getInstance().getCurrentQuality();
                DownloadLogger.debug(TAG, String.format(StringDecoder.decode("", ""), networkQuality.name()));
                info.setNetworkQuality(networkQuality.name());
                if (chunkAdjustCalculator != null) {
                    chunkCount =
                            chunkAdjustCalculator.adjustChunkCount(initChunkCount, networkQuality);
                } else {
                    chunkCount =
                            defaultChunkAdjust.adjustChunkCount(initChunkCount, networkQuality);
                }
            }
            if (chunkCount <= 0) {
                chunkCount = 1;
            }
        } else {
            chunkCount = 1;
        }

        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(TAG, String.format(StringDecoder.decode("", ""),
                    String.valueOf(chunkCount), info.getName(), String.valueOf(totalBytes)));
        }
        return chunkCount;
    }

    /**
     * 下载进度更新。
     * <p>
     * 已下载量超过临时文件空间限制时重新计算空间限制。
     * </p>
     *
     * @param allBlockSize 本次下载的字节数
     * @return 状态处理器的处理结果
     * @throws BaseException 如果空间不足
     */
    @Override
    public boolean onProgress(long allBlockSize) throws BaseException {
        // A ceiling of 0 means no limit. Once curBytes passes the ceiling set by
        // calcTempFileSpace() or checkAndAllocateSpace(), free space is measured again, and a
        // SizeMismatchException from that reaches the calling worker.
        if (tempFileLimitBytes > 0 && info.getCurBytes() > tempFileLimitBytes) {
            calcTempFileSpace();
        }
        return statusHandler.onProgress(allBlockSize);
    }

    /**
     * 标记任务失败。
     *
     * @param e 导致失败的异常
     */
    @Override
    public void onError(BaseException e) {
        // Only records the failure and stops chunk workers; the StatusHandler receives it when
        // handleEndOfTask() dispatches the ERROR status. A later status write, such as a pause,
        // replaces it.
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + e.getMessage());
        status = TaskStatus.ERROR;
        errorCause = e;
        stopChunkTasks();
    }

    /**
     * 建立连接并处理首次响应。
     * <p>
     * 先尝试头部连接；如果头部连接不可用或处理失败，则建立下载连接并处理其响应。
     * </p>
     *
     * @param url 下载 URL
     * @param headers 请求头列表
     * @param downloadedBytes 已下载字节数（断点续传使用）
     * @throws BaseException 如果连接建立失败
     * @throws RedirectRetryException 如果需要重试
     */
    private void connectAndPrepare(String url, List<NameValuePair> headers,
                                   long downloadedBytes)
            throws BaseException, RedirectRetryException, ForceRedownloadException {
        // The head response is tried first; any throwable while processing it, including retry or
        // redownload exceptions, only marks the head connection as failed. A data connection is
        // then opened and its response processed, and exceptions on that path propagate to
        // runDownloadLoop().
        connectHeadRequest(url, headers, downloadedBytes);
        HttpResponse head = headConnection;
        if (head != null) {
            try {
                onResponseReceived(url, head, downloadedBytes);
            } catch (Throwable throwable) {
                headConnectionFailed = true;
            }
        }

        // 头部连接处理失败或没有头部连接时，使用下载连接
        if (headConnection == null || headConnectionFailed) {
            establishConnection(url, headers);
            onResponseReceived(url, connection, downloadedBytes);
        }
    }

    /**
     * 建立下载连接。
     * <p>
     * 单分块时优先使用预连接池中的连接；否则创建新连接。
     * </p>
     *
     * @param url 下载 URL
     * @param headers 请求头列表
     * @throws BaseException 如果连接建立失败
     * @throws RedirectRetryException 如果需要重试
     */
    private void establishConnection(String url, List<NameValuePair> headers)
            throws BaseException, RedirectRetryException, ForceRedownloadException {
        // Returns at once if a data connection already exists. Single-chunk tasks may take a
        // pooled connection (level 2). When the request fails the connection field is still null,
        // so onHttpResponse() records status -1 before the exception is rethrown.
        if (connection != null) {
            return;
        }
        PreconnectConnection preconnectConnection = null;
        if (info.getChunkCount() == 1) {
            preconnectConnection = PreconnectManager.getInstance().getDownloadConnection(url, headers);
        }
        if (preconnectConnection != null) {
            onHttpResponse(connection);
            info.setPreconnectLevel(2);
            connection = preconnectConnection;
        } else {
            DownloadConnection tempConnection;
            try {
                tempConnection = Downloader2.requestConnection(info.isNeedDefaultHttpServiceBackUp(),
                        info.getMaxBytes(), url, null, headers,
                        settings.getInt(StringDecoder.decode("", "")),
                        settings.optInt(StringDecoder.decode("", ""), 0) > 0, info);
                connection = tempConnection;
            } catch (BaseException e) {
                onHttpResponse(connection);
                throw e;
            } catch (Throwable throwable) {
                // For a revalidation request rejected as not modified, the file is kept: the first
                // number in Cache-Control, or a setting defaulting to 300 seconds, sets the new
                // expiry (max age 600 gives now plus 600000 ms) and ForceRedownloadException
                // reports the existing file. Range and precondition errors wipe local data and
                // retry through handleResponseMismatch(); other errors are converted by
                // handleDownloadException().
                try {
                    if (info.isExpiredRedownload() &&
                            DownloadUtils.isNotModifiedError(throwable) &&
                            DownloadUtils.hasMarkedHeader(headers)) {
                        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + info.getCacheControl());
                        long maxAge = DownloadUtils.parseFirstNumber(info.getCacheControl());
                        if (maxAge <= 0) {
                            maxAge = DownloadSettings.obtain(info.getId())
                                    .optInt(StringDecoder.decode("", ""), 300);
                        }
                        info.setCacheExpiredTime(maxAge * 1000L + System.currentTimeMillis());
                        throw new ForceRedownloadException(fileName);
                    }
                    if (DownloadUtils.isRangeNotSatisfiableError(throwable)) {
                        handleResponseMismatch("", StringDecoder.decode("", ""));
                    } else if (DownloadUtils.isPreconditionFailedError(throwable)) {
                        handleResponseMismatch("", StringDecoder.decode("", ""));
                    } else {
                        DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
                    }
                } catch (Throwable e) {
                    onHttpResponse(connection);
                    throw e;
                }
                tempConnection = connection;
            }
            onHttpResponse(tempConnection);
        }

        // A null connection without an exception is reported as error 1022.
        if (connection == null) {
            throw new BaseException(1022, new IOException(StringDecoder.decode("", "")));
        }
    }

    /**
     * 创建初始下载分块。
     * <p>
     * 用于单分块下载或首次请求的分块，从已下载字节数处继续。
     * </p>
     *
     * @param info 下载信息
     * @param downloadedBytes 已下载字节数
     * @return 初始下载分块
     */
    public static DownloadChunk createInitialChunk(DownloadInfo info, long downloadedBytes) {
        // End offset 0 marks an open range, which scheduleChunks() also treats as reaching the end
        // of the file. Length is what is left: total 1000 with 400 downloaded gives 600. Thread
        // index -1 sets it apart from split chunks, which use 0 and up.
        return new DownloadChunk.Builder(info.getId())
                .withThreadIndex(-1)
                .withStartOffset(0L)
                .withLastSnapshot(downloadedBytes)
                .withDownloadedBytes(downloadedBytes)
                .withEndOffset(0L)
                .withLength(info.getTotalBytes() - downloadedBytes)
                .build();
    }

    /**
     * 构建请求头。
     * <p>
     * 缓存过期重新校验时，还会添加基于 Last-Modified 的头。
     * </p>
     *
     * @param chunk 下载分块
     * @return 请求头列表
     */
    private List<NameValuePair> buildHeaders(DownloadChunk chunk) {
        // Range headers come from the chunk's offset and the stored ETag. During cache
        // revalidation two more headers are added, the first carrying the stored Last-Modified
        // value, and only when such a value exists.
        List<NameValuePair> headers = DownloadUtils.appendRangeHeaders(
                info.getExtraHeaders(), info.geteTag(), chunk);
        if (info.isExpiredRedownload() && expiredRedownload) {
            if (info.getLastModified() != null) {
                headers.add(new NameValuePair(StringDecoder.decode("", ""), info.getLastModified()));
                headers.add(new NameValuePair(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                DownloadLogger.debug(TAG, StringDecoder.decode("", "") + info.getLastModified());
            }
        }
        return headers;
    }

    /**
     * 校验分块数量是否符合预期，然后调度分块下载。
     *
     * @param expectedCount 预期分块数量
     * @param chunks 实际分块列表
     * @throws BaseException 如果分块数量不符
     */
    private void verifyChunkCount(int expectedCount, List<DownloadChunk> chunks) throws BaseException {
        // A count mismatch raises 1033, which runDownloadLoop() handles like any other
        // BaseException.
        if (chunks.size() != expectedCount) {
            throw new BaseException(1033, new IllegalArgumentException());
        } else {
            scheduleChunks(chunks, info.getTotalBytes());
        }
    }

    /**
     * 将文件平均拆分为多个分块。
     * <p>
     * 每个分块大致大小相等，最后一个分块处理剩余量。
     * 分块信息会被保存到下载缓存中。
     * </p>
     *
     * @param totalBytes 总字节数
     * @param chunkCount 分块数量
     * @throws BaseException 如果分块下载失败
     */
    private void splitIntoChunks(long totalBytes, int chunkCount) throws BaseException {
        // Every chunk but the last covers averageSize bytes, and the last is open-ended (end 0) so
        // it also takes the remainder. For example 1000 bytes in 3 chunks gives 0–332, 333–665 and
        // 666 to the end, which is 334 bytes. Rows are persisted and the count stored before any
        // worker starts.
        long averageSize = totalBytes / chunkCount;
        int downloadId = info.getId();
        ArrayList<DownloadChunk> chunks = new ArrayList<>();
        long offset = 0;
        for (int i = 0; i < chunkCount; i++) {
            long end = i == chunkCount - 1 ? 0 : offset + averageSize - 1;
            DownloadChunk chunk = new DownloadChunk.Builder(downloadId)
                    .withThreadIndex(i)
                    .withStartOffset(offset)
                    .withLastSnapshot(offset)
                    .withDownloadedBytes(offset)
                    .withEndOffset(end)
                    .build();
            chunks.add(chunk);
            downloadCache.addDownloadChunk(chunk);
            offset += averageSize;
        }
        info.setChunkCount(chunkCount);
        downloadCache.updateChunkCount(downloadId, chunkCount);
        scheduleChunks(chunks, totalBytes);
    }

    /**
     * 调度分块下载任务。
     * <p>
     * 为每个分块创建 {@link DownloadChunkRunnable}，
     * 然后根据标志位 64 决定执行方式：
     * <ul>
     *     <li>开启 — 其余任务提交到线程池，当前线程执行第一个任务及未启动的任务，然后等待完成</li>
     *     <li>关闭 — 全部提交到线程池并等待完成</li>
     * </ul>
     * </p>
     *
     * @param chunks 下载分块列表
     * @param totalBytes 总字节数
     * @throws BaseException 如果等待期间被中断
     */
    private void scheduleChunks(List<DownloadChunk> chunks, long totalBytes) throws BaseException {
        // Lengths are measured from the current offset, so resumed chunks fetch only what is
        // missing: end 665 with current offset 400 gives 266 bytes, an open end gives totalBytes
        // minus the offset, and chunks with length 0 or less are skipped.
        for (DownloadChunk chunk : chunks) {
            if (chunk == null) {
                continue;
            }
            long chunkLen;
            if (chunk.getEndOffset() == 0) {
                chunkLen = totalBytes - chunk.getCurrentOffset();
            } else {
                chunkLen = chunk.getEndOffset() - chunk.getCurrentOffset() + 1;
            }
            if (chunkLen <= 0) {
                continue;
            }
            chunk.setContentLength(chunkLen);
            // The first connection goes to chunk 0 only when reuse is enabled, a connection is
            // open, and head connections are disabled or the head response failed.
            if (info.isNeedReuseFirstConnection() && connection != null
                    && (!info.isHeadConnectionAvailable() || headConnectionFailed)) {
                if (chunk.getChunkIndex() == 0) {
                    DownloadChunkRunnable runnable = new DownloadChunkRunnable(chunk, task, connection, this);
                    chunkTasks.add(runnable);
                } else if (chunk.getChunkIndex() > 0) {
                    DownloadChunkRunnable runnable = new DownloadChunkRunnable(chunk, task, this);
                    chunkTasks.add(runnable);
                }
            } else {
                DownloadChunkRunnable runnable = new DownloadChunkRunnable(chunk, task, this);
                chunkTasks.add(runnable);
            }
        }
        // Before starting, a pending pause or cancel is forwarded to each worker instead of
        // scheduling it. With flag 64, all but one worker go to the pool, this thread runs the
        // first one itself, keeps taking workers the pool has not started yet, and finally waits
        // for the remaining futures, ignoring their failures. Otherwise invokeAll() blocks until
        // all finish and an interruption becomes error 1020.
        if (DownloadFlags.isEnabled(64)) {
            ArrayList<Runnable> threadTasks = new ArrayList<>(chunkTasks.size());
            for (DownloadChunkRunnable chunkTask : chunkTasks) {
                if (status == TaskStatus.CANCELED) {
                    chunkTask.cancel();
                } else if (status == TaskStatus.PAUSED) {
                    chunkTask.pause();
                } else {
                    threadTasks.add(chunkTask);
                }
            }
            Runnable firstTask = threadTasks.isEmpty() ? null : threadTasks.remove(0);

            try {
                List<Future> futures = ThreadPoolTaskManager.submitAll(threadTasks);
                while (firstTask != null) {
                    if (isStatusStopped()) {
                        return;
                    }
                    try {
                        firstTask.run();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    firstTask = ThreadPoolTaskManager.pollUnstarted(futures);
                }
                if (futures != null && !futures.isEmpty()) {
                    for (Future future : futures) {
                        if (future == null || future.isDone()) {
                            continue;
                        }
                        try {
                            future.get();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (Throwable ignored) {}
        } else {
            ArrayList<Callable<Object>> threadTasks = new ArrayList<>(chunkTasks.size());
            for (DownloadChunkRunnable chunkTask : chunkTasks) {
                if (status == TaskStatus.CANCELED) {
                    chunkTask.cancel();
                } else if (status == TaskStatus.PAUSED) {
                    chunkTask.pause();
                } else {
                    threadTasks.add(Executors.callable(chunkTask));
                }
            }
            if (isStatusStopped()) {
                return;
            }
            try {
                ThreadPoolTaskManager.invokeAll(threadTasks);
            } catch (InterruptedException e) {
                throw new BaseException(1020, e);
            }
        }
    }

    /**
     * 启动单分块下载任务。
     * <p>
     * 创建 {@link StreamDownloader} 在单个连接上下载全部数据，
     * 并把分块数更新为 1。
     * </p>
     *
     * @param chunk 下载分块
     * @param url 下载 URL
     * @param connection 下载连接
     * @throws BaseException 如果下载失败
     */
    private void startSingleChunk(DownloadChunk chunk, String url,
                                    DownloadConnection connection) throws BaseException {
        // Content length is what remains after the current offset. The StreamDownloader is kept in
        // a field so pause() and cancel() can reach it, and cancelChunkTask() then starts it or
        // applies a stop that arrived meanwhile.
        chunk.setContentLength(info.getTotalBytes() - chunk.getCurrentOffset());
        info.setChunkCount(1);
        downloadCache.updateChunkCount(info.getId(), 1);
        singleChunkTask = new StreamDownloader(info, url, connection, chunk, this);
        cancelChunkTask();
    }

    /**
     * 检查磁盘空间并为临时文件预分配长度。
     * <p>
     * 空间不足时按配置预留空间或抛出异常；
     * 预分配失败时尝试按可用空间分配较小的长度。
     * </p>
     *
     * @param length 文件总长度
     * @throws BaseException 如果空间不足或预分配失败
     */
    @Override
    public void checkAndAllocateSpace(long length) throws BaseException {
        // Invalid lengths skip the check entirely. needSpace is how much the temp file still has
        // to grow: a 1000 MB target with a 200 MB temp file needs 800 MB. A per-task setting
        // chooses a tolerant mode, which holds back a quota and may size the file shorter, or a
        // strict mode, which fails whenever free space is absent or short.
        String path = info.getTempPath();
        String tempName = info.getTempName();
        if (DownloadUtils.isInvalidLength(length)) {
            return;
        }
        RandomFileWriter chunkARFWriter =
                DownloadUtils.createRandomFileWriter(info, path, tempName, -1);
        try {
            long fileLength = new File(path, tempName).length();
            long needSpace = length - fileLength;
            long availableSpace = DownloadUtils.getAvailableSpace(path);
            DownloadSettings downloadSettings = DownloadSettings.obtain(info.getId());
            long allowRepairLength;
            boolean calcLimit;
            // Tolerant mode. If the temp file is already large enough, needSpace falls back to the
            // bytes still missing. Example: 500 MB free, quota 100, a 1000 MB target and a 200 MB
            // file give 400 MB usable, a ceiling of curBytes plus 400 MB, and a fallback length of
            // 600 MB.
            if (downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1) {
                tempFileLimitBytes = 0L;
                if (needSpace <= 0) {
                    needSpace = info.getTotalBytes() - info.getCurBytes();
                }
                if (availableSpace < needSpace) {
                    DownloadLogger.warn(TAG, StringDecoder.decode("", "") + DownloadUtils.formatSize(length) +
                                    StringDecoder.decode("", "") + DownloadUtils.formatSize(fileLength) +
                                    StringDecoder.decode("", "") + DownloadUtils.formatSize(needSpace) +
                                    StringDecoder.decode("", "") + DownloadUtils.formatSize(availableSpace) +
                                    StringDecoder.decode("", ""));
                    // No free space at all fails with 1052 unless a second setting equals 1; then
                    // the full length is attempted and sizing errors are not reported, since
                    // calcLimit is false.
                    if (availableSpace <= 0) {
                        if (downloadSettings.optInt(StringDecoder.decode("", ""), 0) != 1) {
                            String first;
                            String second;
                            if (availableSpace == 0L) {
                                first = "";
                                second = "";
                            } else {
                                first = "";
                                second = "";
                            }
                            throw new BaseException(1052, new StringBuilder()
                                    .append(StringDecoder.decode("", ""))
                                    .append(StringDecoder.decode(first, second))
                                    .append(StringDecoder.decode("", ""))
                                    .toString());
                        }
                        allowRepairLength = length;
                        calcLimit = false;
                    } else {
                        int quota = downloadSettings.optInt(StringDecoder.decode("", ""), 100);
                        if (quota > 0) {
                            long restSpace = availableSpace - quota * 1048576L;
                            DownloadLogger.warn(TAG, new StringBuilder()
                                    .append(StringDecoder.decode("", ""))
                                    .append(quota).append(StringDecoder.decode("", ""))
                                    .append(DownloadUtils.formatSize(restSpace))
                                    .append(StringDecoder.decode("", "")).toString());
                            if (restSpace <= 0L) {
                                throw new SizeMismatchException(availableSpace, needSpace);
                            }
                            tempFileLimitBytes = info.getCurBytes() + restSpace;
                            availableSpace = restSpace;
                        }
                        if (fileLength < length) {
                            allowRepairLength = availableSpace + fileLength;
                            if (allowRepairLength > length) {
                                allowRepairLength = length;
                            }
                        } else {
                            allowRepairLength = length;
                        }
                        calcLimit = true;
                    }
                } else {
                    allowRepairLength = length;
                    calcLimit = true;
                }
            } else {
                // Strict mode: no free space is 1052 and too little is a SizeMismatchException.
                if (availableSpace <= 0L) {
                    String first;
                    String second;
                    if (availableSpace == 0L) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    throw new BaseException(1052, new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(StringDecoder.decode(first, second))
                            .append(StringDecoder.decode("", ""))
                            .toString());
                }
                if (availableSpace < needSpace) {
                    throw new SizeMismatchException(availableSpace, needSpace);
                }
                allowRepairLength = length;
                calcLimit = true;
            }
            // If sizing to the full length fails, the fallback length is tried only when it lies
            // strictly between the current file size and the target; a failed attempt becomes 1040
            // when calcLimit is set and is otherwise ignored.
            try {
                chunkARFWriter.setLength(length);
            } catch (Throwable throwable) {
                DownloadLogger.error(TAG,
                        StringDecoder.decode("", "")
                                + throwable
                                + StringDecoder.decode("", "")
                                + calcLimit);
                if (allowRepairLength >= length
                        || allowRepairLength <= 0
                        || allowRepairLength <= fileLength) {
                    if (calcLimit) {
                        throw new BaseException(1040, throwable);
                    }
                } else {
                    try {
                        chunkARFWriter.setLength(allowRepairLength);
                    } catch (Throwable throwable1) {
                        DownloadLogger.error(TAG, StringDecoder.decode("", "")
                                + throwable1
                                + StringDecoder.decode("", "")
                                + calcLimit);
                        if (calcLimit) {
                            throw new BaseException(1040, throwable1);
                        }
                    }
                }
            }
        } finally {
            // The writer is closed in every case, including after a thrown exception.
            DownloadUtils.closeQuietly(new Closeable[]{chunkARFWriter});
        }
    }

    /**
     * 判断 HTTP 响应是否与本地数据不匹配。
     * <p>
     * 不匹配的情况包括：
     * <ul>
     *     <li>412 Precondition Failed</li>
     *     <li>ETag 不一致</li>
     *     <li>201 / 416 响应但本地已有下载数据</li>
     * </ul>
     * </p>
     *
     * @param realResponseCode 服务器响应码
     * @param eTag 本地记录的 ETag
     * @param remoteETag 服务器返回的 ETag
     * @return 是否不匹配
     */
    private boolean isResponseMismatch(int realResponseCode, String eTag, String remoteETag) {
        // 412 always counts as a mismatch. ETags mismatch only when both are non-empty, differ,
        // and the server sent data from the range or from the beginning: local "a" against remote
        // "b" is a mismatch. 201 and 416 count only when local bytes exist.
        if (realResponseCode == 412) {
            return true;
        }

        if (!TextUtils.isEmpty(eTag)
                && !TextUtils.isEmpty(remoteETag)
                && !eTag.equals(remoteETag)
                && (rangeNotAllowed || supportPartial)) {
            return true;
        }
        return (realResponseCode == 201 || realResponseCode == 416)
                && info.getCurBytes() > 0;
    }

    /**
     * 处理响应不匹配的情况。
     * <p>
     * 清除已下载的数据和记录，更新 ETag，
     * 抛出 {@link RedirectRetryException} 触发重试。
     * </p>
     *
     * @param remoteETag 服务器返回的新 ETag
     * @param exceptionMessage 异常信息
     * @throws RedirectRetryException 重试异常
     */
    private void handleResponseMismatch(String remoteETag, String exceptionMessage)
            throws RedirectRetryException {
        // Ends by throwing, so code after a call does not run. The new ETag, empty when unknown,
        // is stored while the local data is wiped, and runDownloadLoop() spends one retry on the
        // RedirectRetryException and starts again from offset 0.
        downloadCache.removeAllDownloadChunk(info.getId());
        downloadCache.removeSegments(info.getId());
        DownloadUtils.deleteDownloadFiles(info);
        hasBytes = false;
        info.resetDataForEtagEndure(remoteETag);
        downloadCache.updateDownloadInfo(info);
        throw new RedirectRetryException(exceptionMessage);
    }

    /**
     * 处理首次 HTTP 响应。
     * <p>
     * 主要工作包括：
     * <ul>
     *     <li>获取 MIME 类型、ETag、Last-Modified、Cache-Control</li>
     *     <li>缓存过期重新校验时判断文件是否未修改</li>
     *     <li>处理 ETag 变化触发的重新下载</li>
     *     <li>计算文件总长度并通知状态处理器</li>
     * </ul>
     * </p>
     *
     * @param url 下载 URL
     * @param response HTTP 响应连接
     * @param startOffset 请求偏移
     * @throws BaseException 如果响应处理失败
     * @throws RedirectRetryException 如果需要重试
     */
    @Override
    public void onResponseReceived(
            String url, HttpResponse response, long startOffset)
            throws BaseException, RedirectRetryException {
        // Processes either a head response or a data connection's response, told apart by the
        // instanceof DownloadConnection checks. Most mismatches on a head response only throw, so
        // connectAndPrepare() falls back to the data connection, while the same mismatch on a data
        // connection wipes local data and retries.
        if (response == null) {
            return;
        }
        try {
            ConnectionInfo responseInfo = new ConnectionInfo(url, response);
            int realResponseCode = responseInfo.responseCode;
            String mimeType = responseInfo.getContentType();
            if (TextUtils.isEmpty(info.getMimeType()) && !TextUtils.isEmpty(mimeType)) {
                info.setMimeType(mimeType);
            }
            // Set before the mismatch checks, which read both flags.
            supportPartial = responseInfo.isResponseDataFromRange();
            info.setSupportPartial(supportPartial);
            rangeNotAllowed = responseInfo.isResponseFromBegin();
            String eTag = info.geteTag();
            String remoteETag = responseInfo.getEtag();
            String lastModified = responseInfo.getLastModified();
            String cacheControl = responseInfo.getCacheControl();
            DownloadLogger.debug(
                    TAG,
                    StringDecoder.decode("", "")
                            + realResponseCode
                            + StringDecoder.decode("", "")
                            + lastModified
                            + StringDecoder.decode("", "")
                            + cacheControl
                            + StringDecoder.decode("", "")
                            + responseInfo.getMaxAge()
                            + StringDecoder.decode("", "")
                            + info.isDeleteCacheIfCheckFailed());
            DownloadLogger.debug(
                    TAG,
                    StringDecoder.decode("", "")
                            + startOffset
                            + StringDecoder.decode("", "")
                            + lastModified
                            + StringDecoder.decode("", "")
                            + info.getLastModified()
                            + StringDecoder.decode("", "")
                            + responseInfo.getTotalLength()
                            + StringDecoder.decode("", "")
                            + info.getTotalBytes());
            // 设置 Cache-Control，并重新设置过期时间
            if (!TextUtils.isEmpty(cacheControl)) {
                info.setCacheControl(cacheControl);
                // A positive max-age renews the expiry, for example 60 gives now plus 60000 ms.
                if (responseInfo.getMaxAge() > 0) {
                    info.setCacheExpiredTime(responseInfo.getMaxAge() * 1000L + System.currentTimeMillis());
                }
            }

            // Revalidating an existing file: a 304, or a Last-Modified equal to the stored one,
            // keeps the file; when nothing is stored, equality only counts if a failed check must
            // not delete the cache. Any other answer deletes the file and the download continues.
            if (info.isExpiredRedownload() && expiredRedownload && !TextUtils.isEmpty(fileName)) {
                boolean check = realResponseCode == 304
                        || ((!TextUtils.isEmpty(info.getLastModified()) || !info.isDeleteCacheIfCheckFailed())
                                && TextUtils.equals(lastModified, info.getLastModified()));
                if (check) {
                    DownloadLogger.debug(TAG, StringDecoder.decode("", "") + realResponseCode +
                            StringDecoder.decode("", "") + lastModified);
                    // 文件未修改，已有文件可用
                    throw new ForceRedownloadException(fileName);
                }
                // 文件已更新，清除缓存后继续下载
                DownloadUtils.deleteDownloadFiles(info);
            }

            // A partial download being revalidated restarts from scratch when Last-Modified
            // changed.
            if (startOffset > 0 && info.isExpiredRedownload() && !TextUtils.equals(lastModified, info.getLastModified())) {
                DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
                handleResponseMismatch("", StringDecoder.decode("", ""));
            }

            // Stored only after the comparisons above, which need the previous value.
            if (!TextUtils.isEmpty(lastModified)) {
                info.setLastModified(lastModified);
            }

            if (isResponseMismatch(realResponseCode, eTag, remoteETag)) {
                if (!(response instanceof DownloadConnection)) {
                    throw new HttpStatusException(1002, realResponseCode, "");
                }

                // When the ETags agree, the mismatch came from the status code, so an empty ETag
                // is stored instead.
                if (!TextUtils.isEmpty(eTag) && eTag.equals(remoteETag)) {
                    remoteETag = "";
                }
                handleResponseMismatch(remoteETag, StringDecoder.decode("", ""));
            }

            // A response that neither honors the range nor starts at the beginning is rejected:
            // 403 as 1047, which handleTaskError() routes to the ForbiddenHandler, anything else
            // as 1004 with the code.
            if (!supportPartial && !rangeNotAllowed) {
                if (realResponseCode == 403) {
                    throw new BaseException(1047, StringDecoder.decode("", ""));
                }
                throw new HttpStatusException(
                        1004,
                        realResponseCode,
                        StringDecoder.decode("", "") + realResponseCode);
            }
            // A server that ignores the range while bytes exist cannot continue the saved data: a
            // head response throws, a data connection wipes local data and retries.
            if (rangeNotAllowed && startOffset > 0) {
                if (!(response instanceof DownloadConnection)) {
                    throw new BaseException(1004, StringDecoder.decode("", ""));
                }
                handleResponseMismatch("", StringDecoder.decode("", ""));
            }

            long responseLenth = responseInfo.getContentLength();

            if (!(response instanceof DownloadConnection) && responseLenth < 0
                    && DownloadStateUtils.isContentLengthRequired(info)) {
                throw new BaseException(1004, "");
            }

            // 任务没有文件名时，从响应中获取文件名
            String tempFileName =
                    TextUtils.isEmpty(info.getName())
                            ? DownloadUtils.getFileNameFromConnection(response, info.getUrl()) : "";
            // Chunked responses have no known total, reported as -1. Otherwise the total comes
            // from a header value parsed after its separator, when present and allowed by a
            // setting, or from offset plus content length, for example 400 + 600 = 1000.
            partialResponse = responseInfo.isChunked();
            if (!partialResponse && responseLenth == 0 && !(response instanceof DownloadConnection)) {
                throw new BaseException(1004, "");
            }

            long realTotalBytes;
            if (!partialResponse) {
                String headerValue =
                        DownloadUtils.getHeaderIgnoreCase(response, StringDecoder.decode("", ""));
                DownloadLogger.info(TAG, StringDecoder.decode("", "") + headerValue);
                if (!TextUtils.isEmpty(headerValue)
                        && settings.optBoolean(StringDecoder.decode("", ""), true)) {
                    realTotalBytes = DownloadUtils.parseLongAfterSeparator(headerValue);
                    DownloadLogger.info(TAG, StringDecoder.decode("", "") + realTotalBytes);
                } else {
                    realTotalBytes = startOffset + responseLenth;
                    DownloadLogger.error(TAG,
                        StringDecoder.decode("", "") + realTotalBytes + StringDecoder.decode("", "")
                                    + responseLenth);
                }
            } else {
                realTotalBytes = -1L;
            }
            // A task with a key and a known total must see the same total again; a different size
            // restarts the download, or for a head response throws so the data connection is used.
            if (!TextUtils.isEmpty(info.getTaskKey()) && info.getTotalBytes() > 0
                    && realTotalBytes != info.getTotalBytes()) {
                if (!(response instanceof DownloadConnection)) {
                    throw new HttpStatusException(1002, realResponseCode, "");
                }
                handleResponseMismatch("", StringDecoder.decode("", ""));
            }
            // Stopped tasks return before the size is announced.
            if (isStatusStopped()) {
                return;
            }
            // When enabled, an expected length that differs from the server's total raises 1070,
            // which handleRetry() answers by moving straight to a backup URL.
            if (info.getExpectFileLength() > 0 && DownloadSettings.obtain(info.getId())
                .getInt(StringDecoder.decode("", "")) == 1
                    && info.getExpectFileLength() != realTotalBytes) {
                throw new BaseException(1070,
                        StringDecoder.decode("", "") + info.getExpectFileLength()
                                + StringDecoder.decode("", "") + realTotalBytes);
            }
            // Hands the total, the ETag and a name taken from the response (only when info has
            // none) to the status handler.
            statusHandler.handleFirstConnection(realTotalBytes, remoteETag, tempFileName);
        } catch (BaseException e) {
            throw e;
        } catch (RedirectRetryException e) {
            throw e;
        } catch (Throwable throwable) {
            // Other failures are converted by handleDownloadException().
            DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void removeChunkTask(DownloadChunkRunnable chunk) {
        // In single-stream mode the list is left alone; otherwise removal locks the runner, the
        // same lock findSplittableChunk() uses.
        if (!chunksLocked) {
            synchronized (this) {
                chunkTasks.remove(chunk);
            }
        }
    }

    /**
     * 判断下载错误是否应该重试。
     * <p>
     * 重试条件（{@link DownloadException} 除外）：
     * <ul>
     *     <li>剩余重试次数大于零</li>
     *     <li>有备用 URL 可切换</li>
     *     <li>可以进行 HTTPS 到 HTTP 的降级重试</li>
     * </ul>
     * </p>
     *
     * @param e 下载错误异常
     * @return 是否应该重试
     */
    @Override
    public boolean shouldRetry(BaseException e) {
        // While a segment dispatcher runs, a network error after at least one spent retry is not
        // retried here. Range errors are always retried, and in single-stream mode the partial
        // file is deleted the first time, guarded by infoSaved. Otherwise retry needs remaining
        // budget, a backup URL, or an HTTPS-to-HTTP fallback for 1011 or SSL handshake errors, and
        // a DownloadException is never retried.
        if (chunkLoader != null && DownloadUtils.isNetworkError(e) && retryCount.get() < info.getRetryCount()) {
            return false;
        }
        if (DownloadUtils.isHttpRangeError(e)) {
            if (chunksLocked && !infoSaved) {
                DownloadUtils.deleteDownloadFiles(info);
                infoSaved = true;
            }
            return true;
        }
        return (retryCount != null && retryCount.get() > 0 || info.hasNextBackupUrl()
                    || e != null && (e.getErrorCode() == 1011
                            || e.getCause() != null && e.getCause() instanceof SSLHandshakeException)
                    && info.canReplaceHttpForRetry()) && !(e instanceof DownloadException);
    }

    /**
     * 进入错误重试状态。
     * <p>
     * 停止所有分块任务；需要时先处理重试计数，再重置下载数据。
     * </p>
     *
     * @param retryCause 导致重试的异常
     * @param errorDirectly 是否先处理重试计数
     */
    @Override
    public void onRetryWithReset(BaseException retryCause, boolean errorDirectly) {
        // ERROR_RETRY makes dispatchStatus() send onRetry and request another pass. With
        // errorDirectly, handleRetry() first spends budget; when it has reported failure the
        // status is ERROR and the local data stays, otherwise everything is wiped for a clean
        // restart.
        DownloadLogger.debug(TAG, StringDecoder.decode("", ""));
        status = TaskStatus.ERROR_RETRY;
        errorCause = retryCause;
        stopChunkTasks();
        boolean retryNow = true;
        if (errorDirectly) {
            retryNow = !handleRetry(retryCause);
        }
        if (retryNow) {
            resetDownloadData();
        }
    }

    /**
     * 应用禁止访问的备份 URL 列表，并请求任务管理器重新启动任务。
     *
     * @param forbiddenUrlList 禁止使用的 URL 列表
     */
    private void applyForbiddenBackupUrls(List<String> forbiddenUrlList) {
        // The status tells info whether the task was parked in DONE waiting for an asynchronous
        // handler; the restart then goes through the task manager.
        if (forbiddenUrlList == null || forbiddenUrlList.isEmpty()) {
            return;
        }

        info.setForbiddenBackupUrls(forbiddenUrlList, status == TaskStatus.DONE);
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            manager.restartTask(info.getId());
        }
    }

    /**
     * 处理分块下载错误。
     * <p>
     * URL 被禁止访问或空间不足的错误交由 {@link #handleTaskError(BaseException, long)} 处理，
     * 其他错误回退字节数并判断是否重试。
     * 如果需要重试延迟，会等待指定时间。
     * </p>
     *
     * @param chunk 出错的下载分块
     * @param throwable 导致错误的异常
     * @param bytes 需要回退的字节数
     * @return 错误处理动作
     */
    @Override
    public ErrorAction handleChunkError(DownloadChunk chunk, BaseException throwable, long bytes) {
        // 任务已经被暂停或取消
        if (isStatusFinal()) {
            // Called by chunk workers. Forbidden (1047) and disk-space errors go to
            // handleTaskError() with the bytes. Other errors roll back the failed chunk's bytes,
            // for example 5000 done and 1200 lost leaves 3800, then spend one retry; when retries
            // run out STOP is returned and the task is already marked failed.
            return ErrorAction.STOP;
        }

        if (throwable != null && (throwable.getErrorCode() == 1047
                || DownloadUtils.isInsufficientSpaceException(throwable))) {
            return handleTaskError(throwable, bytes);
        }
        errorCause = throwable;
        info.increaseCurBytes(-bytes);
        downloadCache.updateDownloadInfo(info);

        if (handleRetry(throwable)) {
            return ErrorAction.STOP;
        }
        // Before retrying, the worker sleeps for the computed delay, except while RESUMING or when
        // the task needs no delay; an interrupted sleep is only logged.
        statusHandler.onChunkRetry(chunk, throwable, status == TaskStatus.RESUMING);
        long delay = 0;
        if (status != TaskStatus.RESUMING
                && info.isNeedRetryDelay()
                && (delay = calcRetryDelay()) > 0) {
            DownloadLogger.info(TAG, StringDecoder.decode("", "") + delay);
            try {
                Thread.sleep(delay);
            } catch (Throwable e) {
                DownloadLogger.warn(
                        TAG, StringDecoder.decode("", "") + e.getMessage());
            }
        }

        return ErrorAction.RETRY;
    }

    /**
     * Constant false, so handleTaskError() does not stop chunk workers before onRetry().
     */
    private boolean shouldNotifyRetry() {
        return false;
    }

    /**
     * 处理下载任务的整体错误。
     * <p>
     * 处理流程：
     * <ol>
     *     <li>回退字节数，检查是否已暂停或取消</li>
     *     <li>URL 被禁止访问时，调用 ForbiddenHandler</li>
     *     <li>磁盘空间不足时，调用 DiskSpaceHandler</li>
     *     <li>其他错误按重试逻辑处理</li>
     * </ol>
     * </p>
     *
     * @param throwable 导致错误的异常
     * @param bytes 需要回退的字节数
     * @return 错误处理动作
     */
    @Override
    public ErrorAction handleTaskError(BaseException throwable, long bytes) {
        // Unlike handleChunkError(), the byte rollback is saved before the stop check. Error 1047
        // uses the ForbiddenHandler once, disk-space errors use the DiskSpaceHandler, and
        // everything else goes through handleRetry(). After onRetry(), RESUMING ends with STOP and
        // other states with RETRY.
        errorCause = throwable;
        info.increaseCurBytes(-bytes);
        downloadCache.updateDownloadInfo(info);

        // 任务已经被暂停或取消
        if (isStatusFinal()) {
            return ErrorAction.STOP;
        }

        boolean handledByCallback;
        if (throwable != null && throwable.getErrorCode() == 1047) {
            // Without a handler, or once it was already tried, 1047 is retried like other errors.
            if (forbiddenHandler == null || info.isForbiddenRetryed()) {
                // 没有处理器，走普通重试逻辑
                if (handleRetry(throwable)) {
                    return ErrorAction.STOP;
                }
                handledByCallback = false;
            } else {
                ForbiddenCallback forbiddenCallback = new ForbiddenCallback() {
                    @Override
                    public void onBackupUrlsReceived(List<String> backupUrlList) {
                        super.onBackupUrlsReceived(backupUrlList);
                        applyForbiddenBackupUrlsFor(DownloadTaskRunner.this, backupUrlList);
                    }
                };
                // A handler that declines sends the task to onRetry() without spending budget. One
                // that supplied backup URLs synchronously retries with them. One that accepted but
                // has not answered parks the task in DONE, stops the workers and waits for the
                // callback, which restarts the task through applyForbiddenBackupUrls().
                boolean handled = forbiddenHandler.onForbidden(forbiddenCallback);
                info.setForbiddenRetryed();
                if (!handled) {
                    handledByCallback = false;
                } else if (forbiddenCallback.hasBackupUrls()) {
                    handledByCallback = true;
                } else {
                    // 等待处理器的异步结果
                    stopChunkTasks();
                    statusHandler.onAsyncHandling();
                    status = TaskStatus.DONE;
                    return ErrorAction.STOP;
                }
            }
        } else if (!DownloadUtils.isInsufficientSpaceException(throwable)) {
            if (handleRetry(throwable)) {
                return ErrorAction.STOP;
            }
            handledByCallback = false;
        } else {
            // 磁盘空间不足的处理逻辑
            if (diskSpaceHandler == null) {
                onError(throwable);
                return ErrorAction.STOP;
            }
            // The callback locks the runner, like the block below. Called synchronously inside
            // cleanUpDisk() it re-enters the lock and sets the flag in time; called from another
            // thread it waits until the block ends, by which time the task is parked in DONE, and
            // then restarts it through notifyDownloadStart().
            final AtomicBoolean successByClean = new AtomicBoolean(false);
            DiskSpaceCallback diskSpaceCallback = new DiskSpaceCallback() {
                @Override
                public void onDiskCleaned() {
                    synchronized (DownloadTaskRunner.this) {
                        successByClean.set(true);
                        notifyDownloadStartFor(DownloadTaskRunner.this);
                    }
                }
            };
            long needLength;
            long allLength;
            // A SizeMismatchException supplies available and required bytes; other space errors
            // pass -1 and the total size.
            if (throwable instanceof SizeMismatchException) {
                SizeMismatchException mismatchException = (SizeMismatchException) throwable;
                needLength = mismatchException.getAvailableBytes();
                allLength = mismatchException.getRequiredBytes();
            } else {
                allLength = info.getTotalBytes();
                needLength = -1L;
            }
            synchronized (this) {
                // A refused cleanup fails the task, unless it is already parked in DONE.
                if (!diskSpaceHandler.cleanUpDisk(needLength, allLength, diskSpaceCallback)) {
                    if (status == TaskStatus.DONE) {
                        return ErrorAction.STOP;
                    }
                    onError(throwable);
                    return ErrorAction.STOP;
                }
                // Unless a setting turns it off, verifyDownloadedData() runs here and wipes the
                // partial data when curBytes differs from totalBytes.
                if (!DownloadSettings.obtain(info.getId())
                        .optBoolean(StringDecoder.decode("", ""), false)) {
                    verifyDownloadedData();
                }

                // Cleanup accepted but not yet done: park in DONE, stop workers and notify
                // asynchronous handling once.
                if (!successByClean.get()) {
                    if (status != TaskStatus.DONE) {
                        status = TaskStatus.DONE;
                        stopChunkTasks();
                        statusHandler.onAsyncHandling();
                    }
                    return ErrorAction.STOP;
                }
            }
            // Cleanup finished synchronously: spend a retry and continue.
            if (handleRetry(throwable)) {
                return ErrorAction.STOP;
            }
            handledByCallback = true;
        }

        if (!handledByCallback && shouldNotifyRetry()) {
            stopChunkTasks();
        }

        statusHandler.onRetry(throwable, status == TaskStatus.RESUMING);

        return status == TaskStatus.RESUMING ? ErrorAction.STOP : ErrorAction.RETRY;
    }

    /**
     * 查找可拆分的分块。
     * <p>
     * 遍历所有分块，找到一个可以拆分出子分块的分块，
     * 并将子分块分配给指定的线程索引。
     * </p>
     *
     * @param availableIndex 可用的线程索引
     * @return 分配到的子分块，如果没有则返回 null
     */
    @Override
    public synchronized DownloadChunk findSplittableChunk(int availableIndex) {
        // Called by idle chunk workers with their thread index. Single-chunk tasks are not split.
        // Cached chunks are tried in order and the first one that yields a free sub-chunk wins.
        if (info.getChunkCount() < 2) {
            return null;
        }
        List<DownloadChunk> chunkList = downloadCache.getDownloadChunk(info.getId());
        if (chunkList == null || chunkList.isEmpty()) {
            return null;
        }
        DownloadChunk newChunk = null;
        for (int i = 0; i < chunkList.size(); i++) {
            DownloadChunk chunk = chunkList.get(i);
            if (chunk == null) {
                continue;
            }
            newChunk = trySplitChunk(chunk, availableIndex);
            if (newChunk != null) {
                break;
            }
        }
        return newChunk;
    }

    /**
     * 记录 HTTP 响应码。
     * <p>
     * 从响应对象中提取 HTTP 状态码并更新 info，
     * 获取失败时记录为 -1。
     * </p>
     *
     * @param httpResponse HTTP 响应连接
     */
    @Override
    public void onHttpResponse(HttpResponse httpResponse) {
        // Records the status code and its message; a null response or a failure while reading it
        // stores -1 and an empty message.
        boolean httpCodeSet = false;
        if (httpResponse != null) {
            try {
                int responseCode = httpResponse.getResponseCode();
                info.setHttpStatusCode(responseCode);
                info.setHttpStatusMessage(StatusMessages.getMessage(responseCode));
                httpCodeSet = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (!httpCodeSet) {
            info.setHttpStatusCode(-1);
            info.setHttpStatusMessage("");
        }
    }

    /**
     * 尝试从分块中取出一个可复用的子分块。
     * <p>
     * 分块尚未拆分、剩余量大于最小拆分值且允许复用分块执行器时先进行拆分；
     * 然后选择第一个未开始下载的子分块，分配给指定的线程索引。
     * </p>
     *
     * @param chunk 要拆分的分块
     * @param availableIndex 可用的线程索引
     * @return 分配到的子分块，如果没有则返回 null
     */
    private DownloadChunk trySplitChunk(DownloadChunk chunk, int availableIndex) {
        // Only host chunks are split. A host with more than MIN_SPLIT_BYTES left is divided once
        // into info's chunk count and the sub-chunks are persisted. Then the first sub-chunk after
        // index 0 that has a negative index, or is neither downloaded nor downloading, is
        // reassigned in the cache and in memory to the caller's thread index and marked reused.
        if (!chunk.isHostChunk()) {
            return null;
        }
        boolean canSplit = false;
        long remainingBytes = chunk.getRemainLength(true);
        DownloadLogger.debug(
            TAG, StringDecoder.decode("", "") + remainingBytes + StringDecoder.decode("", "") + availableIndex);
        if (!chunk.hasChunkDivided() && remainingBytes > ChunkConstants.MIN_SPLIT_BYTES
                && info.isNeedReuseChunkRunnable()) {
            List<DownloadChunk> chunkList = chunk.divideChunkForReuse(info.getChunkCount(), info.getTotalBytes());
            if (chunkList != null) {
                for (DownloadChunk chunkItem : chunkList) {
                    downloadCache.addSubDownloadChunk(chunkItem);
                }
            }
            canSplit = true;
        } else if (chunk.hasChunkDivided()) {
            canSplit = true;
        }

        DownloadChunk newChunk = null;
        if (canSplit && chunk.hasChunkDivided()) {
            for (int i = 1; i < chunk.getSubChunkList().size(); i++) {
                DownloadChunk subChunk = chunk.getSubChunkList().get(i);
                if (subChunk == null) {
                    continue;
                }
                DownloadLogger.debug(
                    TAG, StringDecoder.decode("", "") + subChunk.getChunkIndex()
                            + StringDecoder.decode("", "") + subChunk.getCurrentOffset()
                            + StringDecoder.decode("", "") + subChunk.getStartOffset()
                            + StringDecoder.decode("", "") + subChunk.getContentLength());
                if (subChunk.getChunkIndex() < 0 || !subChunk.isDownloaded() && !subChunk.isDownloading()) {
                    newChunk = subChunk;
                    break;
                }
            }
            if (newChunk != null) {
                long currentOffset = chunk.getCurrentOffset();
                DownloadLogger.debug(
                    TAG, StringDecoder.decode("", "") + chunk.getChunkIndex()
                            + StringDecoder.decode("", "") + currentOffset
                            + StringDecoder.decode("", "") + availableIndex
                            + StringDecoder.decode("", "") + newChunk.getChunkIndex());
                downloadCache.updateDownloadChunk(
                        newChunk.getId(), newChunk.getChunkIndex(), newChunk.getHostChunkIndex(), availableIndex);
                newChunk.setChunkIndex(availableIndex);
                newChunk.setReused(true);
            }
        }
        return newChunk;
    }

    /**
     * 解析重试延迟计算器。
     * <p>
     * 优先级：任务自定义 > 下载信息中的延迟数组 > 全局默认配置。
     * </p>
     *
     * @param task 下载任务
     * @return 重试延迟计算器
     */
    private RetryDelayTimeCalculator resolveRetryDelayCalculator(DownloadTask task) {
        // Task calculator first, then a ChunkSizeTable parsed from info's delay array string, then
        // the Downloader2 default.
        RetryDelayTimeCalculator calculator = task.getRetryDelayTimeCalculator();
        if (calculator != null) {
            return calculator;
        }
        DownloadInfo info = task.getDownloadInfo();
        if (info != null) {
            String retryDelayTimeArr = info.getRetryDelayTimeArray();
            if (!TextUtils.isEmpty(retryDelayTimeArr)) {
                return new ChunkSizeTable(retryDelayTimeArr);
            }
        }
        return Downloader2.getRetryDelayTimeCalculator();
    }

    /**
     * 设置任务的 Future 引用。
     *
     * @param future 任务的 Future 对象
     */
    public void setFuture(Future future) {
        this.taskFuture = future;
    }

    /**
     * 计算重试延迟时间。
     *
     * @return 延迟时间（毫秒）
     */
    private long calcRetryDelay() {
        // The delay depends on the retry position across all URLs and on the total retry count.
        return retryDelayCalculator.calculateRetryDelay(info.getCurRetryTimeInTotal(), info.getTotalRetryCount());
    }

    /**
     * 重置任务内部状态为 INIT。
     */
    private void resetStatusToInit() {
        status = TaskStatus.INIT;
    }

    /**
     * 检查任务是否处于暂停或取消状态。
     *
     * @return 是否处于暂停或取消状态
     */
    private boolean isStatusFinal() {
        // Looks only at this runner's status, not at info's; isStatusStopped() also checks info.
        return status == TaskStatus.CANCELED || status == TaskStatus.PAUSED;
    }

    /**
     * 获取当前下载任务的 ID。
     *
     * @return 下载任务 ID，info 为空时返回 0
     */
    public int getTaskId() {
        return info != null ? info.getId() : 0;
    }

    /**
     * 获取任务的 Future 引用。
     *
     * @return Future 对象
     */
    public Future getFuture() {
        return taskFuture;
    }

    /** 由任务队列中断（暂停）本任务。 */
    public void interruptTask() {
        // A queue interruption is handled as a plain pause.
        pause();
    }

    /** 任务队列记下的进度值。 */
    public void setDelay(long delay) {
        this.queuedProgress = delay;
    }

    /**
     * Volatile so that a value written by the queue's thread is visible to other threads.
     */
    private volatile long queuedProgress;
}
