/*
 * Drains segments from a SegmentReader in an endless loop, writes each one through its own
 * SegmentWriter, reports progress in batches, and now and then flushes the writers and saves
 * per-chunk offsets and the DownloadInfo to the segment store. Writers are registered through
 * addPendingWriter. A segment of length -1 marks its writer as done, and the next flush closes and
 * drops that writer. pause and cancel only set volatile flags, which the loop checks after each
 * written segment. The finally block reports leftover bytes, runs a last flush unless canceled,
 * closes every pending writer and reports timing stats. Both writer lists are guarded by this
 * instance's monitor.
 */
package com.ss.android.socialbase.downloader.segment;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.thread.ProgressListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.InterruptedDownloadException;
import com.ss.android.socialbase.downloader.exception.StorageUnavailableException;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetworkFlags;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class SegmentDownloader {

    private final DownloadInfo downloadInfo;
    private final ProgressListener progressListener;
    private final SegmentCallback segmentCallback;
    private final ForegroundMonitor networkStatus;
    private final DownloadSettings downloadSettings;
    /**
     * Writers with open outputs that each flush syncs and snapshots; guarded by synchronized(this)
     * because addPendingWriter may run while download is flushing.
     */
    private final List<SegmentWriter> pendingWriters = new LinkedList<>();
    /**
     * Writers whose length -1 segment has arrived; the next flushProgress closes them and removes
     * them from pendingWriters.
     */
    private final List<SegmentWriter> completedWriters = new ArrayList<>();
    /**
     * Foreground flush interval in time mode; in byte mode it and slowFlushIntervalMs stay 0 and
     * are never read.
     */
    private final long flushIntervalMs;
    private final long slowFlushIntervalMs;
    private final boolean useTimeInterval;
    private final boolean timingEnabled;
    /**
     * A single volatile flag checked per segment; it is cleared again when set while neither
     * paused nor canceled holds.
     */
    private volatile boolean interruptRequested = false;
    private volatile boolean paused = false;
    private volatile boolean canceled = false;
    /**
     * curBytes as of the last saved flush; the byte-based heuristic measures growth against it.
     */
    private volatile long lastCurBytes = 0;
    private volatile long lastFlushTime = 0;
    private BaseException lastException;
    private final DownloadSegmentStore segmentStore;
    /**
     * Grows across every flushProgress call while timing is enabled and is never reset, so stats
     * report a running total.
     */
    private long totalWriteNanos;


    public SegmentDownloader(DownloadInfo downloadInfo, ProgressListener progressListener, SegmentCallback segmentCallback) {
        this.downloadInfo = downloadInfo;
        this.segmentStore = Downloader2.getDownloadCache();
        this.progressListener = progressListener;
        this.segmentCallback = segmentCallback;
        this.networkStatus = ForegroundMonitor.getInstance();
        this.downloadSettings = DownloadSettings.obtain(downloadInfo.getId());
        // A value of 1 selects time-interval flushing; any other value selects the byte and
        // elapsed-time heuristic.
        int flushMode = downloadSettings.optInt(StringDecoder.decode("", ""), 0);
        this.useTimeInterval = (flushMode == 1);
        if (useTimeInterval) {
            long interval = downloadSettings.optInt(StringDecoder.decode("", ""), 5000);
            long divisor = downloadSettings.optInt(StringDecoder.decode("", ""), 1000);
            // Both intervals have a floor of 500 ms, e.g. a configured 200 becomes 500; the
            // defaults are 5000 and 1000.
            this.flushIntervalMs = Math.max(interval, 500);
            this.slowFlushIntervalMs = Math.max(divisor, 500);
        } else {
            this.flushIntervalMs = 0;
            this.slowFlushIntervalMs = 0;
        }
        this.timingEnabled = downloadSettings.getInt(StringDecoder.decode("", "")) == 1;
    }

    public void addPendingWriter(SegmentWriter segmentWriter) {
        synchronized (this) {
            pendingWriters.add(segmentWriter);
        }
    }

    /**
     * The loop sees this only after its next written segment, so a read that is blocked in
     * segmentReader.read is not cut short here.
     */
    public void pause() {
        paused = true;
        interruptRequested = true;
    }

    public void cancel() {
        canceled = true;
        interruptRequested = true;
    }

    /**
     * segment.writer must really be a SegmentWriter, or the cast throws ClassCastException.
     */
    private void addCompletedWriter(SegmentQueue segmentWriter) {
        synchronized (this) {
            completedWriters.add((SegmentWriter) segmentWriter);
        }
    }

    /**
     * Blocks until pause or cancel is seen or an exception ends the loop; the loop has no normal
     * exit. Returns at once if already paused or canceled.
     */
    public void download(SegmentReader segmentReader) throws BaseException {
        if (paused || canceled) {
            return;
        }
        NetworkFlags.refresh();
        this.lastException = null;

        DownloadInfo downloadInfo = this.downloadInfo;
        ProgressListener progressListener = this.progressListener;
        SegmentCallback segmentCallback = this.segmentCallback;
        // Baseline for the byte count that the finally block reports for this call.
        final long curBytesStart = downloadInfo.getCurBytes();
        int totalBytesSinceLastProgressUpdate = 0;
        final long totalStartNanos = System.nanoTime();
        boolean timingEnabled = this.timingEnabled;
        long readTimeNanos = 0;
        long writeTimeNanos = 0;
        try {
            downloadInfo.updateRealStartDownloadTime();
            // Starting at 0 means the first 64 KiB batch passes the 100 ms gap test, because
            // uptime is far beyond 100 ms.
            long lastControlCheckTimestamp = 0;
            do {
                Segment segment;
                // Both branches do the same work; this one also adds up read and write time in
                // nanoseconds.
                if(timingEnabled){
                    long readStart = System.nanoTime();
                    segment = segmentReader.read();
                    readTimeNanos += System.nanoTime() - readStart;

                    // a length of -1 marks the segment's writer as finished
                    if (segment.length == -1) {
                        // The marker carries no data, so it skips byte counting and the interrupt
                        // check; continue in a do-while(true) goes straight to the next read.
                        addCompletedWriter(segment.writer);
                        segmentCallback.recycle(segment);
                        continue;
                    }
                    long writeStart = System.nanoTime();
                    segment.writer.write(segment);
                    writeTimeNanos += System.nanoTime() - writeStart;
                    segmentCallback.recycle(segment);
                }else {
                    segment = segmentReader.read();
                    if (segment.length == -1) {
                        addCompletedWriter(segment.writer);
                        segmentCallback.recycle(segment);
                        continue;
                    }
                    segment.writer.write(segment);
                    segmentCallback.recycle(segment);
                }
          
                // Checked only after a data segment is written, so bytes already read reach the
                // file before return.
                if (interruptRequested) {
                    if (paused || canceled) {
                        return;
                    }
                    interruptRequested = false;
                }

                totalBytesSinceLastProgressUpdate += segment.length;
                // Progress goes out in batches of at least 64 KiB and no more than once per 100
                // ms; e.g. with 8 KiB segments the 8th brings the total to 65536, and if under 100
                // ms have passed the bytes keep piling up until a later segment.
                if (totalBytesSinceLastProgressUpdate >= 65536) {
                    long controlCheckTimestamp = SystemClock.uptimeMillis();
                    if (controlCheckTimestamp - lastControlCheckTimestamp > 100) {
                        // The returned flag forces a flush only in byte mode; in time mode
                        // flushIfNeeded ignores it.
                        boolean forceFlush = progressListener.onProgress(totalBytesSinceLastProgressUpdate);
                        totalBytesSinceLastProgressUpdate = 0;
                        flushIfNeeded(controlCheckTimestamp, forceFlush);
                        // Without wifi, an only-wifi download stops with
                        // InterruptedDownloadException, and a reserve-wifi download that pauses on
                        // wifi stops with StorageUnavailableException.
                        if (!NetworkFlags.wifiConnected) {
                            if (downloadInfo.isOnlyWifi()) {
                                throw new InterruptedDownloadException();
                            } else if (downloadInfo.isDownloadFromReserveWifi() && downloadInfo.isPauseReserveOnWifi()) {
                                throw new StorageUnavailableException();
                            }
                        }
                        lastControlCheckTimestamp = controlCheckTimestamp;
                    }
                }
            } while (true);
        } catch (PoolClosedException e) {
            // Saved so the stats report sees it, then rethrown without logging.
            lastException = e;
            throw e;
        } catch (BaseException be) {
            // Swallowed only when the setting is true and the download is paused or canceled;
            // otherwise logged, saved and rethrown.
            if (!downloadSettings.optBoolean(StringDecoder.decode("", ""))
                    || (!paused && !canceled)) {
                if (DownloadLogger.isDebugEnabled()) {
                    be.printStackTrace();
                }
                DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + be);
                lastException = be;
                throw be;
            }
        } catch (Throwable t) {
            // Other throwables are dropped while paused or canceled; otherwise
            // handleDownloadException turns them into the BaseException that is rethrown.
            if (!paused && !canceled) {
                if (DownloadLogger.isDebugEnabled()) {
                    t.printStackTrace();
                }
                DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + t);
                try {
                    DownloadUtils.handleDownloadException(t, StringDecoder.decode("", ""));
                } catch (BaseException e) {
                    lastException = e;
                    throw e;
                }
            }
        } finally {
            // Sends bytes still below the batch threshold; any error is ignored so the cleanup
            // below still runs.
            if(totalBytesSinceLastProgressUpdate > 0){
                try {
                    progressListener.onProgress(totalBytesSinceLastProgressUpdate);
                } catch (Throwable ignored) {
                }
            }
            Throwable flushException = null;
            // Cancel skips the last flush, but pause still saves offsets. A flush error is held
            // back so writers are still closed and stats still reported.
            if (!canceled) {
                try {
                    flushProgress();
                } catch (Throwable flushError) {
                    flushException = flushError;
                    DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + flushException);
                }
            }
            synchronized (this) {
                // Closes every pending writer, done or not; after the clear this downloader holds
                // no writers.
                closeWriters(pendingWriters);
                pendingWriters.clear();
            }
            final long totalEndNanos = System.nanoTime();
            final long segmentDownloadedBytes = downloadInfo.getCurBytes() - curBytesStart;
            final long segmentDownloadNanos = totalEndNanos - totalStartNanos;

            DownloadMonitor.reportDownloadStats(
                    downloadSettings,
                    downloadInfo,
                    downloadInfo.getUrl(),
                    null,
                    paused,
                    canceled,
                    lastException,
                    segmentDownloadedBytes,
                    segmentDownloadNanos,
                    timingEnabled,
                    readTimeNanos,
                    writeTimeNanos,
                    totalWriteNanos,
                    null);
            
            // A flush error is raised only when nothing else explains the stop: no pause, no
            // cancel and no earlier exception.
            if (flushException != null && !(paused || canceled || lastException != null)) {
                try {
                    DownloadUtils.handleDownloadException(flushException, StringDecoder.decode("", ""));
                } catch (BaseException e) {
                    lastException = e;
                    throw e;
                }
            }
        }
    }


    /**
     * Close all the given writers
     */
    private void closeWriters(List<SegmentWriter> pendingWriters) {
        for (SegmentWriter writer : pendingWriters) {
            writer.closeOutput();
        }
    }

    /**
     * Flush pending data if controller indicates or timer condition met.
     *
     * @param nowTimestamp uptime millis now
     * @param force        whether flush is forced
     */
    private void flushIfNeeded(long nowTimestamp, boolean force) throws IOException {
        // lastFlushTime starts at 0, so the first elapsed value is the whole uptime and passes any
        // interval.
        long elapsed = nowTimestamp - lastFlushTime;
        if (useTimeInterval) {
            final boolean timeIntervalReached;
            // Foreground uses flushIntervalMs (default 5000 ms); background uses
            // slowFlushIntervalMs (default 1000 ms).
            if (networkStatus.isForeground()) {
                timeIntervalReached = elapsed > flushIntervalMs;
            } else {
                timeIntervalReached = elapsed > slowFlushIntervalMs;
            }
            if (timeIntervalReached) {
                flushProgress();
                lastFlushTime = nowTimestamp;
            }
        } else {
            // Bytes downloaded since the last saved flush.
            long currentBytes = downloadInfo.getCurBytes() - lastCurBytes;
            if (force || shouldFlush(currentBytes, elapsed)) {
                flushProgress();
                lastFlushTime = nowTimestamp;
            }
        }
    }

    /**
     * Heuristic for time/data based flush decision.
     */
    private boolean shouldFlush(long currentBytes, long elapsed) {
        // Both bounds are strict: 100000 bytes after 600 ms flushes, but 100000 bytes after 400 ms
        // or exactly 65536 bytes does not.
        return currentBytes > 65536 && elapsed > 500;
    }

    /**
     * Flush buffered data from writers and persist progress snapshot.
     */
    private void flushProgress() throws IOException {
        // Runs from the loop through flushIfNeeded and once more from download's finally block.
        final boolean timingEnabled = this.timingEnabled;
        final long start = timingEnabled ? System.nanoTime() : 0;
        final DownloadInfo info = downloadInfo;
        final DownloadSegmentStore store = segmentStore;
        final List<SegmentWriter> list = pendingWriters;
        final List<SegmentWriter> completed = completedWriters;
     
        // Starts from the store's saved map, keyed by chunk start offset, so chunks without a live
        // writer keep their saved entries.
        Map<Long, ChunkRange> segmentSnapshot = store.getSegmentMap(info.getId());
        if (segmentSnapshot == null) {
            segmentSnapshot = new HashMap<>(4);
        }
        boolean needsUpdate = false;
        // Holding the lock keeps addPendingWriter and the finally block's close from changing the
        // lists mid-flush.
        synchronized (this) {
            // Order matters: every writer runs sync, then flush, and only then are offsets
            // snapshotted, so the saved offsets follow data already pushed out.
            prepareWriters(list);
            try {
                flushWriters(list);
                // A flush failure is rethrown before this point, so the store is not updated with
                // offsets whose data may be lost.
                needsUpdate = true;
            } catch (Throwable error) {
                error.printStackTrace();
                throw error;
            }
            // Finished writers are still in the list here, so their final offsets are saved before
            // they are removed.
            collectSegmentProgress(list, segmentSnapshot);

            // close and drop writers that have finished
            if (completed.size() > 0) {
                closeWriters(completed);
                list.removeAll(completed);
                completed.clear();
            }
        }  

        if (needsUpdate) {
            info.updateRealDownloadTime(true);
            store.updateSegments(info.getId(), segmentSnapshot);
            store.updateDownloadInfo(info);
            // Resets the baseline for the byte-based heuristic to what was just saved.
            lastCurBytes = info.getCurBytes();
        }
        if(timingEnabled){
            final long end = System.nanoTime();
            this.totalWriteNanos += (end - start);
        }
        
    }

    /**
     * Step 1: Call sync() on every writer
     */
    private void prepareWriters(List<SegmentWriter> writers) throws IOException {
        for (SegmentWriter writer : writers) {
            writer.sync();
        }
    }

    /**
     * Step 3: Collect segment progress into snapshot map
     */
    private void collectSegmentProgress(List<SegmentWriter> writers, Map<Long, ChunkRange> segmentSnapshot) {
        // Existing entries get the writer's current offset and end in place; a missing start key
        // gets a new ChunkRange built from the writer's range.
        for (SegmentWriter writer : writers) {
            ChunkRange info = writer.getSegmentInfo();
            ChunkRange saved = segmentSnapshot.get(info.getStart());
            if (saved == null) {
                saved = new ChunkRange(info);
                segmentSnapshot.put(info.getStart(), saved);
            } else {
                saved.setCurrentOffset(info.getCurrentOffset());
                saved.setEnd(info.getEnd());
            }
        }
    }

    /**
     * Step 2: Call flush() on every writer
     */
    private void flushWriters(List<SegmentWriter> writers) throws IOException {
        for (SegmentWriter writer : writers) {
            writer.flush();
        }
    }
}
