package app.device;

import android.content.Context;
import android.provider.Settings;

/** Ids the device itself provides. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The ANDROID_ID, or null when it can't be read. */
    public static String readAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return null;
        }
    }
}
