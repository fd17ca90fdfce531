package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

/** One prompt of {@link DownloadHandlerChain}: true when it took over the click. */
public interface ActionHandler {
    boolean handle(AdDownloadRecord record, int actionType, FallbackCallback callback);
}
