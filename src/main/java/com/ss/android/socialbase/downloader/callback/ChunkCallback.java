/*
 * A single callback that is given the start and end byte offsets when a chunk is split.
 */
package com.ss.android.socialbase.downloader.callback;

/** 分块被拆分时的回调。 */
public interface ChunkCallback {

    void onSplit(long startOffset, long endOffset);
}
