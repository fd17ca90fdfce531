// Stand-in for the device/ROM security probe of the host SDK (outside this program): plain platform values.
package com.ss.android.socialbase.appdownloader.device;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

public class DeviceSecurityProps {
    public static String getSignatureProp() {
        return Build.TAGS;
    }

    public static String getModelProp() {
        return Build.MODEL;
    }

    public static String getVendorProp() {
        return Build.MANUFACTURER;
    }

    public static String getBuildProp() {
        return Build.DISPLAY;
    }

    public static boolean checkEmulatorFlag() {
        return Build.FINGERPRINT != null && Build.FINGERPRINT.contains("generic");
    }

    public static boolean isUnknownSourcesSafe(Context context) {
        return context != null && context.getPackageManager().canRequestPackageInstalls();
    }

    public static boolean isDeviceSafe(Context context) {
        return Build.TAGS == null || !Build.TAGS.contains("test-keys");
    }

    public static boolean isProcessSafe() {
        return !Debug.isDebuggerConnected();
    }
}
