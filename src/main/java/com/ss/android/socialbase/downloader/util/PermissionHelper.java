/*
 * Context-based checks that answer false instead of throwing when the context is null.
 */
package com.ss.android.socialbase.downloader.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** 权限与其它应用服务的检查。 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean checkPermission(Context context, String permission, String unused) {
        // During a binder call this checks the calling process; otherwise it checks the app
        // itself.
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 另一应用的某个服务是否存在。 */
    public static boolean isServiceAvailable(Context context, String packageName, String className) {
        if (context == null) {
            return false;
        }
        try {
            // An explicit component lookup; invalid names such as null throw, and the throw is
            // reported as unavailable.
            Intent intent = new Intent().setComponent(new ComponentName(packageName, className));
            return context.getPackageManager().resolveService(intent, 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
