// Stand-in for the outside device-fingerprint SDK's property reader: build properties of this device; the
// value that a vendor service hands over later is not available here and stays empty.
package com.velbeno.kuaishou.addfp.android.device;

import android.os.Build;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static String getDeviceValue(boolean product) {
        return product ? Build.PRODUCT : Build.DEVICE;
    }

    public static String getHardwareValue(boolean board) {
        return board ? Build.BOARD : Build.HARDWARE;
    }

    public static String getSystemValue(boolean sdkLevel) {
        return sdkLevel ? String.valueOf(Build.VERSION.SDK_INT) : Build.VERSION.RELEASE;
    }

    public static String getExtraValue(boolean display) {
        return display ? Build.DISPLAY : Build.FINGERPRINT;
    }

    public static String getDelayedValue(boolean retried) {
        return "";
    }
}
