package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/** The model, event config and controller that AdModelCache keeps for one id. */
public class DownloadBundle extends DownloadInfo {
    public DownloadBundle() {
    }

    public DownloadBundle(long id, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        super(id, model, eventConfig, controller);
    }
}
