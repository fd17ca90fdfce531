/*
 * Streams one chunk of a download from an HTTP connection into the temp file, starting at the
 * chunk's saved offset and trimming writes at the expected end. The constructor captures offsets
 * and settings. download() runs the read-write loop, and its finally block disconnects, closes the
 * reader, reports and saves final progress, closes the writer, reports stats and checks the byte
 * count. pause() and cancel() may come from other threads: they set volatile flags that the loop
 * tests each iteration and disconnect on an executor to unblock a pending read. Progress goes to a
 * segment store or a remote service through reportProgress, and saveProgress flushes the file
 * before recording bytes.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.database.SqlDownloadDao;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.InterruptedDownloadException;
import com.ss.android.socialbase.downloader.exception.StorageUnavailableException;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.impls.DownloadImplProvider;
import com.ss.android.socialbase.downloader.impls.FileStrategy;
import com.ss.android.socialbase.downloader.impls.ServiceManager;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.network.ErrorAwareConnection;
import com.ss.android.socialbase.downloader.thread.ProgressListener;
import com.ss.android.socialbase.downloader.segment.Segment;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.reader.BufferedChunkReader;
import com.ss.android.socialbase.downloader.reader.ChunkReader;
import com.ss.android.socialbase.downloader.reader.StreamChunkReader;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * HTTP 流式下载核心类，负责单个 chunk 的下载。
 * <p>
 * 主要职责：
 * 1. 持续读取 HTTP 流并写入文件。
 * 2. 周期性保存进度到数据库。
 * 3. 处理暂停、取消和异常。
 */
public class StreamDownloader {
    /** 日志标签。 */
    private static String logTag = StringDecoder.decode("", "");
    /** HTTP 连接对象。 */
    private final DownloadConnection connection;

    /** 当前要下载的 chunk 信息。 */
    private final DownloadChunk chunk;

    /** 随机写入器，用于将数据写入文件的指定位置。 */
    private RandomFileWriter fileWriter;
    /** 原始下载 URL。 */
    private final String url;
    /** 下载信息，包含任务级别的配置和状态。 */
    private final DownloadInfo downloadInfo;
    /** 进度监听器。 */
    private final ProgressListener speedLimiter;
    /** 标记下载是否已暂停。 */
    private volatile boolean paused;
    /** 标记下载是否已取消。 */
    private volatile boolean stopped;
    /** 最后保存进度时的字节位置。 */
    private volatile long lastSavedBytes = 0;
    /** 最后一次刷新进度的时间戳。 */
    private volatile long lastFlushTime = 0;

    /** 下载设置配置，控制各种下载行为参数。 */
    private final DownloadSettings settings;

    /** 是否使用自适应间隔控制进度上报频率。 */
    private final boolean adaptiveInterval;
    /** 前台模式下的进度上报间隔（毫秒）。 */
    private final long longIntervalMs;
    /** 后台模式下的进度上报间隔（毫秒）。 */
    private final long shortIntervalMs;
    /** 是否启用耗时统计。 */
    private final boolean timingEnabled;
    /** 是否启用同步写入标志。 */
    private final boolean syncEnabled;
    /** 前台/后台状态监控器。 */
    private final ForegroundMonitor threadPool;
    /** 是否打开限速。 */
    public boolean openLimitSpeed = false;

    /** 写入性能统计：flush 耗时（纳秒）。 */
    private long flushNanos;
    /** 写入性能统计：读取耗时（纳秒）。 */
    private long readNanos;
    /** 写入性能统计：写入耗时（纳秒）。 */
    private long writeNanos;
    /** 写入性能统计：总耗时（纳秒）。 */
    private long elapsedNanos;
    /** 当前已写入到的文件位置。 */
    private long currentBytes;
    /** 期望写入的字节数。 */
    private volatile long expectedBytes;
    /** 期望写入的最终偏移位置。 */
    private volatile long expectedTotal;
    /** 本次下载开始时的偏移量。 */
    private long startOffset;
    /** 下载过程抛出的异常。 */
    private BaseException lastException;

