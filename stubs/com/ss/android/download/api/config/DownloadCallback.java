// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/** The host's notice of a click that starts or opens a download. */
public interface DownloadCallback {
    void onDownload(Context context, DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig);

    void onDownloadWithLabel(Context context, DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig, String tag, String label);

    default void handleClick(Context context, DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig) {
        onDownload(context, model, controller, eventConfig);
    }

    default void handle(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, String tag, String label) {
        onDownloadWithLabel(context, model, controller, eventConfig, tag, label);
    }
}
