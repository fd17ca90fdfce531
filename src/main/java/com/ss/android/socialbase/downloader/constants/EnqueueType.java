/*
 * Says whether a task is enqueued at all, and if so at the head or the tail.
 */
package com.ss.android.socialbase.downloader.constants;

/** 任务入队方式。 */
public enum EnqueueType {
    ENQUEUE_NONE,
    ENQUEUE_HEAD,
    ENQUEUE_TAIL
}
