/*
 * Declares the operations of one ad download button, with each bind or set call returning the task
 * type so calls can be chained. A caller binds the context, model, event config and controller,
 * adds status listeners by type, and then starts, clicks, cancels or releases the task. Through
 * AppDownloadTask, an implementation is also told when its app gets installed.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/** One ad download button: what it downloads, who listens, and its clicks. */
public interface DownloadTaskApi extends AppDownloadTask {
    DownloadTaskApi bindContext(Context context);
    DownloadTaskApi bindModel(DownloadModel model);
    DownloadTaskApi bindEventConfig(DownloadEventConfig eventConfig);
    DownloadTaskApi bindController(DownloadController controller);
    /**
     * Listeners are registered under an int type, and removeStatusListener takes that same type.
     */
    DownloadTaskApi addListener(int type, DownloadStatusChangeListener listener);
    DownloadTaskApi setDownloadId(long id);
    DownloadTaskApi setDownloadTag(String tag);
    DownloadTaskApi setOnItemClickListener(OnItemClickListener listener);
    DownloadTaskApi setButtonClickListener(IDownloadButtonClickListener listener);
    boolean removeStatusListener(int type);
    boolean isRunning();
    long getStopTime();
    void start();
    void release();
    void handleClickAction(int linkMode);
    void cancelDownload(boolean cancelTask);
}
