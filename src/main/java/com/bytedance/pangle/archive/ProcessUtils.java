/*
 * Finds the current process name, caches it in a static field, and uses it to recognise the main
 * process and to extract a name suffix. getProcessName tries Application.getProcessName on Android
 * P and later. Otherwise it tries a static method reached by reflection through MethodUtils, and
 * as a last resort it reads a per-process file whose path is built from the pid. An empty cached
 * name is treated as absent, so later calls retry the whole lookup.
 */
package com.bytedance.pangle.archive;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import keyholder.StringDecoder;

public final class ProcessUtils {
    private static String processName;
    private static List<String> UNINSTALL_PROCESS_NAME = new CopyOnWriteArrayList<>();

    public static String getProcessName() {
        if(!TextUtils.isEmpty(ProcessUtils.processName)) {
            return ProcessUtils.processName;
        }

        try {
            // On P and later the method returns here even when the name is empty, so the later
            // fallbacks run only on older versions or when this call throws.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String name = Application.getProcessName();
                if(!TextUtils.isEmpty(name)) {
                    ProcessUtils.processName = name;
                }

                return ProcessUtils.processName;
            }
        }
        catch(Throwable e) {
        }

        try {
            // Only an exception falls through to reading the file, including a ClassCastException
            // if the result is not a String. A null or empty result is returned as it is, without
            // trying the file.
            Object name = MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
            if(!TextUtils.isEmpty((String)name)) {
                ProcessUtils.processName = (String)name;
            }

            return ProcessUtils.processName;
        }
        catch(Exception e) {
            e.printStackTrace();
            // The file result is cached even when it is null; the next call treats a null cache as
            // absent and looks the name up again.
            return (ProcessUtils.processName = ProcessUtils.readProcessNameFromProc());
        }
    }

    private static String readProcessNameFromProc() {
        BufferedReader reader = null;
        String result;
        try {
            // The file is decoded with the decoded charset name and read one character at a time.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decode("", "")).append(android.os.Process.myPid()).append(StringDecoder.decode("", "")).toString()), StringDecoder.decode("", "")));
            StringBuilder builder = new StringBuilder();
            while(true) {
                int read = reader.read();
                // Reading stops at the end of the stream (-1) or at the first zero character, so
                // trailing NUL padding is dropped; for example, "app\0\0" yields "app".
                if(read <= 0) {
                    break;
                }

                builder.append((char)read);
            }

            if(ZeusLogger.isDebug()) {
                ZeusLogger.d(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(builder.toString()).toString());
            }

            result = builder.toString();
        }
        catch(Throwable e) {
            if(reader != null) {
                try {
                    reader.close();
                }
                catch(Exception closeError) {
                }
            }

            return null;
        }

        try {
            reader.close();
        }
        catch(Exception e) {
        }

        return result;
    }

    public static boolean isMainProcess(Context context) {
        String name = ProcessUtils.getProcessName();
        // A name that contains the decoded marker never counts as the main process. Otherwise the
        // name must equal the package name exactly, and an unknown name counts as not main.
        if(name != null && name.contains(StringDecoder.decode("", ""))) {
            return false;
        }

        return name == null ? false : name.equals(context.getPackageName());
    }

    public static String getProcessSuffix(String processName) {
        if(!TextUtils.isEmpty(processName) && processName.contains(StringDecoder.decode("", ""))) {
            // split treats the decoded separator as a regular expression, and only the second
            // piece is returned; for a name like "a<sep>b<sep>c" that piece is "b".
            return processName.split(StringDecoder.decode("", ""))[1];
        }

        // Null or empty names, and names without the marker, get the decoded default.
        return StringDecoder.decode("", "");
    }
}
