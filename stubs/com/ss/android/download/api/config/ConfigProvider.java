// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadModel;

/** The host's toasts, dialogs and UI events; type says which message it is. */
public interface ConfigProvider extends UiConfigProvider {
    void showToast(int type, Context context, DownloadModel model, String message, Object icon, int flags);

    default void showMessage(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
        showToast(type, context, model, message, icon, flags);
    }

    default void showDialog(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
        showToast(type, context, model, message, icon, flags);
    }

    default void dispatch(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
    }

    default void dispatchEvent(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
    }

    default void sendAdEvent(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
    }
}
