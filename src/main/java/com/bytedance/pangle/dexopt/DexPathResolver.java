package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.archive.DirectoryManager;

/** The dex files of an installed plugin version: its APK. */
public final class DexPathResolver {
    private DexPathResolver() {
    }

    public static String resolve(String pluginName, int version) {
        return DirectoryManager.getSimpleFilePath(pluginName, version);
    }
}
