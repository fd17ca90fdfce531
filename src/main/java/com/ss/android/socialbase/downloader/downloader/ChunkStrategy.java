/*
 * Maps a file's total length in bytes to a chunk count.
 */
package com.ss.android.socialbase.downloader.downloader;

/** 按文件总长度决定分块数。 */
public interface ChunkStrategy {

    int calculateChunkCount(long totalBytes);
}
