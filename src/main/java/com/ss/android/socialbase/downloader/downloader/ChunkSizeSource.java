/*
 * Supplies a 1-based series of numbers, used both as chunk sizes and, through the default
 * calculateRetryDelay, as waits before retries.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.impls.ChunkSizeTable;

import org.json.JSONObject;

/** 按序号（从 1 开始）取一列数值：分块大小，或第几次重试前的等待时间。 */
public interface ChunkSizeSource extends RetryDelayTimeCalculator {

    long getChunkSize(int chunkId, int maxSize);

    @Override
    default long calculateRetryDelay(int retryTime, int totalRetryCount) {
        // The retry number becomes the index and the total retry count takes the maxSize slot.
        return getChunkSize(retryTime, totalRetryCount);
    }

    /** 由设置中的分块大小列表创建；没有时返回 null。 */
    static ChunkSizeSource fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String sizes = json.optString("");
        // optString yields an empty string when the value is missing, so a missing or empty list
        // gives null.
        return sizes.isEmpty() ? null : new ChunkSizeTable(sizes);
    }
}
