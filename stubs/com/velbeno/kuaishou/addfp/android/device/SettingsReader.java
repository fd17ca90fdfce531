// Stand-in for the outside device-fingerprint SDK's settings reader: one value of a settings table, read
// through the settings provider.
package com.velbeno.kuaishou.addfp.android.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class SettingsReader {
    private SettingsReader() {
    }

    public static String getSettingValue(Context context, String table, String key) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://settings/" + table),
                new String[]{"value"}, "name=?", new String[]{key}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Throwable ignored) {
            // provider not reachable: the caller falls back to Settings
        }
        return "";
    }
}