    /**
     * Taken from Downloader2.getDownloadCache(); it is used only to obtain fileStrategy and
     * segmentDb when it is a DownloadImplProvider.
     */
    private DownloadSegmentStore storage;
    /**
     * Store passed to reportProgress after every write and in finally; it stays null unless the
     * cache is a provider, and then reportProgress returns at once.
     */
    private FileStrategy fileStrategy;
    /**
     * Used by saveProgress for multi-chunk reporting and for direct byte updates when no remote
     * progress service is available.
     */
    private SegmentDb segmentDb;
    /**
     * Set by openReader, true only when a BufferedChunkReader was built; download() copies it into
     * downloadInfo.
     */
    private boolean rwConcurrent;


    /**
     * 构造函数，初始化并准备下载所需的所有组件。
     * @param downloadInfo 下载任务的详细信息。
     * @param url 下载目标的URL。
     * @param connection 用于发起网络请求的连接对象。
     * @param chunk 要下载的具体数据块。
     * @param progressClient 用于更新下载进度的客户端。
     */
    public StreamDownloader(final DownloadInfo downloadInfo, final String url, final DownloadConnection connection,
                            final DownloadChunk chunk, final ProgressListener progressClient) {
        this.downloadInfo = downloadInfo;
        this.url = url;

        // When the cache is not a DownloadImplProvider, both fileStrategy and segmentDb stay null.
        this.storage = Downloader2.getDownloadCache();
        if (this.storage instanceof DownloadImplProvider) {
            DownloadImplProvider provider = (DownloadImplProvider) this.storage;
            this.fileStrategy = provider.getFileStrategy();
            this.segmentDb = provider.getSegmentDb();
        }

        this.connection = connection;
        this.chunk = chunk;
        this.speedLimiter = progressClient;

        // Both start equal, so currentBytes - startOffset is the bytes written in this run and
        // starts at zero; a chunk with 4096 bytes already downloaded resumes by seeking to 4096.
        this.startOffset = this.currentBytes = chunk.getTotalDownloaded();

        // 根据chunk是否为根节点，设置期望的字节数
        if (chunk.isRoot()) {
            // A root chunk expects its full length; any other chunk takes its expected count from
            // the chunk's own accessor.
            this.expectedBytes = chunk.getLength();
        } else {
            this.expectedBytes = chunk.getRemainingTime(false);
        }
        // expectedTotal is read only for the length-mismatch message after the loop.
        this.expectedTotal = chunk.getEndOffset();
        this.threadPool = ForegroundMonitor.getInstance();
        this.settings = DownloadSettings.forDownload(downloadInfo.getId());

        // Adaptive intervals are on only when the setting is exactly 1.
        this.adaptiveInterval = settings.getInt(StringDecoder.decode("", ""), 0) == 1;

        if (adaptiveInterval) {
            long configuredLong = settings.getInt(StringDecoder.decode("", ""), 5000);
            long configuredShort = settings.getInt(StringDecoder.decode("", ""), 1000);
            // Both intervals are floored at 500 ms, so a configured 200 becomes 500, while 5000
            // stays 5000.
            this.longIntervalMs = Math.max(configuredLong, 500);
            this.shortIntervalMs = Math.max(configuredShort, 500);
        } else {
            // These zeros are never read, because flushProgress takes the byte/time branch when
            // adaptiveInterval is false.
            this.longIntervalMs = 0;
            this.shortIntervalMs = 0;
        }

        // When on, read, write and flush nanoseconds are accumulated and passed to the stats
        // report.
        this.timingEnabled = settings.getInt(StringDecoder.decode("", "")) == 1;

        // 检查是否设置了同步写入标志
        this.syncEnabled = DownloadFlags.isEnabled(65536);
    }

    /**
     * 暂停当前的下载过程。
     */
    public void pause() {
        // Repeated calls do nothing after the first.
        if (paused) return;
        paused = true;

        // Disconnecting unblocks a read that may be waiting on the network; the loop then sees
        // paused and exits.
        notifyListenerAsync();
    }

