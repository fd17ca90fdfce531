// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import org.json.JSONObject;

public interface AdMonitor extends AdSettingsHandler {
    void report(String tag, int code, JSONObject extra);

    default void sendEventWithType(String tag, int type, JSONObject data) {
        report(tag, type, data);
    }
}
