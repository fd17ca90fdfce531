/*
 * Adjusts an already chosen chunk count to the measured network quality.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.network.NetworkQuality;

/** 按网络质量调整分块数。 */
public interface ChunkAdjustCalculator {

    int adjustChunkCount(int chunkCount, NetworkQuality quality);
}
