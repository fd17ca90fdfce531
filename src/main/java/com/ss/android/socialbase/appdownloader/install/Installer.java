package com.ss.android.socialbase.appdownloader.install;

import com.ss.android.socialbase.appdownloader.depend.NotificationCallback;

/** 任务自带的安装与通知处理（{@link NotificationCallback}）。 */
public interface Installer extends NotificationCallback {
}
