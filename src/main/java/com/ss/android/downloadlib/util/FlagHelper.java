package com.ss.android.downloadlib.util;

/** Whether the app lacks a permission (the storage and media ones decide the download folder). */
public class FlagHelper {
    public static boolean isDisabled(String permission) {
        return !PermissionUtils.isPermissionGranted(permission);
    }
}
