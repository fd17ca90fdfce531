package com.ss.android.socialbase.downloader.downloader;

/** 引擎默认使用的分块数计算（{@link ChunkStrategy}）。 */
public interface ChunkCountCalculator extends ChunkStrategy {
}
