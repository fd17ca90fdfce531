/*
 * Package-private checked exception that carries only a message.
 */
package com.ss.android.socialbase.downloader.segment;

/** 分段工作线程被取消。 */
class ChunkCancelException extends Exception {

    ChunkCancelException(String message) {
        super(message);
    }
}
