package com.ss.android.socialbase.downloader.depend;

/** 任务的安装回调：点击通知时由宿主处理（{@link NotificationClickCallback}）。 */
public interface InstallCallback extends NotificationClickCallback {
}
