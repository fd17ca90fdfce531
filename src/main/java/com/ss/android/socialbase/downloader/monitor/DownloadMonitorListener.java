package com.ss.android.socialbase.downloader.monitor;

/** 宿主的 SDK 上报接收者（{@link MonitorListener}）。 */
public interface DownloadMonitorListener extends MonitorListener {
}
