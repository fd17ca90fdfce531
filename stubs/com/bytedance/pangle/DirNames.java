// Stand-in for the Pangle plugin runtime's directory names (outside SDK).
package com.bytedance.pangle;

public final class DirNames {
    public static final String internalDir = "plugins";
    public static final String downloadDir = "plugins_download";
    public static final String pluginRoot = "plugins_root";

    private DirNames() {
    }
}
