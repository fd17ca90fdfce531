/*
 * Nine runner states covering name resolution, resuming, pausing, cancelling, errors and
 * completion.
 */
package com.ss.android.socialbase.downloader.constants;

/** 下载任务运行器的执行状态。 */
public enum TaskStatus {
    INIT,
    RESOLVED_NAME,
    UNRESOLVED_NAME,
    RESUMING,
    PAUSED,
    CANCELED,
    ERROR,
    ERROR_RETRY,
    DONE
}
