// Stand-in for the Pangle SDK's plugin manager (outside SDK): a plugin's package name comes from the plugin runtime,
// and plugin listeners are kept per process.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTPluginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class fp {
    private static final fp INSTANCE = new fp();
    private final List<TTPluginListener> listeners = new CopyOnWriteArrayList<>();

    public static String zn(String pluginName) {
        Plugin plugin = Zeus.getPlugin(pluginName);
        return plugin != null ? plugin.mPkgName : null;
    }

    public static fp zn(Context context) {
        return INSTANCE;
    }

    public void c(TTPluginListener listener) {
        listeners.add(listener);
    }
}