    /**
     * 开始下载数据块。
     * 这是下载过程的主循环。
     *
     * @throws BaseException 如果发生网络错误、文件IO错误等。
     */
    public void download() throws BaseException {
        // Already paused or cancelled: return without opening the file or the stream.
        if (isStopped()) return;
        if (chunk == null) return;

        final long totalLength = DownloadUtils.getContentLength(connection);

        // Only a length of exactly zero is rejected; negative (unknown) lengths still go on to the
        // loop.
        if (totalLength == 0) {
            throw new DownloadException(1004, StringDecoder.decode("", ""));
        }

        final long chunkStartOffset = chunk.getStartOffset();

        final boolean timingEnabled = this.timingEnabled;

        final long processStartNs = System.nanoTime();

        // Checked once so the catch block knows whether to forward the error to the connection.
        boolean isErrorAwareConnection = connection instanceof ErrorAwareConnection;

        boolean success = false;

        ChunkReader chunkReader = null;

        try {
            // Created inside the try so that any failure runs the same catch and finally handling.
            fileWriter = DownloadUtils.createRandomFileWriter(downloadInfo, downloadInfo.getTempPath(), downloadInfo.getTempName(), settings.getInt(StringDecoder.decode("", ""), -1));
            try {
                // Seeking to currentBytes makes resumed writes continue right after the previously
                // saved bytes; a seek failure becomes BaseException 1054.
                fileWriter.seek(this.currentBytes);
            } catch (IOException e) {
                throw new BaseException(1054, e);
            }

            InputStream inputStream = connection.getInputStream();
            if (inputStream == null) {
                throw new BaseException(1042, new IOException(StringDecoder.decode("", "")));
            }
            // The real start time is updated only after a stream has been obtained.
            this.downloadInfo.updateRealStartDownloadTime();

            chunkReader = openReader(inputStream);

            // Must follow openReader, which is what sets rwConcurrent.
            downloadInfo.setIsRwConcurrent(rwConcurrent);
            openLimitSpeed = downloadInfo.getOpenLimitSpeed();

            long speedPerSecond = DownloadConstants.BYTES_PER_SECOND;
            long threshold = DownloadConstants.CHECK_INTERVAL_MS;
            // Bytes allowed per check window: 1000 / threshold windows fit in a second (integer
            // division), and the per-second budget is split evenly among them.
            long byteChunkBuffer = speedPerSecond / (1000 / threshold);
            long bytesReadForCheck = 0;
            long timeStampForCheck = System.currentTimeMillis();
            long startReadTimeStamp = 0L;
            // The loop ends on pause or cancel, on end of stream, or once exactly expectedBytes
            // have been written.
            while (!isStopped()) {

                if (timingEnabled) {
                    startReadTimeStamp = System.nanoTime();
                }
                Segment segment = chunkReader.read();

                if (timingEnabled) {
                    readNanos += (System.nanoTime() - startReadTimeStamp);
                }
                int len = segment.length;

                // A length of -1 marks end of stream; it counts as success, and the length check
                // in finally catches a short stream.
                if (len == -1) {
                    success = true;
                    break;
                }

                int writeLen = len;

                /*
                 * 强制数据校验逻辑：
                 * 若当前缓冲区越过期望结束位置，只写入到期望结束位置为止。
                 */
                if (!downloadInfo.isIgnoreDataVerify() && (expectedBytes > (currentBytes - startOffset))
                        && (expectedBytes < (currentBytes - startOffset) + len)) {
                    // Example: expectedBytes 1000, startOffset 0, currentBytes 900, len 200 gives
                    // writeLen 100, so nothing past the expected end is written.
                    writeLen = (int) (expectedBytes - (currentBytes - startOffset));
                }

                if (timingEnabled) {
                    startReadTimeStamp = System.nanoTime();
                }
                fileWriter.write(segment.data, 0, writeLen);
                if (timingEnabled) {
                    writeNanos += (System.nanoTime() - startReadTimeStamp);
                }
                // The segment is handed back to the reader only after its data has been written,
                // and it is not touched again.
                chunkReader.recycle(segment);
                currentBytes += writeLen;
                bytesReadForCheck += writeLen;
                // cancel() sets stopped under the same lock, so with syncEnabled no progress is
                // recorded once cancel has returned.
                synchronized (speedLimiter) {
                    if (this.syncEnabled) {
                        if (!this.stopped) {
                            // The listener's return value can force a save through writeThis, but
                            // only on the non-adaptive path of flushProgress.
                            boolean writeThis = speedLimiter.onBytesRead(writeLen);
                            reportProgress(fileStrategy);
                            flushProgress(writeThis);
                        }
                    } else {
                        boolean writeThis = speedLimiter.onBytesRead(writeLen);
                        reportProgress(fileStrategy);
                        flushProgress(writeThis);
                    }
                }

                // Checked after each write, so the bytes just written are already counted when
                // finally saves progress.
                if(!downloadInfo.isDownloadWithWifiValid()) {
                    // 设置了仅 wifi 下载而 wifi 不可用时，抛出异常
                    throw new InterruptedDownloadException();
                }
                if (!downloadInfo.isPauseReserveWithWifiValid()) {
                    // 设置了 wifi 断开时暂停保留而 wifi 不可用时，抛出异常
                    throw new StorageUnavailableException();
                }

                // Reading continues when verification is off, the expected count is unknown
                // (negative), or not yet reached; otherwise exactly expectedBytes are written and
                // the loop ends with success.
                if(downloadInfo.isIgnoreDataVerify() || expectedBytes < 0 || expectedBytes > currentBytes - startOffset) {
                    // Throttling: once more than byteChunkBuffer bytes have passed in a window
                    // shorter than threshold, the thread sleeps for the rest; with a 100 ms
                    // threshold and 40 ms used it sleeps 60 ms.
                    if (openLimitSpeed && bytesReadForCheck > byteChunkBuffer) {
                        long currentTime = System.currentTimeMillis();
                        long timeUsed = currentTime - timeStampForCheck;
                        if (timeUsed < threshold) {
                            try {
                                Thread.sleep(threshold - timeUsed);
                            } catch (InterruptedException ex) {
                                // An interruption is only printed; the counters are still reset
                                // and the loop goes on.
                                ex.printStackTrace();
                            }
                        }
                        bytesReadForCheck = 0;
                        timeStampForCheck = System.currentTimeMillis();
                    }
                    continue;
                }
                success = true;
                break;
            }
        } catch (BaseException e) {
            DownloadLogger.logError(logTag, StringDecoder.decode("", "") + e);
            // When this setting is on and the downloader was paused or cancelled, the error is
            // swallowed and success stays false.
            if (settings.getBoolean(StringDecoder.decode("", "")) && isStopped()) {
                // 不抛出异常
            } else {
                if (DownloadLogger.isDebug()) e.printStackTrace();
                this.lastException = e;
                throw e;
            }
        } catch (Throwable throwable) {
            // The connection is told of the failure first; if onError itself throws, that
            // throwable leaves unchecked through sneakyThrow, skipping the rest of this block
            // while finally still runs.
            if (isErrorAwareConnection) {
                try {
                    ((ErrorAwareConnection) connection).onError(throwable);
                } catch (Throwable innerThrowable) {
                    throw sneakyThrow(innerThrowable);
                }
            }
            DownloadLogger.logError(logTag, StringDecoder.decode("", "") + throwable);
            // Failures after pause or cancel are expected, since disconnecting breaks the read, so
            // they are swallowed.
            if (isStopped()) {
                // 不抛出异常
            } else {
                if (DownloadLogger.isDebug()) {
                    throwable.printStackTrace();
                }
                try {
                    // The throwable is converted here; if a BaseException comes out it is recorded
                    // and rethrown, and if the call returns normally the run is treated as
                    // finished.
                    DownloadUtils.handleDownloadException(throwable, StringDecoder.decode("", ""));
                } catch (BaseException e) {
                    this.lastException = e;
                    throw e;
                }
                // 未转换成异常时按正常结束处理，继续校验数据长度
                success = true;
            }
        } finally {
            // Disconnect comes before closing the reader.
            if (connection != null) {
                connection.disconnect();
            }

            if (chunkReader != null) {
                chunkReader.close();
            }
            // The nested try makes sure the writer is closed even if the final save throws.
            try {
                if (this.syncEnabled) {
                    synchronized (speedLimiter) {
                        if (!this.stopped) {
                            reportProgress(fileStrategy);
                            if (fileWriter != null) {
                                // This final save ignores the flush interval, so the last written
                                // bytes are persisted on every exit that created a writer.
                                saveProgress();
                            }
                        }
                    }
                } else {
                    reportProgress(fileStrategy);
                    if (fileWriter != null) {
                        saveProgress();
                    }
                }
            } finally {
                DownloadUtils.closeQuietly(fileWriter);
            }

            // Elapsed time covers the whole call, including the final save.
            elapsedNanos = System.nanoTime() - processStartNs;
            if (success) {
                DownloadMonitor.reportDownloadStats(settings, downloadInfo, url, connection, paused, stopped,
                        lastException, currentBytes - startOffset, elapsedNanos, timingEnabled, readNanos, writeNanos, flushNanos, null);

                // success is true only when no exception is pending, so a throw below is the
                // outcome of the call.
                if (downloadInfo.isIgnoreDataVerify()) {
                    return;
                }
                long downloadedBytes = currentBytes - startOffset;
                // 校验已下载字节数与期望值是否一致
                if (downloadedBytes >= 0 && expectedBytes >= 0 &&  expectedBytes != downloadedBytes) {
                    throw new BaseException(1051, String.format(
                            StringDecoder.decode("", ""), downloadedBytes, totalLength, expectedBytes, chunkStartOffset, expectedTotal, currentBytes, startOffset));
                }
            } else {
                // Stats are reported with the same arguments whether or not the run succeeded.
                DownloadMonitor.reportDownloadStats(settings, downloadInfo, url, connection, paused, stopped,
                        lastException, currentBytes - startOffset, elapsedNanos, timingEnabled, readNanos, writeNanos, flushNanos, null);
            }
        }
    }

