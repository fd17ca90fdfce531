// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/** The host's notice of download steps (start, open, install). */
public interface EventSender {
    void send(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, String packageName, int status);

    default void sendEvent(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, String packageName, int status) {
        send(context, model, eventConfig, controller, packageName, status);
    }
}
