// Stand-in for the Pangle plugin runtime's plugin registry (outside SDK): every asked-for plugin is built into the host.
package com.bytedance.pangle.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Map<String, Plugin> plugins = new HashMap<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public synchronized Plugin getPlugin(String name) {
        if (name == null) {
            return null;
        }
        Plugin plugin = plugins.get(name);
        if (plugin == null) {
            plugin = new Plugin(name);
            plugins.put(name, plugin);
        }
        return plugin;
    }

    public synchronized void remove(String name) {
        plugins.remove(name);
    }
}