    /**
     * 取消下载过程。
     */
    public void cancel() {
        // stopped is set while holding the speedLimiter lock, so it waits for any progress block
        // in the loop to finish first.
        if (stopped) return;
        synchronized (speedLimiter) {
            stopped = true;
        }

        notifyListenerAsync();
    }

    /**
     * 异步断开网络连接。
     */
    private void notifyListenerAsync() {
        // Without an executor nothing disconnects, and the loop notices the flag only after the
        // current read returns.
        final DownloadConnection copy = connection;
        if (copy == null) {
            return;
        }
        Executor executor = Downloader2.getCpuExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Disconnect errors are ignored.
                        copy.disconnect();
                    } catch (Throwable ignore) {
                    }
                }
            });
        }
    }

    /*** 保存当前下载进度到数据库。 */
    private void saveProgress() throws BaseException {
        final boolean timingEnabled = this.timingEnabled;
        long fl = 0;
        if (timingEnabled) {
            fl = System.nanoTime();
        }
        boolean flushSuccess = false;


        try {
            // The file is flushed and synced before any count is recorded, so stored progress does
            // not run ahead of flushed data.
            fileWriter.flushAndSync();
            flushSuccess = true;
        } catch (Exception e) {
            // If the conversion returns normally, flushSuccess stays false, nothing is recorded
            // and lastSavedBytes keeps its old value.
            DownloadUtils.handleDownloadException(e, "");
        }

        if (flushSuccess) {
            this.downloadInfo.updateRealDownloadTime(true);
            // More than one chunk means the record is task-wide rather than for this chunk alone.
            boolean multiThreadDownload = downloadInfo.getChunkCount() > 1;
            RemoteProgressService mainDownloadService = ServiceManager.getRemoteProgressService(DownloadUtils.isDownloadServiceEnabled());
            if (multiThreadDownload) {
                // multi-thread downloading

                reportProgress(segmentDb);
                // The remote service is used when present; otherwise segmentDb gets the task's
                // current bytes keyed by the download id.
                if (mainDownloadService != null) {
                    mainDownloadService.updateDownloadInfo(this.downloadInfo);
                } else {
                    segmentDb.updateChunkBytes(this.downloadInfo.getId(), this.downloadInfo.getCurBytes());
                }
            } else {
                if (mainDownloadService != null) {
                    mainDownloadService.updateDownloadInfo(this.downloadInfo);
                } else {
                    // Single chunk: the record is keyed by the chunk index and holds this
                    // downloader's currentBytes.
                    segmentDb.updateChunkBytes(chunk.getIndex(), currentBytes);
                }

            }
            // Advanced only after a successful flush; shouldFlush measures its byte delta from
            // this value.
            lastSavedBytes = currentBytes;
        }

        // The flush time includes the database and service updates above.
        if (timingEnabled) {
            long fl2 = System.nanoTime();
            flushNanos += (fl2 - fl);
        }
    }

    /** 判断下载是否需要停止（暂停或取消）。 */
    private boolean isStopped() {
        return paused || stopped;
    }

    /**
     * 重置当前进度与期望值。
     * @param currentBytes 当前字节位置，同时作为新的起始偏移
     * @param expectedTotal 期望的最终偏移位置
     * @param expectedBytes 期望写入的字节数
     */
    public void resetProgress(long currentBytes, long expectedTotal, long expectedBytes) {
        // Moving startOffset too restarts the bytes-in-this-run count at zero, so the clamp and
        // the final check measure from the new position.
        this.currentBytes = currentBytes;
        this.startOffset = currentBytes;
        this.expectedTotal = expectedTotal;
        this.expectedBytes = expectedBytes;
    }

    /** 更新当前下载的目标总长度与期望值 */
    public void updateExpected(long newExpectedTotal, long newExpectedBytes) {
        // Offsets stay as they are; only the clamp point and the final length check change, and
        // the volatile fields make the loop see them.
        this.expectedTotal = newExpectedTotal;
        this.expectedBytes = newExpectedBytes;
    }

    /**
     * The buffered reader is used only when the setting is exactly 1, the task has one chunk and
     * is larger than 20 << 20 = 20,971,520 bytes, with a default queue capacity of 4; if building
     * it throws, a plain StreamChunkReader is used.
     */
    private ChunkReader openReader(InputStream input) {
        int bufferSize = Downloader2.getWriteBufferSize();
        if (settings.getInt(StringDecoder.decode("", ""), 0) == 1 && downloadInfo.getChunkCount() == 1 && downloadInfo.getTotalBytes() > (20 << 20)) {
            int queueCapacity = settings.getInt(StringDecoder.decode("", ""), 4);
            try {
                BufferedChunkReader bufferedChunkReader = new BufferedChunkReader(input, bufferSize, queueCapacity);
                this.rwConcurrent = true;
                return bufferedChunkReader;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        StreamChunkReader chunkReader = new StreamChunkReader(input, bufferSize);
        this.rwConcurrent = false;
        return chunkReader;
    }

    /** 按需刷新下载进度到数据库。 */
    private void flushProgress(boolean writeThis) throws BaseException {
        // lastFlushTime starts at 0, so on the first call timeSinceFlush equals the current
        // uptime.
        long now = SystemClock.uptimeMillis();
        long timeSinceFlush = now - lastFlushTime;

        if (adaptiveInterval) {
            boolean isForeground = threadPool.isForeground();
            // Foreground uses the long interval and background the short one, 5000 and 1000 ms by
            // default.
            long currentInterval = isForeground ? longIntervalMs : shortIntervalMs;
            if (timeSinceFlush > currentInterval) {
                saveProgress();
                lastFlushTime = now;
            }
        } else {
            long bytesSinceFlush = currentBytes - lastSavedBytes;
            // Without adaptive intervals, the listener can force a save; otherwise both the byte
            // and the time thresholds must be passed.
            if (writeThis || shouldFlush(bytesSinceFlush, timeSinceFlush)) {
                saveProgress();
                lastFlushTime = now;
            }
        }
    }

    /**
     * 把当前下载进度写入分段存储。
     */
    private void reportProgress(DownloadSegmentStore storeLocal) {
        // With no store, nothing is reported.
        if (storeLocal == null) {
            return;
        }
        RemoteProgressService remoteProgressService = null;
        // A SqlDownloadDao is updated only through the remote service; if that service is absent,
        // the method returns without writing.
        boolean isSqlDownloadDao = storeLocal instanceof SqlDownloadDao;
        if (isSqlDownloadDao) {
            remoteProgressService = ServiceManager.getRemoteProgressService(DownloadUtils.isDownloadServiceEnabled());
            if (remoteProgressService == null) {
                return;
            }
        }

        // 解析出真正承载进度的 DownloadChunk（根 chunk 的进度写入首个子节点）。
        DownloadChunk target = chunk.isRoot() ? chunk.getFirstChild() : chunk;
        // A root chunk records its progress in its first child.
        if (target != null) {
            // The in-memory chunk is updated before the store, so both hold currentBytes.
            target.withDownloadedBytes(currentBytes);
            // 根据进程标识选择本地或跨进程服务更新进度
            if (isSqlDownloadDao && remoteProgressService != null) {
                remoteProgressService.updateSegmentProgress(target.getIndex(), target.getThreadIndex(), target.getSplitIndex(), currentBytes);
            } else {
                storeLocal.updateSegmentProgress(target.getIndex(), target.getThreadIndex(), target.getSplitIndex(), currentBytes);
            }
            // Only a head chunk also writes chunk-level progress.
            if (target.isHead()) {
                boolean split = false;
                // A stalled head whose next sibling is further ahead records the sibling's value:
                // current 3000 and next 5000 records 5000.
                if (target.isStalled()) {
                    long next = target.getNextSiblingProgress();
                    if (next > currentBytes) {
                        split = true;
                        if (isSqlDownloadDao && remoteProgressService != null) {
                            remoteProgressService.updateChunkProgress(target.getIndex(), target.getSplitIndex(), next);
                        } else {
                            storeLocal.updateChunkProgress(target.getIndex(), target.getSplitIndex(), next);
                        }
                    }
                }
                // Otherwise the chunk-level record gets this downloader's currentBytes.
                if (!split) {
                    // 未写入后续进度时，写入当前进度到 chunk 级别
                    if (isSqlDownloadDao && remoteProgressService != null) {
                        remoteProgressService.updateChunkProgress(target.getIndex(), target.getSplitIndex(), currentBytes);
                    } else {
                        storeLocal.updateChunkProgress(target.getIndex(), target.getSplitIndex(), currentBytes);
                    }
                }
            }
        } else if (chunk.isRoot()) {
            // 根 chunk 没有子节点时，直接写入根 chunk 的进度
            if (isSqlDownloadDao && remoteProgressService != null) {
                // A root chunk with no first child records under its own index and thread index.
                remoteProgressService.updateChunkProgress(chunk.getIndex(), chunk.getThreadIndex(), currentBytes);
            } else {
                storeLocal.updateChunkProgress(chunk.getIndex(), chunk.getThreadIndex(), currentBytes);
            }
        }
    }

    private boolean shouldFlush(long bytesSinceFlush, long timeSinceFlush) {
        // Both must hold: 70000 bytes after 600 ms flushes, while 70000 bytes after 300 ms does
        // not.
        return (bytesSinceFlush > 65536) && (timeSinceFlush > 500);
    }

    /** 获取上次保存进度时的字节位置。 */
    public long getLastSavedBytes() {
        // Volatile, so other threads read the latest saved position.
        return lastSavedBytes;
    }

    /** 获取当前已下载的字节数。 */
    public long getCurrentBytes() {
        return currentBytes;
    }

    /** 不经包装地重新抛出任意异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, is rethrown unwrapped; the
        // RuntimeException return type only lets callers write throw, since the method never
        // returns.
        throw (T) thrown;
    }
}
