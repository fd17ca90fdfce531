/*
 * Always answers one chunk, whatever totalBytes is.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.ChunkCountCalculator;

/** 默认只用一个分块；宿主可通过 DownloaderBuilder 换成自己的规则。 */
public class DefaultChunkCountCalculator implements ChunkCountCalculator {

    @Override
    public int calculateChunkCount(long totalBytes) {
        return 1;
    }
}
