package com.kwad.sdk.core.webview.offline2;

import com.kwad.sdk.offline.model.PackageInfo;

/** The load state of offline packages, and the message a failed offline lookup leaves. */
public final class OfflinePackageHelper {
    private OfflinePackageHelper() {
    }

    public static void updateStatus(PackageInfo packageInfo, int status) {
        packageInfo.status = status;
    }

    public static void updateStatus(PackageInfo packageInfo, int status, int loadStep, String message) {
        packageInfo.status = status;
        packageInfo.loadStep = loadStep;
        packageInfo.statusMsg = message;
    }

    public static class OfflineResult {
        public String msg;
    }
}
