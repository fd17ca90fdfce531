// Stand-in for the outside device-fingerprint SDK's entry point: its context and its locally kept eGid.
package com.velbeno.kuaishou.addfp;

import android.app.ActivityThread;
import android.content.Context;

public final class KWEGIDDFP {
    private static final KWEGIDDFP INSTANCE = new KWEGIDDFP();

    private KWEGIDDFP() {
    }

    public static KWEGIDDFP instance() {
        return INSTANCE;
    }

    public Context getParamContext() {
        return ActivityThread.currentApplication();
    }

    /** The eGid kept on this device: this stand-in keeps none of its own, so it is the one the caller holds. */
    public String getEGidLocal(Context context, String currentEGid, boolean refresh) {
        return currentEGid;
    }
}
