// Stand-in for the Pangle plugin runtime's entry point (outside SDK): plugins are the ones PluginManager knows.
package com.bytedance.pangle;

import android.app.ActivityThread;
import android.app.Application;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;

public final class Zeus {
    private Zeus() {
    }

    /** The host application, as the running process knows it. */
    public static Application getAppApplication() {
        try {
            return ActivityThread.currentApplication();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean hasInit() {
        return getAppApplication() != null;
    }

    public static Plugin getPlugin(String name) {
        return PluginManager.getInstance().getPlugin(name);
    }

    public static boolean loadPlugin(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.load();
    }

    public static boolean isPluginLoaded(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.isLoaded();
    }

    public static boolean isPluginInstalled(String name) {
        return getPlugin(name) != null;
    }

    public static void unInstallPlugin(String name) {
        PluginManager.getInstance().remove(name);
    }
}
