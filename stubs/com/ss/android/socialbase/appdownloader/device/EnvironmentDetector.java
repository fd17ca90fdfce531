// Stand-in for the device environment probe of the host SDK (outside this program): plain platform checks.
package com.ss.android.socialbase.appdownloader.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class EnvironmentDetector {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The host probes the device once at start; this stand-in has nothing to record. */
    public static void detectEnvironment(Context context) {
    }
}
