package com.ss.android.socialbase.downloader.depend;

/** 宿主对任务的回调。 */
public interface TaskCallback {
}
