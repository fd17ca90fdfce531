/*
 * Runtime permission checks: one asks whether any permission still needs granting, the other
 * whether a permission is listed in the app's manifest.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限的检查
 */
public class PermissionHelper {

    /** 还有权限未授予（需要申请）时返回 true */
    public static boolean checkPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted. An empty argument list returns false, since
        // nothing is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** 权限在清单中声明、因而能够弹出系统申请框时返回 true */
    public static boolean isPermissionRequestable(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares none. Matching is exact and
            // case-sensitive, and a failed package lookup also gives false.
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (requested.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
