// Stand-in for the Pangle plugin runtime's plugin record (outside SDK): code comes from the host's class loader.
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.Collection;

public class Plugin {
    public final String mPkgName;
    public ClassLoader mClassLoader = Plugin.class.getClassLoader();
    public Collection<String> mSharedHostSos = new ArrayList<>();
    private boolean loaded;

    public Plugin(String pkgName) {
        this.mPkgName = pkgName;
    }

    public synchronized boolean load() {
        loaded = true;
        return true;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public int getApiVersionCode() {
        return 0;
    }

    public int getInternalVersionCode() {
        return 0;
    }

    public int getVersion() {
        return 0;
    }
}
