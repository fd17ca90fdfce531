/*
 * Downloads one chunk on the calling thread inside a retry loop. Each attempt opens or reuses a
 * ranged connection, wraps it in a StreamDownloader and runs it to completion. Any failure goes to
 * the runner, whose ErrorAction decides between another attempt and stopping. pause and cancel set
 * flags and forward to the live downloader, and on every exit the runner is asked to remove this
 * task.
 */
package com.ss.android.socialbase.downloader.thread;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.StreamDownloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ErrorAction;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

/**
 * 下载一个分块：按分块的起止位置建立连接（或复用首个连接），交给 {@link StreamDownloader} 写入，
 * 出错时按运行器的决定重试或停止，结束后从运行器中移除自己。
 */
public class DownloadChunkRunnable implements Runnable {

    private final DownloadChunk chunk;
    private final DownloadTask task;
    private final DownloadTaskRunner runner;
    /**
     * The connection handed to the constructor serves the first attempt only.
     */
    private DownloadConnection connection;
    private volatile StreamDownloader downloader;
    private volatile boolean paused;
    private volatile boolean canceled;

    public DownloadChunkRunnable(DownloadChunk chunk, DownloadTask task, DownloadConnection connection,
                                 DownloadTaskRunner runner) {
        this.chunk = chunk;
        this.task = task;
        this.connection = connection;
        this.runner = runner;
    }

    public DownloadChunkRunnable(DownloadChunk chunk, DownloadTask task, DownloadTaskRunner runner) {
        this(chunk, task, null, runner);
    }

    public void pause() {
        paused = true;
        StreamDownloader current = downloader;
        if (current != null) {
            current.pause();
        }
    }

    public void cancel() {
        canceled = true;
        StreamDownloader current = downloader;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void run() {
        DownloadInfo info = task.getDownloadInfo();
        try {
            while (!paused && !canceled) {
                long before = chunk.getTotalDownloaded();
                try {
                    String url = info.getConnectionUrl();
                    DownloadConnection current = connection;
                    // Cleared before use, so every retry opens a fresh connection with range
                    // headers built from the chunk.
                    connection = null;
                    if (current == null) {
                        current = Downloader2.requestConnection(info.isNeedDefaultHttpServiceBackUp(), 0, url,
                                DownloadUtils.appendRangeHeaders(info.getExtraHeaders(), info.geteTag(), chunk));
                    }
                    downloader = new StreamDownloader(info, url, current, chunk, runner);
                    // Handles a pause or cancel that ran before downloader was assigned and so had
                    // nothing to forward to.
                    if (paused) {
                        downloader.pause();
                    } else if (canceled) {
                        downloader.cancel();
                    }
                    downloader.download();
                    // A download that returns normally ends the task; only thrown errors lead to
                    // another attempt.
                    return;
                } catch (Throwable e) {
                    BaseException error = e instanceof BaseException ? (BaseException) e
                            : new BaseException(1054, e);
                    // Reports the progress of this attempt only: 1000 bytes before the attempt and
                    // 5000 at failure report 4000.
                    if (runner.handleChunkError(chunk, error, chunk.getTotalDownloaded() - before) == ErrorAction.STOP) {
                        return;
                    }
                }
            }
        } finally {
            // Runs on success, STOP, pause, cancel or an exception escaping the loop, so removal
            // is requested on every exit path.
            runner.removeChunkTask(this);
        }
    }
}
