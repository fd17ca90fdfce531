/*
 * Host callbacks for an app download's life: status changes, errors, installs and package-name
 * mismatches. Implementers supply the six abstract methods. Every default method except
 * isIntercepted is an alternate name that forwards to one of them, so callers may use either name.
 * The two onStatusChanged overloads differ only in their argument lists.
 */
package com.ss.android.socialbase.appdownloader.callback;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 宿主接收的应用下载事件：状态变化、安装、包名变化。 */
public interface DownloadStatusListener {

    boolean isCleanupEnabled();

    /** @return 宿主是否接手了这次安装 */
    boolean onCommandResult(int downloadId, boolean silent);

    void onDownloadError(DownloadInfo info);

    void onPackageInstalled(Context context, String packageName);

    void onPackageNameChanged(int downloadId, int event, String expectedPackage, String actualPackage, String extra);

    void onStatusChanged(int downloadId, int event, String packageName, int status, long downloadTime);

    // 调用方使用的名字

    default void onDownloadEvent(int downloadId, int event, String packageName, int status, long downloadTime) {
        onStatusChanged(downloadId, event, packageName, status, downloadTime);
    }

    /** 用户删除了下载（事件 7）。 */
    default void notifyCancel(DownloadInfo info) {
        // The event is built from the info's id, package name, status and download time, with
        // event code 7.
        onStatusChanged(info.getId(), 7, info.getPackageName(), info.getStatus(), info.getDownloadTime());
    }

    default void onCancel(DownloadInfo info) {
        notifyCancel(info);
    }

    default boolean onInstallAttempt(int downloadId, boolean silent) {
        // Returns exactly what the host's onCommandResult returns.
        return onCommandResult(downloadId, silent);
    }

    default void onPackageEvent(Context context, String packageName) {
        onPackageInstalled(context, packageName);
    }

    /**
     * This overload, with three strings after the event, goes to onPackageNameChanged and not to
     * the status method.
     */
    default void onStatusChanged(int downloadId, int event, String expectedPackage, String actualPackage, String extra) {
        onPackageNameChanged(downloadId, event, expectedPackage, actualPackage, extra);
    }

    /** 包名不符时宿主是否已拦截（默认不拦截）。 */
    default boolean isIntercepted() {
        return false;
    }
}
