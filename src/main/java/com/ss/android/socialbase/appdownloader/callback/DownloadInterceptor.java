package com.ss.android.socialbase.appdownloader.callback;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;

/** 宿主对应用下载界面与服务的定制。 */
public interface DownloadInterceptor {

    /** @return 宿主自己的对话框；null 时用默认对话框 */
    DialogBuilder createDialogBuilder(Context context);

    /** 网络变化等事件是否需要拉起下载服务。 */
    boolean shouldStartService();
}
