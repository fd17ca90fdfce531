/*
 * Optimizes a plugin's dex files by loading each one through DexFile.loadDex, which writes
 * optimized output to the path it is given. The resolved path list is split on a decoded
 * separator. Each entry's output goes to the host plugin directory under the name from
 * DexPathHelper.getOdexName.
 */
package com.bytedance.pangle.dexopt;

import androidx.annotation.NonNull;

import com.bytedance.pangle.archive.DirectoryManager;
import com.bytedance.pangle.log.ZeusLogger;

import dalvik.system.DexFile;

import decoder.StringDecoder;
import text.KeyBuilder;

import java.io.File;
import java.io.IOException;

public final class DexLoader implements DexOptManager.DexOptimizer {
    @Override
    public final boolean optimize(String pluginName, int version) {
        String dexPaths = DexPathResolver.resolve(pluginName, version);
        String hostPluginPath = DirectoryManager.getHostPluginPath(pluginName, version);
        String[] paths = dexPaths.split(StringDecoder.decode("", ""));
        String tag = StringDecoder.decode("", "");
        ZeusLogger.i(tag, StringDecoder.decode("", "") + dexPaths);
        long startTime = System.currentTimeMillis();
        int length = paths.length;
        int index = 0;
        boolean success = false;
        boolean loadedAll = false;
        // Stops at the first path that fails to load, leaving success false. Success becomes true
        // only when the loop passes the end after at least one load, so an empty list also yields
        // false; e.g. with three paths where the second fails, the result is false after one load.
        while (true) {
            if (index >= length) {
                success = loadedAll;
                break;
            }
            String dexPath = paths[index];
            if (!tryLoadDex(dexPath, KeyBuilder.from(hostPluginPath).append(File.separator).append(DexPathHelper.getOdexName(dexPath)).toString())) {
                break;
            }
            String loadTag = StringDecoder.decode("", "");
            ZeusLogger.i(loadTag, StringDecoder.decode("", ""));
            index++;
            loadedAll = true;
        }
        String resultTag = StringDecoder.decode("", "");
        ZeusLogger.d(resultTag, StringDecoder.decode("", "") + (System.currentTimeMillis() - startTime) + StringDecoder.decode("", "") + success);
        return success;
    }

    /**
     * Flag 0 requests default loading; an IOException comes back as false rather than being
     * thrown.
     */
    private static boolean tryLoadDex(@NonNull String sourcePath, @NonNull String outputPath) {
        try {
            DexFile.loadDex(sourcePath, outputPath, 0);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
