/*
 * Optimizes a plugin by running the external optimizer command in MODE_DEX on its nested directory
 * path. Output is written to a prefixed temporary name in the host plugin directory, and then the
 * result and its companion file are renamed to their final names. Success is judged only by
 * DexPathHelper.isDexValid on the final output path, not by the renames.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.archive.DirectoryManager;
import com.bytedance.pangle.log.ZeusLogger;

import decoder.StringDecoder;
import text.KeyBuilder;

import java.io.File;

public final class DexRelocator implements DexOptManager.DexOptimizer {
    @Override
    public final boolean optimize(String pluginName, int version) {
        String nestedDirPath = DirectoryManager.getNestedDirPath(pluginName, version);
        String tag = StringDecoder.decode("", "");
        ZeusLogger.d(tag, StringDecoder.decode("", "") + nestedDirPath);
        String hostPluginPath = DirectoryManager.getHostPluginPath(pluginName, version);
        StringBuilder builder = KeyBuilder.from(hostPluginPath);
        String separator = File.separator;
        String tempPath = builder.append(separator).append(StringDecoder.decode("", "")).append(DexPathHelper.getDexName(nestedDirPath)).toString();
        // The final path is the host plugin path plus separator, joined via a_2.a, followed by the
        // output name.
        String odexPath = androidx.constraintlayout.core.a_2.a(hostPluginPath, separator).append(DexPathHelper.getOdexName(nestedDirPath)).toString();
        if (!runDexOptCommand(nestedDirPath, tempPath)) {
            return false;
        }
        File file = new File(tempPath);
        if (file.exists()) {
            // The result of renameTo is ignored; a failed rename shows up as an invalid file at
            // the check below.
            file.renameTo(new File(odexPath));
        }
        String suffixValue = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            suffixValue = "";
        }
        String suffix = StringDecoder.decode(suffixValue, Build.VERSION.SDK_INT >= 26 ? "" : "");
        // The companion file's name is the temporary path with the SDK-dependent suffix replaced,
        // and it is moved the same way when present.
        File companionFile = new File(tempPath.replace(suffix, StringDecoder.decode("", "")));
        if (companionFile.exists()) {
            companionFile.renameTo(new File(odexPath.replace(suffix, StringDecoder.decode("", ""))));
        }
        boolean isDexValid = DexPathHelper.isDexValid(odexPath);
        String resultTag = StringDecoder.decode("", "");
        ZeusLogger.i(resultTag, StringDecoder.decode("", "") + isDexValid);
        return isDexValid;
    }

    /**
     * Any exception, including one thrown while building the command, is turned into false.
     */
    private static boolean runDexOptCommand(@NonNull String sourcePath, @NonNull String outputPath) {
        try {
            if (CommandRunner.runCommand(DexPathHelper.buildDexOptCommand(sourcePath, outputPath, DexPathHelper.MODE_DEX))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
