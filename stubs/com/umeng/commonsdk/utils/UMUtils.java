// Stand-in for the Umeng SDK helper com.umeng.commonsdk.utils.UMUtils (not served by any registry).
// App key and channel come from UMConfigure; the Umeng id is made once per install and kept in preferences;
// this machine has no Umeng active-user record or zid, so those are null.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

public class UMUtils {

    public static String getAppkey(Context context) {
        return UMConfigure.appkey;
    }

    public static String getChannel(Context context) {
        return UMConfigure.channel;
    }

    public static synchronized String getUMId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", id).apply();
        }
        return id;
    }

    public static String[] getActiveUser(Context context) {
        return null;
    }

    public static String getZid(Context context) {
        return null;
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
