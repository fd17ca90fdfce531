/*
 * Reads connectivity, Wi-Fi and carrier details through Android system services, and offers small
 * helpers for writing, reading and recursively deleting files. The network readers catch every
 * Throwable and return a fallback. A missing permission or absent service therefore yields empty
 * or null values rather than an exception. getContext only returns the static appContext, which
 * nothing in this class assigns.
 */
package com.syraria;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 网络状态采集与缓存文件读写
 */
public class NetworkDataCollector {

    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Counts as granted if either the calling process or this app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 当前网络: [网络类型, 子类型], 无网络时为空串
     */
    public static String[] getNetworkState(Context context) {
        // Both slots stay "" when no network is connected or any lookup fails, so callers always
        // get a two-element array.
        String[] state = {"", ""};
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                state[0] = info.getTypeName();
                state[1] = info.getSubtypeName();
            }
        } catch (Throwable ignored) {
        }
        return state;
    }

    /**
     * 当前 Wi-Fi: [SSID, BSSID]
     */
    public static String[] getWifiSsidAndBssid(Context context) {
        // Unlike getNetworkState, a failure or missing Wi-Fi info leaves null, not "", in both
        // slots.
        String[] ids = {null, null};
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            if (info != null) {
                ids[0] = info.getSSID();
                ids[1] = info.getBSSID();
            }
        } catch (Throwable ignored) {
        }
        return ids;
    }

    public static String getNetworkType(NetworkInfo info) {
        return info == null ? null : info.getSubtypeName();
    }

    public static String getOperatorName(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getNetworkOperatorName();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Errors are printed, not thrown, so a caller cannot tell that a write failed. When append is
     * false, the file is truncated first.
     */
    public static void writeBytesToFile(File file, byte[] bytes, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取文件内容, 文件不存在或不可读时返回null
     */
    public static String readFileToString(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            // Bytes are decoded as UTF-8. A directory path never reaches here, because the isFile
            // check above returns null for it.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, which ends the recursion. Children are removed
        // first because delete cannot remove a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
