// Stand-in for the Pangle plugin runtime's plugin registry (outside SDK): it keeps the plugins installed into it, each
// with its version and built into the host; a name never installed, or uninstalled, has no plugin. The runtime's
// installer is outside this program, so `install` is how a plugin arrives.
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
        return plugins.get(name);
    }

    /** Installs the plugin at the version, in place of any version installed before. */
    public synchronized Plugin install(String name, int version) {
        Plugin plugin = new Plugin(name, version);
        plugins.put(name, plugin);
        return plugin;
    }

    public synchronized void remove(String name) {
        plugins.remove(name);
    }
}
