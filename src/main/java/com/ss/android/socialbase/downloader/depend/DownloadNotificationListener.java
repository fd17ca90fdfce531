/*
 * Host hooks for notification events. handleEvent forwards its four arguments to
 * onNotificationEvent unchanged, the process name is looked up from the engine's context, and
 * install requests are declined unless overridden.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

/** 下载通知的事件（点击、安装等）。 */
public interface DownloadNotificationListener {

    String getNotificationTag();

    boolean checkEnabled(boolean enabled);

    void onNotificationEvent(int event, DownloadInfo info, String packageName, String extra);

    default void handleEvent(int event, DownloadInfo info, String packageName, String extra) {
        onNotificationEvent(event, info, packageName, extra);
    }

    /** 监听所在的进程。 */
    default String getProcessName() {
        // The name is looked up again on every call from Downloader2's context, not stored.
        return DownloadUtils.getProcessName(Downloader2.getContext());
    }

    /** @return 宿主是否接手了安装（默认不接手） */
    default boolean onInstallRequest(boolean silent) {
        return false;
    }
}
