/*
 * One shared instance turns each report's four parts into a single info log line.
 */
package com.bytedance.pangle.monitor;

import com.bytedance.pangle.log.ZeusLogger;

import org.json.JSONObject;

/** Stand-in for the plugin runtime's event monitor: reports go to the log. */
public class PluginConfig {
    public static final String ZIP_ALIGN_EVENT = "zip_align";
    private static final PluginConfig INSTANCE = new PluginConfig();

    public static PluginConfig getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject category, JSONObject metric, JSONObject extra) {
        ZeusLogger.i("PluginConfig", event + " " + category + " " + metric + " " + extra);
    }

    public static final class ZipAlignCodes {
        public static final int MODE1_SUCCESS = 11;
        public static final int MODE1_FAILURE = 12;
        public static final int MODE2_SUCCESS = 21;
        public static final int MODE2_FAILURE = 22;
    }
}
