// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/** What the ad SDK calls on an ad's download button. */
public interface AdDownloadManager {
    Dialog tryStartDownload(Context context, String tag, boolean forceDirect, DownloadModel model, DownloadEventConfig config, DownloadController controller, DownloadStatusChangeListener listener, int type);
    Dialog tryStartDownloadWithListener(Context context, String tag, boolean forceDirect, DownloadModel model, DownloadEventConfig config, DownloadController controller, DownloadStatusChangeListener listener, int type, IDownloadButtonClickListener clickListener);
    boolean hasCachedModel(long id);
    boolean continueDownloadById(Context context, long id, String tag, DownloadStatusChangeListener listener, int type);
    boolean cancelDownloadById(long id, int type);
    boolean handleUri(Context context, Uri uri, DownloadModel model, DownloadEventConfig config, DownloadController controller);
    boolean handleUriWithListener(Context context, Uri uri, DownloadModel model, DownloadEventConfig config, DownloadController controller, IDownloadButtonClickListener clickListener);
}
