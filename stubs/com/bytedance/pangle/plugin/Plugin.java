// Stand-in for the Pangle plugin runtime's plugin record (outside SDK): code comes from the host's class loader; the version
// is the one it was installed at, and no API or internal version code is declared (0).
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.Collection;

public class Plugin {
    public final String mPkgName;
    private final int version;
    public ClassLoader mClassLoader = Plugin.class.getClassLoader();
    public Collection<String> mSharedHostSos = new ArrayList<>();
    private boolean loaded;

    public Plugin(String pkgName, int version) {
        this.mPkgName = pkgName;
        this.version = version;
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
        return version;
    }
}
