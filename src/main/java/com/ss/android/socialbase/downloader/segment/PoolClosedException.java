/*
 * A BaseException with the fixed code 1068, so code that catches BaseException also catches a
 * closed pool.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;

/** 缓冲池已关闭（下载被停止）。 */
class PoolClosedException extends BaseException {

    PoolClosedException(String message) {
        super(1068, message);
    }
}
