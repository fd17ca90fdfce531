/*
 * Reads two device identifiers: the ANDROID_ID through App.appContext, and the wlan0 hardware
 * address as colon-separated hex. Neither method ever returns null.
 */
package app.device2;

import android.provider.Settings;

import com.zenberia.rmon.App;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识
 */
public class DeviceInfo {

    public static String getDeviceId() {
        String id = null;
        // With no App.appContext yet, or with a null setting, the id returned is "".
        if (App.appContext != null) {
            id = Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * wlan0 的硬件地址，取不到时为空串
     */
    public static String getMacAddress4() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X prints a byte as two upper-case hex digits and shows negative bytes as
                    // unsigned, so bytes 0x0A and -1 give "0A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
