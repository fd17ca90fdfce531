/*
 * Drops to one chunk when network quality is POOR and otherwise returns the requested count; for
 * example, 4 chunks stay 4 at any other quality.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.network.NetworkQuality;

/** 网络差时减为一个分块，否则保持不变。 */
public class DefaultChunkAdjustCalculator implements ChunkAdjustCalculator {

    @Override
    public int adjustChunkCount(int chunkCount, NetworkQuality quality) {
        return quality == NetworkQuality.POOR ? 1 : chunkCount;
    }
}
