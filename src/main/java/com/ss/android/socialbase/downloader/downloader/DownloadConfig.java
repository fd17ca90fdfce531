package com.ss.android.socialbase.downloader.downloader;

/** 宿主给出的分块策略（{@link ChunkStrategy}）。 */
public interface DownloadConfig extends ChunkStrategy {
}
