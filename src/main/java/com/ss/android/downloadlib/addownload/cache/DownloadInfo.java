/*
 * Adds no state or behaviour to DownloadInfo2: both constructors pass straight through to it.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/** The compliance pages' name for {@link DownloadInfo2}. */
public class DownloadInfo extends DownloadInfo2 {
    public DownloadInfo() {
    }

    /**
     * Like the parent constructor, this sets downloadId equal to id.
     */
    public DownloadInfo(long id, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        super(id, model, eventConfig, controller);
    }
}
