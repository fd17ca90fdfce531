package com.ss.android.downloadlib.util;

/** {@link com.ss.android.downloadlib.activity.TTDelegateActivity} reports a permission request's answer here. */
public class PermissionResultNotifier {
    public static void notifyGranted(String id, String permission) {
        PermissionUtils.notifyGranted(id);
    }

    public static void notifyDenied(String id) {
        PermissionUtils.notifyDenied(id, null);
    }
}
