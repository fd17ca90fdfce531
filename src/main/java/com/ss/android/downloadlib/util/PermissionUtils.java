/*
 * Checks permissions against the SDK context and asks for them through TTDelegateActivity.
 * requestPermissions files the callback in PENDING under a new id and sends that id with the
 * request. notifyGranted or notifyDenied later removes the callback by the same id and calls it,
 * so a callback is answered at most once. An unknown or already answered id is ignored.
 */
package com.ss.android.downloadlib.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Permission checks, and requests through {@link TTDelegateActivity}; the answer comes back by request id. */
public class PermissionUtils {
    public interface PermissionCallback {
        void onGranted();

        void onDenied(String permission);
    }

    /**
     * Callbacks waiting for an answer, keyed by request id; an entry leaves the map as soon as its
     * answer is delivered.
     */
    private static final Map<String, PermissionCallback> PENDING = new ConcurrentHashMap<>();

    public static boolean isPermissionGranted(String permission) {
        // A null or empty name counts as not granted, and the context is not asked.
        return !TextUtils.isEmpty(permission)
                && DownloadSdkConfig.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(String[] permissions, PermissionCallback callback) {
        // The request id is the current System.nanoTime value written as a decimal string.
        String id = String.valueOf(System.nanoTime());
        PENDING.put(id, callback);
        TTDelegateActivity.startPermissionRequest(id, permissions);
    }

    static void notifyGranted(String id) {
        // Removing rather than reading means a second answer for the same id finds nothing and
        // does nothing.
        PermissionCallback callback = PENDING.remove(id);
        if (callback != null) {
            callback.onGranted();
        }
    }

    static void notifyDenied(String id, String permission) {
        PermissionCallback callback = PENDING.remove(id);
        if (callback != null) {
            callback.onDenied(permission);
        }
    }
}
