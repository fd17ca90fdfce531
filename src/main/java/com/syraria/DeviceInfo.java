package com.syraria;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

public class DeviceInfo {
    public static String brand;
    public static String model;
    public static String board;
    public static String processName;

    public static String getBoard() {
        if (TextUtils.isEmpty(board)) {
            board = Build.BOARD;
        }
        return board;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            String str = Build.BRAND;
            brand = str;
            if (TextUtils.isEmpty(str)) {
                brand = Build.MANUFACTURER;
            }
        }
        return brand;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static boolean isMainProcess(Context context) {
        try {
            String currentProcess = getProcessName(context);
            String packageName = context.getApplicationContext().getPackageName();
            if (!TextUtils.isEmpty(currentProcess) && !TextUtils.isEmpty(packageName)) {
                if (currentProcess.equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public static Object getPackageInfo(Object obj, String str, int i) {
        try {
            return ((PackageManager) obj).getPackageInfo(str, i);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            try {
                String currentName;
                if (Build.VERSION.SDK_INT >= 28) {
                    currentName = Application.getProcessName();
                } else {
                    currentName = "";
                }
                if (TextUtils.isEmpty(currentName)) {
                    int myPid = android.os.Process.myPid();
                    String fromProc = readProcessName(myPid);
                    if (!TextUtils.isEmpty(fromProc)) {
                        processName = fromProc;
                    } else {
                        // fall back to matching the pid among running processes
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
                        if (activityManager != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                            if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                                while (iterator.hasNext()) {
                                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                                    if (info.pid == myPid) {
                                        processName = info.processName;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    processName = currentName;
                }
            } catch (Throwable unused) {
            }
        }
        return processName;
    }

    public static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;
        String name;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("", "") + pid
                    + StringDecoder.decode("", "")));
            name = bufferedReader.readLine();
            if (!TextUtils.isEmpty(name)) {
                name = name.trim();
            }
        } catch (Throwable unused) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused2) {
                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (Throwable unused) {
        }
        return name;
    }

    public static boolean hasPermission(Context context) {
        return UMUtils.checkPermission(context, StringDecoder.decode("", ""));
    }
}
