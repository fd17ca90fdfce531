/*
 * A step the host runs before an install; it receives the download's info and calls the callback's
 * onReady when it is done.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 宿主在安装前插入的步骤；完成后调用 callback。 */
public interface InstallDispatcher extends com.ss.android.socialbase.downloader.depend.TaskCallback {

    void dispatch(DownloadInfo info, InstallCallback callback);
}
