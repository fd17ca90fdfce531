package com.ss.android.socialbase.appdownloader.device;

import android.os.Build;

import java.util.Locale;

/** 按厂商判断系统 ROM（安装未知来源应用的入口因 ROM 而异）。 */
public final class RomHelper {

    private RomHelper() {
    }

    private static String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    /** 华为系。 */
    public static boolean isVendorRom() {
        String m = manufacturer();
        return m.contains("huawei");
    }

    /** 荣耀（华为系的另一品牌）。 */
    public static boolean isVendorRomVariant() {
        return manufacturer().contains("honor");
    }

    /** 小米系。 */
    public static boolean isAltRom() {
        String m = manufacturer();
        return m.contains("xiaomi") || m.contains("redmi");
    }

    /** 未知来源开关在系统设置里的 ROM（OPPO、vivo）。 */
    public static boolean isSpecialRom() {
        String m = manufacturer();
        return m.contains("oppo") || m.contains("vivo");
    }
}
