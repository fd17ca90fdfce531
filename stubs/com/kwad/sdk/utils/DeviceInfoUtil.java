// Stand-in for the outside ad SDK's device helper: the Android id and the OS version.
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.kwad.sdk.service.ServiceProvider;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getDeviceId() {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
