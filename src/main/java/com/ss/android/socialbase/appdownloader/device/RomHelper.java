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

    // Names the ad download layer uses for the same vendor checks.
    private static volatile String matchedRom;

    /** Huawei. */
    public static boolean isPrimaryRom() {
        return isVendorRom();
    }

    /** Honor. */
    public static boolean isLegacyRom() {
        return isVendorRomVariant();
    }

    /** OPPO (and its sub-brands). */
    public static boolean isRomIdentifierMatch() {
        String m = manufacturer();
        return m.contains("oppo") || m.contains("realme") || m.contains("oneplus");
    }

    /** vivo. */
    public static boolean isOtherRom() {
        return manufacturer().contains("vivo");
    }

    /** A ROM of none of the vendors above. */
    public static boolean isOtherBrandRom() {
        return isRomVersionOther();
    }

    /** A ROM whose market app may be missing (then the link goes to the browser form). */
    public static boolean isBrandMatch() {
        return isSpecialRom() || isRomIdentifierMatch();
    }

    /** The ROM's build name. */
    public static String getRomDisplayName() {
        return Build.DISPLAY;
    }

    public static String getRawProp() {
        return Build.FINGERPRINT;
    }

    public static String getRomType() {
        return manufacturer();
    }

    /** Remembers the ROM the host named; true when this device is it. */
    public static boolean matchRom(String name) {
        matchedRom = name == null ? "" : name.toLowerCase(Locale.ROOT);
        return isCachedRomMatch();
    }

    public static boolean isCachedRomMatch() {
        String rom = matchedRom;
        return rom != null && !rom.isEmpty() && manufacturer().contains(rom);
    }

    /** None of the vendors above. */
    public static boolean isRomVersionOther() {
        return !(isVendorRom() || isVendorRomVariant() || isAltRom() || isSpecialRom() || isRomIdentifierMatch());
    }

    /** Huawei or Honor on EMUI 10 era builds (Android 10). */
    public static boolean isRomVersionEqual() {
        return (isVendorRom() || isVendorRomVariant()) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }

    public static boolean hasRomVersionProp() {
        return (isVendorRom() || isVendorRomVariant()) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }
}
