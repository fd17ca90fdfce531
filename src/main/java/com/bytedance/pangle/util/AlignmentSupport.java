package com.bytedance.pangle.util;

import android.os.Build;

/** Platform checks: what the running Android release supports for plugin loading and dex optimisation. */
public final class AlignmentSupport {
    private AlignmentSupport() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Uncompressed, page-aligned native libraries load straight from the APK (Android 6.0 and later). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAlignmentSupported() {
        return isSupported();
    }

    /** Plugin code lives in the per-version directories of Android 7.0 and later. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** dex2oat may be run by the app itself (Android 5.0 to 9). */
    public static boolean supportsDex2oat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /** The package manager's compile command (Android 10 and later). */
    public static boolean supportsShellDexOpt() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** DexFile.loadDex optimises on load (before Android 5.0). */
    public static boolean supportsDexFileLoad() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
