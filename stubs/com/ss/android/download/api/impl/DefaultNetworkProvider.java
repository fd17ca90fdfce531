// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.impl;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.ss.android.download.api.config.NetworkProvider;
import com.ss.android.download.api.config.PermissionCallback;

import java.util.HashMap;
import java.util.Map;

/** The host's permission requests in plain form: the system request, answered on the activity's result. */
public class DefaultNetworkProvider implements NetworkProvider {
    private final Map<Integer, PermissionCallback> pending = new HashMap<>();
    private int nextCode = 1;

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        boolean all = true;
        for (String p : permissions) {
            all &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.onGranted(permissions.length > 0 ? permissions[0] : null);
            return;
        }
        int code = nextCode++;
        pending.put(code, callback);
        activity.requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted(permissions.length > 0 ? permissions[0] : null);
    }
}
