package com.ss.android.socialbase.downloader.segment;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.thread.DelayedHandler;
import com.ss.android.socialbase.downloader.thread.ProgressListener;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.HttpStatusException;
import com.ss.android.socialbase.downloader.exception.SegmentException;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.model.ConnectionInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.HostResolver;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedMonitor;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import decoder.StringDecoder;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Orchestrates the segmented download process: maintains the segment list, creates
 * segment writers, manages chunk workers, assigns URLs/hosts, and handles
 * completion, idle detection and worker failures.
 */
public class SegmentDispatcher implements HostResolver.HostResolveListener, SegmentListener {
    private final DownloadInfo downloadInfo;
    private final DownloadConfig config;
    private final SegmentPool stats;
    private final SpeedMonitor speedMonitor;
    private final boolean debug;
    private final ProgressListener listener;
    private final SegmentDownloader loader;
    private final List<Chunk> workers;
    private final List<DownloadGroup> urls;
    private final LinkedList<ChunkRange> pendingSegments;
    private final List<ChunkRange> segments;
    private volatile boolean initialRequest;
    private final Object lock;
    private volatile boolean cancelled;
    private volatile boolean stopped;
    private volatile boolean failed;
    private volatile boolean enoughBytes;
    private int currentIndex;
    private long totalBytes;
    private ConnectionInfo primaryInfo;
    private ConnectionInfo secondaryInfo;
    private BaseException fatalError;
    private long lastActivityTime;
    private long idleTimeout;
    private float speedRatio;
    private long segmentLimit;
    private int retryCount;
    private final DelayedHandler timer;
 /**
  * Delay policy: restarts idle workers on another URL while no connection has responded.
  */
 private final DelayedHandler.DelayProvider workerScheduler = new DelayedHandler.DelayProvider() {
        private int count;
     /**
      * @return Next delay for a conditional worker restart or -1 to stop
      */
     @Override
     public long getDelay() {
            if (cancelled || stopped) {
                return -1;
            }
            synchronized (SegmentDispatcher.this) {
                // Stop once a connection has responded
                if (primaryInfo != null || secondaryInfo != null) {
                    return -1;
                }
                long timeoutMs = SegmentDispatcher.this.segmentLimit;
                if (timeoutMs <= 0) {
                    return -1; // No retry
                }
                ++count;
                long now = System.currentTimeMillis();
                Chunk slowWorker = findIdleWorker(false, now, timeoutMs);
                if (slowWorker != null) {
                    // Idle worker found: move it to another url and restart it
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    assignUrl(slowWorker);
                    slowWorker.start();
                    return ((count / urls.size()) + 1) * timeoutMs;
                }
            }
            return SegmentDispatcher.this.segmentLimit;
     }
    };
 /**
  * Periodic idle detection and intervention task.
  */
 private final DelayedHandler.DelayProvider idleTask = new DelayedHandler.DelayProvider() {
     /**
      * @return Next delay for the idle check, -1 to stop after finishing.
      */
     @Override
     public long getDelay() {
            return idleCheck();
     }
    };


 /**
  * Constructs the dispatcher with required dependencies.
  *
  * @param downloadInfo Target download information
  * @param config Runtime download configuration
  * @param listener Progress and connection callbacks
  */
 public SegmentDispatcher(@NonNull DownloadInfo downloadInfo, @NonNull DownloadConfig config,
                          ProgressListener listener) {
        this.cancelled = false;
        this.stopped = false;
        this.workers = new ArrayList<>();
        this.urls = new ArrayList<>();
        this.initialRequest = true;
        this.pendingSegments = new LinkedList<>();
        this.segments = new ArrayList<>();
        this.lock = new Object();
        this.failed = false;
        this.downloadInfo = downloadInfo;
        this.config = config;
        this.stats = new SegmentPool(config.getBufferSize(), config.getReadBufferSize());
        this.listener = listener;
        this.loader = new SegmentDownloader(downloadInfo, listener, stats);
        this.timer = new DelayedHandler();
        this.speedMonitor = new SpeedMonitor();
        int privacyLevel = DownloadSettings.getInstance(downloadInfo.getId()).getInt(StringDecoder.decode("", ""));
        this.debug = privacyLevel == 1;
    }

 /**
  * Initializes segments, launches workers, resolves hosts,
  * waits for primary/secondary connections, and dispatches segments until completion.
  *
  * @param segments Optional preset segments to start from
  * @return true when the dispatcher finished
  * @throws BaseException For fatal request/response errors
  * @throws InterruptedException If interrupted while waiting
  */
 public boolean start(List<ChunkRange> segments) throws BaseException, InterruptedException {
        try {
            addUrls();
            initSegments(segments);
            spawnWorkers();
            loadConfig();
            // resolve the hosts of the urls
            resolveHosts();
            long initStartTime = System.currentTimeMillis();
            try {
                awaitInfo();
            } finally {
                long connectDuration = System.currentTimeMillis() - initStartTime;
                downloadInfo.increaseAllConnectTime(connectDuration);
                downloadInfo.setFirstSpeedTime(connectDuration);
            }
            if (stopped || cancelled) {
                return true;
            }
            listener.onStart(totalBytes);
            startTimer();
            finishSegments();
        } finally {
            if (!stopped && !cancelled) {
                DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                cancel();
            }
            timer.release();
        }
        return true;
    }

 /**
  * Removes unused segments that are already covered by an earlier one and cancels their workers.
  */
 private void pruneSegments() {
        if (totalBytes <= 0) {
            return;
        }
        int size = segments.size();
        if (size <= 1) {
            return;
        }

        List<ChunkRange> toRemove = null;
        // Always assuming that the segments are sorted properly!
        for (int i = 0, j = 1; j < size; j++) {
            ChunkRange listSegment = segments.get(i);
            ChunkRange prevSegment = segments.get(j);
            if (listSegment.getConfirmedOffset() > prevSegment.getStart() && prevSegment.getDownloadedBytes() <= 0 && prevSegment.chunk == null) {
                if (toRemove == null) {
                    toRemove = new ArrayList<>(1);
                }
                toRemove.add(prevSegment);
                if (debug) {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prevSegment + StringDecoder.decode("", "") + listSegment);
                }
            } else if (prevSegment.getConfirmedOffset() > listSegment.getConfirmedOffset()) {
                // the later segment got further, compare against the next one
                i++;
            }
        }

