// Stand-in for the outside device-fingerprint SDK's native library. The library is not present: values the
// platform gives are taken from android.os.Build, the others are empty, and the native wrapping of the
// collected data hands it back as it is.
package com.velbeno.kuaishou.addfp.android;

import android.content.Context;
import android.os.Build;

public final class Orange {
    private static final Orange INSTANCE = new Orange();

    private Orange() {
    }

    public static Orange getInstance() {
        return INSTANCE;
    }

    public String gSer() {
        return Build.SERIAL;
    }

    public String gRdi() {
        return "";
    }

    public String gProps() {
        return "";
    }

    public String gKpsd() {
        return "";
    }

    public String sted(Object arg, boolean flag) {
        return "";
    }

    public String gManu(Context context, String brand) {
        return Build.MANUFACTURER;
    }

    public byte[] getMagicWrapper(Context context, byte[] data, int mode) {
        return data;
    }
}
