/*
 * Adds the chunk-level calls a runner must answer: error policy, chunk splitting, response and
 * retry notices, and task removal.
 */
package com.ss.android.socialbase.downloader.thread;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ErrorAction;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.network.HttpResponse;

/** 分块下载任务向任务运行器回报进度、错误与重试。 */
public interface SegmentListener extends ProgressListener {

    DownloadChunk findSplittableChunk(int availableIndex);

    /**
     * bytes is the progress made by the failing attempt alone, as DownloadChunkRunnable computes
     * it; returning STOP ends that runnable's retry loop.
     */
    ErrorAction handleChunkError(DownloadChunk chunk, BaseException e, long bytes);

    ErrorAction handleTaskError(BaseException e, long bytes);

    boolean shouldRetry(BaseException e);

    void onChunkDowngradeRetry(BaseException e);

    void onError(BaseException e);

    void onHttpResponse(HttpResponse response);

    void onRetryWithReset(BaseException e, boolean errorDirectly);

    void removeChunkTask(DownloadChunkRunnable chunk);
}
