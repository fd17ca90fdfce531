/*
 * Works out the current process name, first from the first line of a file and, when that fails, by
 * matching this process's pid against ActivityManager's running processes. isMainProcess compares
 * the result with the package name.
 */
package app.device2;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import keyholder.StringDecoder;

public class ProcessNames {
    public static String getProcessName(Context context)  {
        try {
            File file = new File(StringDecoder.decode("", ""));
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e){
            e.printStackTrace();
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        if (mActivityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        if (processName != null) {
            return processName.equals(context.getPackageName());
        } else {
            // A process whose name could not be found counts as not the main process.
            return false;
        }
    }
}
