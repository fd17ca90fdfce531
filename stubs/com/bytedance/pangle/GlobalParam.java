// Stand-in for the Pangle plugin runtime's settings (outside SDK): no custom download dir, background dexopt on, no delay.
package com.bytedance.pangle;

import java.io.File;

public class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() {
        return null;
    }

    public boolean isCloseBgDex2oat() {
        return false;
    }

    public long getDexOptDelayTime() {
        return 0;
    }
}
