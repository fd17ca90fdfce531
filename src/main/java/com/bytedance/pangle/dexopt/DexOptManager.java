/*
 * Runs deferred dex optimization for plugins recorded in shared preferences.
 * scheduleBackgroundDexOpt works only in the main process: it waits the configured delay on the
 * background executor and then calls runPendingDexOpt. runPendingDexOpt walks every stored
 * plugin-name-to-version entry and picks one optimizer strategy for it. It removes an entry only
 * when optimization succeeds, so failed plugins are tried again on a later run.
 */
package com.bytedance.pangle.dexopt;

import android.os.SystemClock;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.archive.BackgroundExecutor;
import com.bytedance.pangle.archive.ProcessUtils;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.AlignmentSupport;
import com.bytedance.pangle.util.DexOptRecorder;

import decoder.StringDecoder;

import java.util.Map;

public final class DexOptManager {
    public static void scheduleBackgroundDexOpt() {
        // Skipped entirely when background optimization is switched off or none of the three
        // strategies is supported.
        if (!GlobalParam.getInstance().isCloseBgDex2oat() && (AlignmentSupport.supportsDex2oat() || AlignmentSupport.supportsShellDexOpt() || AlignmentSupport.supportsDexFileLoad())) {
            if (ProcessUtils.isMainProcess(Zeus.getAppApplication())) {
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());
                        DexOptManager.runPendingDexOpt();
                    }
                });
            }
        }
    }

    /**
     * Synchronized so overlapping calls don't process the same entries at the same time. Each
     * stored value must be an Integer version; any other type throws ClassCastException at the
     * cast.
     */
    public static synchronized void runPendingDexOpt() {
        Map<String, ?> all = DexPathHelper.getPreferences(Zeus.getAppApplication()).getAll();
        if (all.size() > 0) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                // Strategy precedence is the shell-based optimizer, then the command-based
                // DexRelocator, then DexFile loading. If none applies, a stub returns false and
                // the entry stays in place.
                if ((AlignmentSupport.supportsShellDexOpt() ? new PackageManagerDexOptimizer()
                        : AlignmentSupport.supportsDex2oat() ? new DexRelocator()
                        : AlignmentSupport.supportsDexFileLoad() ? new DexLoader()
                        // fallback when no optimization strategy is available
                        : new DexOptimizer() {
                            @Override
                            public final boolean optimize(String pluginName, int version) {
                                return false;
                            }
                        })
                        .optimize(entry.getKey(), (Integer) entry.getValue())) {
                    DexPathHelper.getPreferences(Zeus.getAppApplication()).edit().remove(entry.getKey()).apply();
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                    DexOptRecorder.getInstance().record(entry.getKey(), ((Integer) entry.getValue()).intValue(), true);
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                    continue;
                }
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
            }
        }
    }

    /**
     * The returned flag decides whether runPendingDexOpt clears the plugin's pending entry and
     * records success.
     */
    public interface DexOptimizer {
        boolean optimize(String pluginName, int version);
    }
}
