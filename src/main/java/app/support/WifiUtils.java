/*
 * Wraps a WifiManager, fetched from the application context on every call, to count saved
 * networks, read the current connection, and add and join a network from an SSID and key. It also
 * collects a process's standard output as text. The count is 0 whenever the checked permission is
 * missing or the platform returns no list.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.media.e_2;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import codec.StringDecoder;

/**
 * Wi-Fi utilities
 */
public class WifiUtils {

    public static int countConfiguredNetworks(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode("", ""));
        int count = 0;
        // getConfiguredNetworks is called only after the permission check passes. A null list also
        // counts as 0.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            List<WifiConfiguration> configuredNetworks = wifiMgr.getConfiguredNetworks();
            count = configuredNetworks == null ? 0 : configuredNetworks.size();
        }
        return count;
    }

    //获取当前连接的Wi-Fi信息
    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode("", ""));
        return wifiMgr.getConnectionInfo();
    }

    public static void connectWifi(Context context, String ssid, String password) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode("", ""));
        if (!wifiMgr.isWifiEnabled()) {
            wifiMgr.setWifiEnabled(true);
        }

        //连接配置的wifi
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = e_2.a("", "", new StringBuilder(), ssid, "", "");
        wifiConfig.preSharedKey = e_2.a("", "", new StringBuilder(), password, "", "");
        // addNetwork returns the new network id, or −1 on failure. enableNetwork with true
        // disables the other saved networks, and after the disconnect, reconnect starts the
        // association.
        int netId = wifiMgr.addNetwork(wifiConfig);
        wifiMgr.disconnect();
        wifiMgr.enableNetwork(netId, true);

        wifiMgr.reconnect();
    }

    /**
     * Reads standard output line by line until the stream ends. Each line is ended with a newline
     * whatever its original terminator was. The call blocks until the process closes its output,
     * and an IOException passes to the caller.
     */
    public static String readProcessOutput(Process process) throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream in = process.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }
}
