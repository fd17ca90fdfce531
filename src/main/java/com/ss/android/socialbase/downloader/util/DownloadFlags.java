/*
 * Process-wide bit set of engine switches held in one volatile long, which setFlags replaces whole
 * rather than merging.
 */
package com.ss.android.socialbase.downloader.util;

/** 引擎的全局开关（按位）。默认全部关闭。 */
public final class DownloadFlags {

    private static volatile long flags;

    private DownloadFlags() {
    }

    public static void setFlags(long value) {
        flags = value;
    }

    public static boolean isEnabled(long flag) {
        // True if any bit of flag is set: with flags 0b101, both 0b100 and 0b110 pass and 0b010
        // fails.
        return (flags & flag) != 0;
    }

    public static boolean isFlagSet(long flag) {
        return isEnabled(flag);
    }

    public static boolean isSet(long flag) {
        return isEnabled(flag);
    }

    public static boolean hasFlag(long flag) {
        return isEnabled(flag);
    }
}
