package com.bytedance.pangle.util;

import com.bytedance.pangle.log.ZeusLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the outcome of each plugin's background dexopt (plugin -> "version:ok"). */
public final class DexOptRecorder {
    private static final DexOptRecorder INSTANCE = new DexOptRecorder();
    private final Map<String, String> results = new LinkedHashMap<>();

    public static DexOptRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String plugin, int version, boolean success) {
        results.put(plugin, version + ":" + success);
        ZeusLogger.i("DexOptRecorder", plugin + " " + version + " " + success);
    }
}
