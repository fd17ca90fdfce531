package com.ss.android.socialbase.appdownloader.depend;

/** 安装阶段的状态接收者（{@link DownloadStatusListener}）。 */
public interface StatusHandler extends DownloadStatusListener {
}
