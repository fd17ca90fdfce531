package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;

/** One prompt of {@link MainHandlerChain}: true when it took over the click. */
public interface DownloadHandler {
    boolean handle(AdDownloadRecord record, int actionType, FallbackCallback callback, DownloadDeleteCallback deleteCallback);
}
