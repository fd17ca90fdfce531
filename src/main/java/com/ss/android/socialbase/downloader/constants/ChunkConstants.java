/*
 * Holds the size threshold that decides whether a chunk is still worth splitting.
 */
package com.ss.android.socialbase.downloader.constants;

/** 分块相关常量。 */
public final class ChunkConstants {

    /** 剩余字节数超过该值才继续拆分分块 */
    public static final long MIN_SPLIT_BYTES = 1024 * 1024;

    private ChunkConstants() {
    }
}
