package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

/** Called when no prompt handled the click (or the prompt let it go on): the caller goes on itself. */
public interface FallbackCallback {
    void onFallback(AdDownloadRecord record);

    default void onComplete(AdDownloadRecord record) {
        onFallback(record);
    }

    default void proceed(AdDownloadRecord record) {
        onFallback(record);
    }
}