        if (toRemove != null) {
            for (ChunkRange segment : toRemove) {
                this.segments.remove(segment);
                for (Chunk worker : workers) {
                    if (worker.range == segment) {
                        if (debug) {
                            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segment + StringDecoder.decode("", "") + worker.index);
                        }
                        worker.cancelWork(true);
                    }
                }
            }
        }
    }

 /**
  * Starts the idle detection loop when an idle timeout is configured.
  */
 private void startTimer() {
        if (idleTimeout > 0) {
            lastActivityTime = System.currentTimeMillis();
            timer.postDelayed(idleTask, 0);
        }
    }

 /**
  * Closes the pool and wakes up the thread waiting on the lock.
  */
 private void notifyWaiters() {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        stats.close();
        synchronized (lock) {
            lock.notify();
        }
    }

 /**
  * Finishes segment processing: runs the downloader loop, moves pending segments,
  * updates progress and reports fatal failures.
  *
  * @throws BaseException For fatal write errors
  */
 private void finishSegments() throws BaseException {
        try {
            loader.download(stats);
        } catch (PoolClosedException pce) {
            // Queue is forcefully closed, ignore
        } catch (BaseException be) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + be);
            failAll(be);
            throw be;
        }
        if (cancelled || stopped) {
            return;
        }
        try {
            synchronized (this) {
                while (!pendingSegments.isEmpty()) {
                    ChunkRange range = pendingSegments.poll();
                    if (range == null) {
                        continue;
                    }

                    insertSegment(segments, range, true);
                }
                syncProgress(segments);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (failed && fatalError != null) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + fatalError);
            throw fatalError;
        }
        if (downloadInfo.getCurBytes() != downloadInfo.getTotalBytes()) {
            DownloadMonitor.reportChunkInfo(downloadInfo, segments);
        }
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

 /**
  * Registers the main and backup URLs and passes their count to the config.
  */
 private void addUrls() {
        urls.add(new DownloadGroup(downloadInfo.getUrl(), true));
        List<String> backUpUrls = downloadInfo.getBackUpUrls();
        if (backUpUrls != null) {
            for (String backUpUrl : backUpUrls) {
                if (!TextUtils.isEmpty(backUpUrl)) {
                    urls.add(new DownloadGroup(backUpUrl, false));
                }
            }
        }
        config.setThreadCount(urls.size());
    }

 /**
  * Waits for the primary or secondary connection info if not provided yet.
  *
  * @throws BaseException For fatal connection failures
  * @throws InterruptedException If interrupted while waiting
  */
 private void awaitInfo() throws BaseException, InterruptedException {
        synchronized (lock) {
            if (primaryInfo == null && secondaryInfo == null) {
                lock.wait();
            }
        }
        if (primaryInfo == null && secondaryInfo == null && fatalError != null) {
            throw fatalError;
        }
    }

 /**
  * Determines the target worker count and spawns workers accordingly.
  */
 private void spawnWorkers() {
        int workerCount;
        if (totalBytes <= 0 || initialRequest) {
            // Unknown size or hosts not resolved yet: a single worker
            workerCount = 1;
        } else {
            workerCount = config.getThreadCount();
            int max = (int) (totalBytes / config.getMaxChunkSize());
            if (workerCount > max) {
                workerCount = max;
            }
        }
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + totalBytes + StringDecoder.decode("", "") + workerCount);
        if (workerCount <= 0) {
            workerCount = 1;
        }
        synchronized (this) {
            while (workers.size() < workerCount) {
                if (cancelled || stopped) {
                    break;
                }
                startWorker(nextUrlTarget());
                if (config.isSingleRange()) {
                    break;
                }
            }
        }
    }

 /**
  * Loads timeouts and speed settings and schedules the worker restart task.
  */
 private void loadConfig() {
        DownloadConfig cfg = config;
        segmentLimit = cfg.getTimeoutMs();
        idleTimeout = cfg.getMinChunkBytes();
        speedRatio = cfg.getProgressRatio();
        if (segmentLimit > 0) {
            timer.postDelayed(workerScheduler, segmentLimit);
        }
    }

 /**
  * Resolves the hosts of the main URL and, depending on the proxy type, of the backup URLs.
  */
 private void resolveHosts() {
        int proxyType = config.getProxyType();
        if (proxyType <= 0) {
            initialRequest = false;
            spawnWorkers();
            return;
        }
        HostResolver resolver = HostResolver.getInstance();
        resolver.resolve(downloadInfo.getUrl(), this, 2000);
        if (proxyType > 2) {
            List<String> backUpUrls = downloadInfo.getBackUpUrls();
            if (backUpUrls != null) {
                for (String backUpUrl : backUpUrls) {
                    if (!TextUtils.isEmpty(backUpUrl)) {
                        resolver.resolve(backUpUrl, this, 2000);
                    }
                }
            }
        }
    }

 /**
  * Periodic idle checker: updates speed stats, triggers idle takeover when required.
  *
  * @return Next delay for the idle check, -1 to stop.
  */
 private long idleCheck() {
        if (cancelled || stopped) {
            return -1;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            updateProgress(now);
            long idleTimeout = config.getMinChunkBytes();
            if (idleTimeout > 0 && lastActivityTime > 0) {
                long idleTime = now - lastActivityTime;
                if (idleTime > idleTimeout) {
                    if (stealWork(now, idleTimeout)) {
                        lastActivityTime = now;
                        ++retryCount;
                    }
                }
            }
        }
        return 2000;
    }

 /**
  * Picks the next URL target using simple round-robin among the URLs.
  *
  * @return The next download group to assign.
  */
 private DownloadGroup nextUrlTarget() {
        synchronized (this) {
            int idx = currentIndex % urls.size();
            if (config.isMultiThreadEnabled()) {
                ++currentIndex;
            }
            return urls.get(idx);
        }
    }

 /**
  * Picks the segment with remaining bytes and the lowest reference count.
  *
  * @return The most suitable segment or null if none eligible.
  */
 private ChunkRange findBestSegment() {
        ChunkRange best = null;
        int bestRef = Integer.MAX_VALUE;
        for (ChunkRange segment : segments) {
            // Skip segments without remaining bytes
            long remaining = remainingBytes(segment);
            if (remaining > 0) {
                int refCount = segment.getRefCount();
                if (refCount < bestRef) {
                    best = segment;
                    bestRef = refCount;
                }
            }
        }
        return best;
    }

 /**
  * Picks a segment to share with its current worker, waiting briefly while that worker is not slow.
  *
  * @return A suitable segment or null if none can be assigned.
  */
 private ChunkRange nextSegment() {
        for (int retries = 0; ; ) {
            ChunkRange segment = findBestSegment();
            if (segment == null) {
                return null;
            }
            Chunk last = segment.chunk;
            if (last == null) {
                return segment;
            }
            if (segment.getRefCount() >= 2) {
                return null;
            }

            long now = System.currentTimeMillis();
            updateProgress(now);
            long minStartPos = now - 2000;
            if ((now - last.lastActive) > 2000 && this.isSlowWorker(last, minStartPos, now, 500, 1.0)) {
                if (SegmentDispatcher.this.debug) {
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segment + StringDecoder.decode("", "") + last.index);
                }
                return segment;
            } else {
                if (retries++ > 2) {
                    if (SegmentDispatcher.this.debug) {
                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + segment);
                    }
                    return segment;
                }
                try {
                    synchronized (this) {
                        wait(500);
                    }
                } catch (InterruptedException ie) {
                    // Interrupted while waiting, give up
                    return null;
                }
            }
        }
    }

 /**
  * Checks whether the segments together have downloaded the whole file.
  *
  * @return true if the downloaded bytes reach the total size.
  */
 private boolean checkEnoughBytes() {
        // Unknown file size: cannot tell
        long total = this.totalBytes;
        if (total <= 0) {
            enoughBytes = false;
            return false;
        }
        synchronized (this) {
            long downloaded = SegmentMath.sumDownloaded(segments);
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloaded);
            if (downloaded >= total) {
                enoughBytes = true;
                return true;
            }
        }
        enoughBytes = false;
        return false;
    }

 /**
  * Returns the current combined download progress across all workers.
  *
  * @return Total bytes downloaded so far across workers.
  */
 private long totalDownloaded() {
        long totalDownloaded = 0;
        for (Chunk w : workers) {
            totalDownloaded += w.getDownloadedBytes();
        }
        return totalDownloaded;
    }

 /**
  * Returns true if all workers have finished.
  *
  * @return True if all workers are finished.
  */
 private boolean allWorkersIdle() {
        for (Chunk w : workers) {
            if (!w.isFinished()) {
                return false;
            }
        }
        return true;
    }

 /**
  * Initializes the set of segments to download from the provided list.
  * Also determines the total size from downloadInfo, with fallback to expect length.
  *
  * @param inputSegments Optional preset segments
  */
 private void initSegments(List<ChunkRange> inputSegments) {
        // Firstly, make sure the target content size is known
        totalBytes = downloadInfo.getTotalBytes();
        if (totalBytes <= 0) {
            totalBytes = downloadInfo.getExpectFileLength();
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + totalBytes);
        }
        synchronized (this) {
            pendingSegments.clear();
            if (inputSegments != null && !inputSegments.isEmpty()) {
                for (ChunkRange segment : inputSegments) {
                    ChunkRange range = new ChunkRange(segment);
                    insertSegment(pendingSegments, range, false);
                }
                fixSegmentGaps(pendingSegments);
                syncProgress(pendingSegments);
            } else {
                // Create the initial block covering the whole file
                ChunkRange range = new ChunkRange(0, -1);
                insertSegment(pendingSegments, range, false);
            }
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + totalBytes);
        }
    }

 /**
  * Sets the current bytes of the download from the given segments if they differ.
  *
  * @param list Segments to compute the progress from
  */
 private void syncProgress(List<ChunkRange> list) {
        long curBytes = SegmentMath.computeCurBytes(list);
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadInfo.getCurBytes() + StringDecoder.decode("", "") + downloadInfo.getTotalBytes() + StringDecoder.decode("", "") + curBytes);
        if (curBytes > downloadInfo.getTotalBytes() && downloadInfo.getTotalBytes() > 0) {
            curBytes = downloadInfo.getTotalBytes();
        }
        if (downloadInfo.getCurBytes() != downloadInfo.getTotalBytes() && downloadInfo.getCurBytes() != curBytes) {
            downloadInfo.setCurBytes(curBytes);
        }
    }

 /**
  * Ensures continuity of segments and inserts a leading gap segment if needed.
  *
  * @param list Segment list to fix
  */
 private void fixSegmentGaps(List<ChunkRange> list) {
        // The first block must start from zero
        ChunkRange first = list.get(0);
        long start = first.getStart();
        if (start > 0) {
            ChunkRange range = new ChunkRange(0, start - 1);
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + first + StringDecoder.decode("", "") + range);
            insertSegment(list, range, true);
        }
        // Close gaps between neighbouring segments
        Iterator<ChunkRange> it = list.iterator();
        if (it.hasNext()) {
            ChunkRange prev = it.next();
            while (it.hasNext()) {
                ChunkRange next = it.next();
                if (prev.getEnd() < (next.getStart() - 1)) {
                    DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev + StringDecoder.decode("", "") + (next.getStart() - 1));
                    prev.setEnd(next.getStart() - 1);
                }
                prev = next;
            }
        }
        // Make sure the last segment ends at the end of the file
        ChunkRange last = list.get(list.size() - 1);
        long totalBytes = downloadInfo.getTotalBytes();
        if (totalBytes <= 0 || last.getEnd() != -1 && last.getEnd() < (totalBytes - 1)) {
            DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + last + StringDecoder.decode("", ""));
            last.setEnd(-1);
        }
    }

 /**
  * Inserts a segment into a list sorted by start offset.
  *
  * @param list Target segment list
  * @param range Segment to insert
  * @param allocIndex Whether to assign a sequential index to the segment
  */
 private void insertSegment(List<ChunkRange> list, ChunkRange range, boolean allocIndex) {
        // Make sure the segments are sorted by start position
        int pos = 0;
        long rangeStart = range.getStart();
        int numSegments = list.size();
        for (; pos < numSegments; ++pos) {
            ChunkRange seg = list.get(pos);
            if (rangeStart < seg.getStart()) {
                break;
            }
        }
        list.add(pos, range);
        if (allocIndex) {
            range.setIndex(numSegments);
        }
    }

 /**
  * Splits an existing segment to create a new one for the requesting chunk.
  * Picks the segment with the most remaining bytes and computes a safe split position.
  *
  * @param chunk Requesting chunk
  * @param group Associated download group/URL
  * @return New ChunkRange to assign or null if no safe split is possible
  */
 private ChunkRange splitSegment(Chunk chunk, DownloadGroup group) {
        int size = segments.size();
        long bestScore = -1;
        int bestIndex = -1;
        for (int i = 0; i < size; ++i) {
            long score = calcSegmentScore(i, size);
            if (score > bestScore) {
                bestIndex = i;
                bestScore = score;
            }
        }
        long minChunkSize = config.getMinChunkSize();
        long minWriteSize = config.getMinPieceSize();
        if (bestIndex >= 0 && bestScore > minChunkSize) { // Try to split only if size is larger than minimum
            ChunkRange tmp = segments.get(bestIndex);
            long splitSize;
            ChunkRange newSegment;
            int retryCount = (segments.size() < workers.size()) ? 2 : config.getRetryCount();
            if (retryCount == 1) {
                Chunk parent = tmp.chunk;
                if (parent != null) {
                    long duration = 4000;
                    long now = System.currentTimeMillis();
                    long prevTime = now - duration;
                    long parentBytes = parent.bytesBetween(prevTime, now);
                    long childBytes = chunk.bytesBetween(prevTime, now);
                    float ratio;
                    if (parentBytes > 0 && childBytes > 0) {
                        ratio = (float) childBytes / (float) (parentBytes + childBytes);
                    } else {
                        ratio = -1.f;
                    }
                    if (ratio == -1.f) {
                        parentBytes = parent.getDownloadedBytes();
                        childBytes = chunk.getDownloadedBytes();
                        if (parentBytes > 0 && childBytes > 0) {
                            ratio = (float) childBytes / (float) (parentBytes + childBytes);
                        }
                    }
                    if (ratio > 0) {
                        ratio *= 0.9f;
                        splitSize = (long) (bestScore * ratio);
                        if (splitSize < minChunkSize) {
                            splitSize = minChunkSize;
                        }
                        if (minWriteSize > 0 && splitSize > minWriteSize) {
                            splitSize = minWriteSize;
                        }
                        long delta = minChunkSize / 2;
                        long threshold = bestScore - delta;
                        if (splitSize > threshold) {
                            splitSize = threshold;
                        } else if (splitSize < delta) {
                            splitSize = delta;
                        }
                        long newStart = bestScore - splitSize + tmp.getConfirmedOffset();
                        long end = tmp.getEnd();
                        newSegment = new ChunkRange(newStart, end);
                        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tmp + StringDecoder.decode("", "") + newSegment + StringDecoder.decode("", "") + bestScore + StringDecoder.decode("", "") + splitSize + StringDecoder.decode("", "") + ratio + StringDecoder.decode("", "") + chunk.index);
                        return newSegment;
                    }
                }
            } else if (retryCount == 2) {
                long leftBytes = totalBytes - downloadInfo.getCurBytes();
                float ratio = computeShare(chunk, group);
                splitSize = (long) (leftBytes * ratio);
                if (splitSize < minChunkSize) {
                    splitSize = minChunkSize;
                }
                if (minWriteSize > 0 && splitSize > minWriteSize) {
                    splitSize = minWriteSize;
                }
                long delta = minChunkSize / 2;
                long threshold = bestScore - delta;
                if (splitSize > threshold) {
                    splitSize = threshold;
                } else if (splitSize < delta) {
                    splitSize = delta;
                }
                long newStart = bestScore - splitSize + tmp.getConfirmedOffset();
                long end = tmp.getEnd();
                newSegment = new ChunkRange(newStart, end);
                DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tmp + StringDecoder.decode("", "") + newSegment + StringDecoder.decode("", "") + bestScore + StringDecoder.decode("", "") + splitSize + StringDecoder.decode("", "") + ratio + StringDecoder.decode("", "") + chunk.index);
                return newSegment;
            }
            long newStart = tmp.getConfirmedOffset() + bestScore / 2;
            long end = tmp.getEnd();
            newSegment = new ChunkRange(newStart, end);
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tmp + StringDecoder.decode("", "") + newSegment);
            return newSegment;
        }
        return null;
    }

 /**
  * Computes the share of the remaining bytes for a worker based on its download history.
  *
  * @param chunk Requesting worker
  * @param group URL group (unused)
  * @return Assumed share in [0.0, 1.0].
  */
 private float computeShare(Chunk chunk, DownloadGroup group) {
        float weightRatio;
        long downloadedBytes = chunk.getDownloadedBytes();
        int threadCount = workers.size();
        if (threadCount <= 1) {
            threadCount = config.getThreadCount();
        }
        if (downloadedBytes <= 0) {
            float ratio = config.getRatio();
            if (ratio <= 0.f || ratio >= 1.f) {
                ratio = 1.f / threadCount;
            }
            if (chunk.index == 0) {
                return ratio;
            }
            if (threadCount > 1) {
                weightRatio = 1.f - ratio;
                threadCount -= 1;
            } else {
                weightRatio = 1.f;
            }
        } else {
            long totalBytes = totalDownloaded();
            if (totalBytes > downloadedBytes) {
                return (float) downloadedBytes / totalBytes;
            }
            weightRatio = 1.f;
        }
        return weightRatio / threadCount;
    }

 /**
  * Starts a new worker bound to the given URL group.
  *
  * @param group Target download group/URL to be used by the worker
  */
 private void startWorker(DownloadGroup group) {
        Chunk worker = new Chunk(downloadInfo, this, stats, group, workers.size());
        workers.add(worker);
        Future<?> future = Downloader2.getMixApkExecutor().submit(worker);
        worker.setFuture(future);
    }

 /**
  * Chunk worker callback: worker has started running.
  *
  * @param chunk The starting worker
  */
 @Override
    public void onWorkerStart(Chunk chunk) {
        if (debug) {
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + chunk.index);
        }
    }

 /**
  * Pool callback: allocate the next segment for the worker.
  *
  * @param chunk Caller worker
  * @param group Associated download group/URL
  * @return Assigned ChunkRange or null if none available
  */
 @Override
    public ChunkRange requestSegment(Chunk chunk, DownloadGroup group) {
        if (cancelled || stopped) {
            return null;
        }
        synchronized (this) {
            ChunkRange range = pickSegment(chunk, group);
            if (range != null) {
                // Increase the reference count to mark the range to be used
                range.incRef();
                // Shared with another worker: hand out a copy
                if (range.getRefCount() > 1) {
                    // Create a new chunk to not affect the primary target segment
                    return new ChunkRange(range);
                }
            }
            return range;
        }
    }

 /**
  * Worker callback: segment work is done and reference can be released.
  *
  * @param chunk Worker that finished processing
  * @param range Segment being released
  */
 @Override
    public void onSegmentDone(Chunk chunk, ChunkRange range) {
        synchronized (this) {
            // Decrement the reference count
            range.decRef();
        }
    }

 /**
  * Worker callback: a connection for the segment has responded.
  * Validates status codes and connection consistency via commitSegment.
  *
  * @param chunk Worker that owns the segment
  * @param range Segment
  * @param group Associated download group/URL
  * @param connectInfo Connection meta for validation and consistency checks
  * @throws BaseException For fatal HTTP/content errors
  * @throws SegmentException For shutdown conditions
  */
 @Override
    public void onSegmentCompleted(Chunk chunk, ChunkRange range, DownloadGroup group, ConnectionInfo connectInfo) throws BaseException, SegmentException {
        synchronized (this) {
            if (stopped || cancelled) {
                throw new PoolClosedException(StringDecoder.decode("", ""));
            }
            commitSegment(chunk, range, group, connectInfo);
            chunk.setBusy(false);
            if (totalBytes <= 0) {
                totalBytes = downloadInfo.getTotalBytes();
                if (totalBytes <= 0) {
                    totalBytes = connectInfo.getResolvedLength();
                }
                spawnWorkers();
            } else if (config.isSingleRange()) {
                spawnWorkers();
            }
        }
    }

 /**
  * Error callback from worker: decides if the worker should get another URL
  * based on the classification of the error.
  *
  * @param chunk Worker instance
  * @param group Group assigned to worker
  * @param range Current segment
  * @param error Encountered failure
  * @param attempt Retry attempt count
  * @param max Max retries allowed
  */
 @Override
    public void onError(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException error, int attempt, int max) {
        boolean rangeRetry = DownloadUtils.isHttpRangeError(error);
        int code = error.getErrorCode();
        rangeRetry = rangeRetry || (code == 1047 || code == 1074 || code == 1055);
        if (rangeRetry || attempt >= max) {
            // Explicit changing the URL source
            assignUrl(chunk);
        }
    }

 /**
  * Chunk finished lifecycle: mark finished, unregister, prune segments,
  * wake up the waiting thread or stop remaining workers if enough bytes are downloaded.
  *
  * @param chunk Chunk instance which finished
  */
 @Override
    public void onChunkFinished(Chunk chunk) {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + chunk.index);
        synchronized (this) {
            chunk.setFinished(true);
            workers.remove(chunk);
            pruneSegments();
            if (workers.isEmpty()) {
                notifyWaiters();
            } else if (checkEnoughBytes()) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                for (Chunk w : workers) {
                    w.interrupt();
                }
                notifyWaiters();
            }
        }
    }

 /**
  * Worker releases its segment: the confirmed offset is saved and the segment detached.
  *
  * @param chunk Worker
  * @param range Segment
  */
 @Override
    public void onSegmentReleased(Chunk chunk, ChunkRange range) {
        synchronized (this) {
            if (range.chunk == chunk) {
                DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
                range.setConfirmedOffset(chunk.getCurrentOffset());
                range.chunk = null;
                chunk.detach();
            }
        }
    }

 /**
  * Requests a queue for the given worker/segment pair. Creates a fresh writer
  * and hands it to the downloader.
  *
  * @param chunk Worker
  * @param range Segment
  * @return Queue of the new writer
  * @throws BaseException On unexpected errors
  */
 @Override
    public SegmentQueue acquireQueue(Chunk chunk, ChunkRange range) throws BaseException {
        synchronized (this) {
            SegmentWriter writer = new SegmentWriter(downloadInfo, stats, range);
            loader.addPendingWriter(writer);
            return writer.getTarget();
        }
    }

 /**
  * Picks and assigns a new URL to the given chunk.
  *
  * @param chunk Worker requesting a new URL
  * @return true if a URL was assigned, false if none was available
  */
 private boolean assignUrl(Chunk chunk) {
        synchronized (this) {
            DownloadGroup newGroup = pickUrlFor(chunk);
            if (newGroup == null) {
                return false;
            }
            return chunk.assignGroup(newGroup);
        }
    }

 /**
  * Host resolution completed: adds host-based download targets
  * and spawns workers.
  *
  * @param hostName Resolved host name
  * @param addrs Resolved addresses
  */
 @Override
    public void onResolved(String hostName, List<InetAddress> addrs) {
        if (cancelled || stopped) {
            return;
        }
        List<DownloadGroup> additionalTargets = null;
        try {
            additionalTargets = buildTargets(hostName, addrs);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        synchronized (this) {
            if (additionalTargets != null) {
                insertUrls(hostName, additionalTargets);
            }
            initialRequest = false;
            config.setThreadCount(urls.size());
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            spawnWorkers();
        }
    }

 /**
  * Stops the download: interrupts all workers, pauses the loader and closes the pool.
  */
 public void stop() {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        stopped = true;
        synchronized (this) {
            for (Chunk w : workers) {
                w.interrupt();
            }
        }
        loader.pause();
        stats.close();
    }

 /**
  * Fatal error signaled by worker. For the first worker, remember the error as fatal.
  * If all workers are finished, escalate to failure and stop everything.
  *
  * @param chunk Worker
  * @param group Download group/URL object
  * @param range Segment reference
  * @param be Failure that terminates the worker
  */
 @Override
    public void onFailure(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException be) {
        synchronized (this) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + be);
            chunk.setFinished(true);
            if (chunk.index == 0) {
                fatalError = be;
            }
            if (allWorkersIdle()) {
                if (fatalError == null) {
                    fatalError = be;
                }
                failed = true;
                failAll(fatalError);
            }
        }
    }

 /**
  * Records current progress in the speed monitor and updates each chunk's stall detection.
  *
  * @param now Reference time for updates
  */
 private void updateProgress(long now) {
        speedMonitor.record(downloadInfo.getCurBytes(), now);
        for (Chunk chunk : this.workers) {
            chunk.checkStall(now);
        }
    }

 /**
  * Terminal failure path: records fatal error, closes the pool, interrupts workers.
  *
  * @param be Fatal failure to propagate
  */
 private void failAll(BaseException be) {
        DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + be);
        fatalError = be;
        stats.close();
        synchronized (this) {
            for (Chunk w : workers) {
                w.interrupt();
            }
        }
    }

 /**
  * Checks connection info consistency based on length and ETag.
  *
  * @param info Current connection info to compare
  * @throws BaseException When inconsistency detected
  */
 private void checkConsistency(ConnectionInfo info) throws BaseException {
        ConnectionInfo ref = primaryInfo;
        if (ref == null) {
            ref = secondaryInfo;
            if (ref == null) {
                return;
            }
        }
        long resolvedLength = info.getResolvedLength();
        long refResolvedLength = ref.getResolvedLength();
        if (resolvedLength != refResolvedLength) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", "")).append(resolvedLength).append(StringDecoder.decode("", "")).append(refResolvedLength).append(StringDecoder.decode("", ""))
                    .append(info.responseCode).append(StringDecoder.decode("", "")).append(ref.responseCode).append(StringDecoder.decode("", ""))
                    .append(info.getHeaderValue()).append(StringDecoder.decode("", "")).append(ref.getHeaderValue()).append(StringDecoder.decode("", ""))
                    .append(info.url).append(StringDecoder.decode("", "")).append(ref.url);
            String message = sb.toString();
            DownloadLogger.e(StringDecoder.decode("", ""), message);
            if (resolvedLength > 0 && refResolvedLength > 0) {
                throw new BaseException(1074, message);
            }
        }
        // Also verify the etag
        String etag = info.getHeaderEtag();
        String refEtag = ref.getHeaderEtag();
        if (!TextUtils.equals(etag, refEtag)) {
            String message = StringDecoder.decode("", "") + etag + StringDecoder.decode("", "") + refEtag;
            DownloadLogger.e(StringDecoder.decode("", ""), message);
            if (!TextUtils.isEmpty(etag) && !TextUtils.isEmpty(refEtag)) {
                if (!etag.equalsIgnoreCase(refEtag)) {
                    throw new BaseException(1074, message);
                }
            }
        }
    }

 /**
  * Cancels the download: interrupts all workers, cancels the loader and closes the pool.
  */
 public void cancel() {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        cancelled = true;
        synchronized (this) {
            for (Chunk w : workers) {
                w.interrupt();
            }
        }
        loader.cancel();
        stats.close();
    }

 /**
  * Returns the index of the URL group with the given URL.
  *
  * @param url URL to look for
  * @return -1 if not found
  */
 private int indexOfUrl(String url) {
        int count = urls.size();
        for (int i = 0; i < count; ++i) {
            if (TextUtils.equals(urls.get(i).url, url)) {
                return i;
            }
        }
        return -1;
    }

 /**
  * Returns index of segment by start offset.
  *
  * @param start Starting offset of the segment
  * @return -1 if not found
  */
 private int indexOfSegment(long start) {
        int count = segments.size();
        for (int i = 0; i < count; ++i) {
            ChunkRange segment = segments.get(i);
            if (segment.getStart() == start) {
                return i;
            }
            if (segment.getStart() > start) {
                break;
            }
        }
        return -1;
    }

 /**
  * Scores a segment for splitting priority.
  * Uses remaining bytes and gap to the next segment.
  *
  * @param index Index of the segment
  * @param size Total number of segments
  * @return A score representing selection priority (higher is better).
  */
 private long calcSegmentScore(int index, int size) {
        ChunkRange segment = segments.get(index);
        long score = remainingBytes(segment);
        ChunkRange nextSegment = ++index < size ? segments.get(index) : null;
        if (nextSegment == null) {
            return score;
        }
        // Limited by the start of the next segment
        long gap = nextSegment.getStart() - segment.getConfirmedOffset();
        if (score == -1) {
            // Just use the gap
            score = gap;
        } else {
            score = Math.min(score, gap);
        }
        return score;
    }

 /**
  * Estimates remaining bytes of a segment. Returns -1 if unlimited and unknown.
  *
  * @param range Segment
  * @return Remaining bytes or -1
  */
 private long remainingBytes(ChunkRange range) {
        long result = range.getLength();
        if (result == -1 && totalBytes > 0) {
            // Open-ended segment: derive from the total size
            long currentOffset = range.getConfirmedOffset();
            result = totalBytes - currentOffset;
        }
        return result;
    }

 /**
  * Finds the earliest-started unfinished worker exceeding the given timeout.
  * When allowHead is false, exclude the head chunk (index 0).
  *
  * @param allowHead Whether head can be considered
  * @param now Current timestamp
  * @param timeout Minimum idle duration in ms
  * @return The earliest-started Chunk that exceeds the timeout, or null
  */
 private Chunk findIdleWorker(boolean allowHead, long now, long timeout) {
        Chunk earliest = null;
        for (Chunk chunk : workers) {
            if (chunk.index == 0 && !allowHead) {
                continue;
            }
            if (chunk.startedAt <= 0) {
                continue;
            }
            if (chunk.endedAt > 0) {
                continue;
            }
            long idle = (now - chunk.startedAt);
            if (idle <= timeout) {
                continue;
            }
            if (earliest != null) {
                if (chunk.startedAt >= earliest.startedAt) {
                    continue;
                }
            }
            earliest = chunk;
        }
        return earliest;
    }

 /**
  * Determines whether a specific worker is "slow" relative to overall speed
  * in the given interval.
  *
  * @param chunk Worker instance
  * @param prevTime Start time of the interval
  * @param now End time of the interval
  * @param timeout Minimum bytes in the interval
  * @param avg Ratio threshold vs average bytes per worker
  * @return true if the worker is considered slow.
  */
 private boolean isSlowWorker(Chunk chunk, long prevTime, long now, long timeout, double avg) {
        if (chunk.lastActive > 0) {
            long total = speedMonitor.getSpeed(prevTime, now);
            int count = workers.size();
            long threshold = (count > 0) ? (total / count) : total;
            long bytes = chunk.bytesBetween(prevTime, now);
            if (bytes < timeout || bytes < (threshold * avg)) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + total + StringDecoder.decode("", "") + threshold + StringDecoder.decode("", "") + timeout + StringDecoder.decode("", "") + bytes + StringDecoder.decode("", "") + chunk.index);
                return true;
            }
        }
        return false;
    }

 /**
  * Idle intervention: identifies the slowest active worker or an idle worker,
  * assigns it a new URL and restarts it.
  *
  * @param now Current time
  * @param timeout Idle timeout threshold
  * @return true if a worker was intervened.
  */
 private boolean stealWork(long now, long timeout) {
        long bytesPerSecond = speedMonitor.getSpeed(now - timeout, now);
        int count = workers.size();
        if (count > 0) {
            bytesPerSecond = bytesPerSecond / count;
        }
        bytesPerSecond = (long) Math.max(10.0f, bytesPerSecond * speedRatio);
        Chunk slowestWorker = findSlowestWorker(now - timeout, now, bytesPerSecond, count / 2);
        if (slowestWorker != null) {
            assignUrl(slowestWorker);
            DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + slowestWorker.index);
            slowestWorker.start();
            return true;
        }
        Chunk idleWorker = findIdleWorker(true, now, timeout);
        if (idleWorker != null) {
            assignUrl(idleWorker);
            DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + idleWorker.index);
            idleWorker.start();
            return true;
        }
        return false;
    }

 /**
  * Finds the slowest active worker in a time interval using bytesBetween.
  *
  * @param prevTime Start time of interval
  * @param now End time of interval
  * @param threshold Maximum bytes threshold to consider a worker slow
  * @param min Minimum number of active workers
  * @return The slowest eligible Chunk or null
  */
 private Chunk findSlowestWorker(long prevTime, long now, long threshold, int min) {
        Chunk slab = null;
        long slabBytes = Long.MAX_VALUE;
        int i = 0;
        for (Chunk chunk : workers) {
            if (chunk.lastActive <= 0) {
                continue;
            }
            ++i;
            if (chunk.lastActive >= prevTime) {
                continue;
            }
            long bytes = chunk.bytesBetween(prevTime, now);
            if (debug) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bytes + StringDecoder.decode("", "") + chunk.index);
            }
            if (bytes < 0) {
                continue;
            }
            if (bytes < slabBytes) {
                slab = chunk;
                slabBytes = bytes;
            }
        }
        if (slab != null && i >= min && slabBytes < threshold) {
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + slabBytes + StringDecoder.decode("", "") + slab.index);
            return slab;
        }
        return null;
    }

 /**
  * Selects a URL group other than the chunk's current one.
  *
  * @param chunk Requesting chunk
  * @return Preferred DownloadGroup or null if none is available
  */
 private DownloadGroup pickUrlFor(Chunk chunk) {
        DownloadGroup freeGroup = null;
        DownloadGroup unusedGroup = null;
        for (DownloadGroup group : this.urls) {
            if (group == chunk.group) {
                continue;
            }
            if (group.isActive()) {
                continue;
            }
            if (freeGroup == null) {
                freeGroup = group;
            }
            if (group.getTaskCount() <= 0) {
                // Currently unused - prioritize free & unused URL
                unusedGroup = group;
                break;
            }
        }

        if (config.isMultiThreadEnabled()) {
            if (unusedGroup != null) {
                return unusedGroup;
            }
            if (config.isSingleThread()) {
                return null;
            }
        }
        return freeGroup;
    }

 /**
  * Adds host targets to the URL list according to proxy type.
  *
  * @param hostName Host name resolved
  * @param targets Newly built DownloadGroup list
  */
 private void insertUrls(String hostName, List<DownloadGroup> targets) {
        if (debug) {
            for (DownloadGroup target : targets) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target);
            }
        }
        boolean addTogether = false;
        int proxyType = config.getProxyType();
        if (proxyType == 1 || proxyType == 3) {
            // Insert right after the URL that was resolved
            int index = indexOfUrl(hostName);
            if (index >= 0 && index < urls.size()) {
                urls.addAll(index + 1, targets);
                addTogether = true;
            }
        }
        if (!addTogether) {
            // Otherwise append at the end
            urls.addAll(targets);
        }
    }

 /**
  * Builds host-based DownloadGroup candidates from resolved addresses,
  * interleaving the groups keyed by parentPath.
  *
  * @param hostName Host to build group for
  * @param addrs Resolved addresses
  * @return List of DownloadGroup candidates (may be null)
  */
 private List<DownloadGroup> buildTargets(String hostName, List<InetAddress> addrs) {
        if (addrs == null || addrs.isEmpty()) {
            return null;
        }
        Map<String, LinkedList<DownloadGroup>> targetMap = new LinkedHashMap<>();
        int listSize = 0;
        for (InetAddress addr : addrs) {
            if (addr == null) {
                continue;
            }
            String hostIp = addr.getHostAddress();
            if (TextUtils.isEmpty(hostIp)) {
                continue;
            }
            if (debug) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + hostIp);
            }
            DownloadGroup target = new DownloadGroup(hostName, hostIp);
            LinkedList<DownloadGroup> list = targetMap.get(target.parentPath);
            if (list == null) {
                list = new LinkedList<>();
                targetMap.put(target.parentPath, list);
            }
            list.add(target);
            ++listSize;
        }
        if (listSize > 0) {
            // Take one target from each group in turn
            List<DownloadGroup> targets = new ArrayList<>();
            for (; ; ) {
                boolean found = false;
                for (Map.Entry<String, LinkedList<DownloadGroup>> entry : targetMap.entrySet()) {
                    LinkedList<DownloadGroup> list = entry.getValue();
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    DownloadGroup target = list.pollFirst();
                    targets.add(target);
                    --listSize;
                    found = true;
                }
                if (listSize <= 0 || !found) {
                    break;
                }
            }
            return targets;
        }
        return null;
    }

 /**
  * Validates the response and stores the connection info: main URL first, others second.
  *
  * @param chunk Worker calling back
  * @param range Segment being committed
  * @param group Associated download group/URL
  * @param connectInfo Connection metadata
  * @throws BaseException For mismatch in offsets or status
  * @throws SegmentException For fatal state transitions
  */
 private void commitSegment(Chunk chunk, ChunkRange range, DownloadGroup group, ConnectionInfo connectInfo) throws BaseException, SegmentException {
        // Make sure the chunk assignment is valid
        Chunk attachedChunk = range.chunk;
        if (attachedChunk != null) {
            if (attachedChunk != chunk) {
                throw new ChunkException(1, StringDecoder.decode("", ""));
            }
        }
        if (chunk.getRangeStart() != range.getConfirmedOffset()) {
            throw new ChunkException(5, StringDecoder.decode("", ""));
        }
        if (!connectInfo.isResponseValid()) {
            if (range.getConfirmedOffset() > 0) {
                // This is a range request, so status code must match
                throw new HttpStatusException(1004, connectInfo.responseCode, StringDecoder.decode("", "") + connectInfo.responseCode + StringDecoder.decode("", "") + range);
            }
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range.getConfirmedOffset());
            if (!connectInfo.isPartialResponse()) {
                throw new HttpStatusException(1004, connectInfo.responseCode, StringDecoder.decode("", "") + connectInfo.responseCode + StringDecoder.decode("", "") + range);
            }
        }
        if (group.https) {
            // Response from the main URL
            if (primaryInfo == null) {
                primaryInfo = connectInfo;
                // Notify waiters that the primary connect succeeded
                synchronized (lock) {
                    lock.notify();
                }
                ProgressListener listener = this.listener;
                if (listener != null) {
                    listener.onConnected(group.url, connectInfo.response, range.getConfirmedOffset());
                }
                // Clamp the segment ends to the content length
                long resolvedLength = connectInfo.getResolvedLength();
                if (resolvedLength > 0) {
                    for (ChunkRange seg : segments) {
                        long segLength = seg.getEnd();
                        if (segLength <= 0 || segLength > (resolvedLength - 1)) {
                            seg.setEnd(resolvedLength - 1);
                        }
                    }
                }
            }
        } else {
            // Response from another URL
            checkConsistency(connectInfo);

            if (secondaryInfo == null) {
                secondaryInfo = connectInfo;
                if (downloadInfo.getTotalBytes() <= 0) {
                    long totalBytes = connectInfo.getResolvedLength();
                    DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + totalBytes + StringDecoder.decode("", "") + group.url);
                    downloadInfo.setTotalBytes(totalBytes);
                }
                // Notify waiters that the secondary connect succeeded
                synchronized (lock) {
                    lock.notify();
                }
            }
        }

    }

 /**
  * Finds a segment for the worker: pending segments first, then a split of an
  * existing segment, then a segment shared with a slow worker.
  *
  * @param chunk Requesting chunk
  * @param group Associated download group/URL
  * @return Assigned ChunkRange, or null if none can be provided
  */
 private ChunkRange pickSegment(Chunk chunk, DownloadGroup group) {
        while (!pendingSegments.isEmpty()) {
            ChunkRange range = pendingSegments.poll();
            if (range == null) {
                continue;
            }
            insertSegment(segments, range, true);
            if (remainingBytes(range) > 0 || totalBytes <= 0) {
                return range;
            }
        }
        // Clean unused segments
        pruneSegments();
        // Try to split existing segments after the pending ones are used up
        ChunkRange range = splitSegment(chunk, group);
        if (range != null) {
            long remain = remainingBytes(range);
            if (!(remain > 0)) {
                range = null;
            }
        }
        if (range != null) {
            insertSegment(segments, range, true);
            return range;
        } else {
            range = nextSegment();
            if (range != null) {
                return range;
            }
        }
        return null;
    }

 /**
  * Performs segment attachment and validation before returning it to a worker.
  *
  * @param chunk Requesting worker
  * @param range Segment to attach
  * @throws BaseException For invalid segment or state mismatch
  */
 @Override
    public void attachSegment(Chunk chunk, ChunkRange range) throws BaseException {
        synchronized (this) {
            validateAndAttach(chunk, range);
        }
    }

 /**
  * Validates segment occupancy by the requesting worker and adjusts the ends
  * of neighbouring segments before attaching it.
  *
  * @param chunk Requesting worker
  * @param range Candidate segment to validate
  * @throws ChunkException For overlap mismatches, invalid state, etc.
  */
 private void validateAndAttach(Chunk chunk, ChunkRange range) throws ChunkException {
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
        if (range.chunk == chunk) {
            // Already attached to this chunk
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + chunk + StringDecoder.decode("", "") + range);
            return;
        }
        if (range.chunk != null) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + range.chunk);
            throw new ChunkException(1, StringDecoder.decode("", ""));
        }
        // The chunk offset must match the segment offset
        if (chunk.getRangeStart() != range.getConfirmedOffset()) {
            throw new ChunkException(5, StringDecoder.decode("", ""));
        }
        long rangeStart = range.getStart();
        int index = indexOfSegment(rangeStart);
        if (index == -1) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + index);
            throw new ChunkException(2, StringDecoder.decode("", ""));
        }
        ChunkRange verifySegment = segments.get(index);
        if (verifySegment == null) {
            DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + index);
            throw new ChunkException(2, StringDecoder.decode("", ""));
        }
        if (verifySegment != range) {
            int replaceExisting = 0;
            if (verifySegment.getStart() == range.getStart()) {
                long remaining = remainingBytes(verifySegment);
                if (remaining > 0) {
                    Chunk staleChunk = verifySegment.chunk;
                    // Keep the current worker unless little is left and it is clearly behind
                    if (staleChunk != null && (remaining >= (512 * 1024) || (chunk.lastActive - staleChunk.lastActive) <= 1000 || (verifySegment.getConfirmedOffset() - range.getConfirmedOffset()) >= (remaining / 2))) {
                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + verifySegment);
                    } else {
                        if (staleChunk != null) {
                            // Replace the existing segment
                            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + verifySegment);
                            staleChunk.cancelWork(true);
                        } else {
                            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + verifySegment);
                        }
                        range.setEnd(verifySegment.getEnd());
                        range.setRefCount(verifySegment.getRefCount());
                        segments.set(index, range);
                        replaceExisting = 1;
                    }
                }
            }
            if (replaceExisting == 0) {
                DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range + StringDecoder.decode("", "") + verifySegment);
                throw new ChunkException(2, StringDecoder.decode("", ""));
            }
        }
        long prevPos = range.getDownloadedBytes();
        // Cut the previous segments that overlap this one
        for (int i = index - 1; i >= 0; --i) {
            ChunkRange prev = segments.get(i);
            long prevEnd = prev.getEnd();
            if (prevEnd > 0 && prevEnd < rangeStart) {
                // Ends before this segment starts
                continue;
            }
            if (prevPos <= 0 && prev.getConfirmedOffset() > rangeStart) {
                DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev + StringDecoder.decode("", "") + range);
                segments.remove(range);
                throw new ChunkException(3, StringDecoder.decode("", ""));
            }
            if (prev.chunk != null) {
                Chunk prevChunk = prev.chunk;
                if (!prevChunk.trySetEnd(rangeStart - 1)) {
                    DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev);
                    throw new ChunkException(4, StringDecoder.decode("", ""));
                }
                prev.setEnd(rangeStart - 1);
                DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev);
                break;
            }
            prev.setEnd(rangeStart - 1);
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + prev);
            if (prev.getDownloadedBytes() > 0) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
        }
        for (int i = index + 1, count = segments.size(); i < count; ++i) {
            ChunkRange next = segments.get(i);
            if (next.getDownloadedBytes() > 0 || next.chunk != null) {
                // End this segment before the next used one
                long end = range.getEnd();
                long nextStart = next.getStart();
                if (end <= 0 || end >= nextStart) {
                    long newEnd = nextStart - 1;
                    range.setEnd(newEnd);
                    DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + newEnd + StringDecoder.decode("", "") + next);
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
        }
        long end = range.getEnd();
        if (end > 0 && (rangeStart > end || range.getConfirmedOffset() > end)) {
            throw new ChunkException(6, StringDecoder.decode("", "") + range);
        }
        // Assign the chunk now
        range.chunk = chunk;
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range);
    }

 // ---- 任务运行器使用的名字 ----

 public boolean download(List<ChunkRange> segments) throws BaseException, InterruptedException {
        return start(segments);
    }

 public void pause() {
        stop();
    }
}
