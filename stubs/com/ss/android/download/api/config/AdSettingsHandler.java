// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import android.content.Context;

/** The host opens an ad's landing page. */
public interface AdSettingsHandler {
    default boolean open(Context context, String url) {
        return false;
    }
}
