/*
 * Reports errors, exceptions and warnings as events through DownloadSdkConfig's ad event listener,
 * using one shared instance held by SingletonHolder. Each report first checks a settings flag.
 * When asked to, it throws DebugException in a debuggable build. It then puts the message and a
 * stack trace into a JSON object and sends it with type 3 for errors, 1 for exceptions or 2 for
 * warnings. The log methods always ask for the debug throw; reportThrowable never does.
 */
package com.ss.android.downloadlib.exception;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.download.api.config.ExceptionMonitor;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.device.EnvironmentDetector;

import decoder.StringDecoder;

import org.json.JSONObject;

public class ExceptionReporter implements ExceptionMonitor {

    public static ExceptionReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void logError(String msg) {
        reportError(true, msg);
    }

    public void reportError(boolean needThrowIfDebug, String msg) {
        if (isLogDisabled()) {
            return;
        }
        if (needThrowIfDebug) {
            // In a debuggable build this throws before any JSON is built, so such a report is
            // never sent there.
            throwIfDebug(new RuntimeException(msg));
        }
        JSONObject data = new JSONObject();
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""), msg);
        // A fresh Throwable captures the stack at the call site, because no real exception exists
        // for an error message.
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""), getStackTraceText(new Throwable()));
        DownloadSdkConfig.getAdEventListener().sendEventWithType(StringDecoder.decode("", ""), 3, data);
    }

    @Override public void logException(Throwable e, String msg) {
        reportException(true, e, msg);
    }

    public void reportException(boolean needThrowIfDebug, Throwable throwable, String msg) {
        if (isLogDisabled()) {
            return;
        }
        // A fresh Throwable gives the stack-trace call below something to describe; its message is
        // null, so an empty msg then leaves the message value null.
        if (throwable == null) {
            throwable = new Throwable();
        }
        if (needThrowIfDebug) {
            throwIfDebug(throwable);
        }

        JSONObject data = new JSONObject();
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""),
                TextUtils.isEmpty(msg) ? throwable.getMessage() : msg);
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""), Log.getStackTraceString(throwable));
        DownloadSdkConfig.getAdEventListener().sendEventWithType(StringDecoder.decode("", ""), 1, data);
    }

    private void throwIfDebug(Throwable throwable) {
        if (EnvironmentDetector.isDebuggable(DownloadSdkConfig.getContext())) {
            throw new DebugException(throwable);
        }
    }

    private boolean isLogDisabled() {
        // A missing setting defaults to 1, so reporting stays on unless the setting holds another
        // value; for example, 0 turns it off.
        return DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 1) != 1;
    }

    public void reportThrowable(Throwable throwable, String msg) {
        reportException(false, throwable, msg);
    }

    public void logWarning(String msg) {
        reportWarning(true, msg);
    }

    public void reportWarning(boolean needThrowIfDebug, String msg) {
        if (isLogDisabled()) {
            return;
        }
        if (needThrowIfDebug) {
            throwIfDebug(new RuntimeException(msg));
        }
        JSONObject data = new JSONObject();
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""), msg);
        PackageUtils.putJsonSafely(data, StringDecoder.decode("", ""), getStackTraceText(new Throwable()));
        DownloadSdkConfig.getAdEventListener().sendEventWithType(StringDecoder.decode("", ""), 2, data);
    }

    public static String getStackTraceText(Throwable t) {
        try {
            // If building the text fails, null is returned instead of an exception escaping the
            // reporter.
            return Log.getStackTraceString(t);
        } catch (Exception e) {
            return null;
        }
    }

    public static class SingletonHolder {
        /**
         * Created when the holder class initializes, so every getInstance call returns the same
         * object.
         */
        private static ExceptionReporter instance = new ExceptionReporter();

        public static ExceptionReporter getInstance() {
            return instance;
        }
    }
}
