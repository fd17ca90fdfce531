// Stand-in for the Baidu ad SDK's logger (outside SDK): lines go to the Android log.
package com.baidu.mobads.sdk.internal;

import android.util.Log;

public final class SdkLogger {
    private static final SdkLogger INSTANCE = new SdkLogger();

    public static SdkLogger getInstance() {
        return INSTANCE;
    }

    public void logError(String message) {
        Log.e("BaiduSdk", String.valueOf(message));
    }
}
