// Stand-in for the GDT (Tencent ads) SDK logger (outside SDK): lines go to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private GDTLogger() {
    }

    public static void d(String message) {
        Log.d("GDT", message);
    }

    public static void e(String message) {
        Log.e("GDT", message);
    }

    public static void e(String message, Throwable t) {
        Log.e("GDT", message, t);
    }
}
