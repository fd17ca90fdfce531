/*
 * One shared instance writes one info line per dexopt result: plugin name, version and success
 * flag separated by spaces. It keeps no state.
 */
package com.bytedance.pangle.util;

import com.bytedance.pangle.log.ZeusLogger;

/** Logs the outcome of each plugin's background dexopt. */
public final class DexOptRecorder {
    private static final DexOptRecorder INSTANCE = new DexOptRecorder();

    public static DexOptRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String plugin, int version, boolean success) {
        ZeusLogger.i("DexOptRecorder", plugin + " " + version + " " + success);
    }
}
