/*
 * A lower-case maker name, kept as a constant for comparing against a device's manufacturer.
 */
package com.ss.android.socialbase.downloader.constants;

/** 手机厂商名（判断系统差异时使用）。 */
public final class ManufacturerNames {

    public static final String HUAWEI = "huawei";

    private ManufacturerNames() {
    }
}
