/*
 * Wraps android.util.Log. info and debug print only when the LogUtils tag is loggable at DEBUG;
 * both error forms always print.
 */
package logging;

import android.util.Log;

/**
 * 调试日志：只在调试开关打开时输出 info/debug，错误总是输出
 */
public class LogUtils {

    private static final String TAG = "LogUtils";
    /** 调试开关：adb shell setprop log.tag.LogUtils DEBUG */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void info(String tag, String message) {
        if (isDebug()) {
            // The log line uses the caller's tag, but whether it prints still depends on the
            // LogUtils tag.
            Log.i(tag, message);
        }
    }

    public static void debug(String message) {
        if (isDebug()) {
            Log.d(TAG, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
