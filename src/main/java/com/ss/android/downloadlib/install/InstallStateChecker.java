package com.ss.android.downloadlib.install;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.util.PackageUtils;

/** After the given delay, tells whether the ad's app is still not installed. */
public class InstallStateChecker {
    public void check(final AdDownloadRecord record, final InstallCheckCallback callback, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onInstallChecked(!PackageUtils.isModelInstalled(record));
            }
        }, Math.max(0, delayMs));
    }
}
