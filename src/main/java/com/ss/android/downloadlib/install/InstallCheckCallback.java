/*
 * InstallStateChecker passes true here when the app is still not installed.
 */
package com.ss.android.downloadlib.install;

public interface InstallCheckCallback {
    void onInstallChecked(boolean notInstalled);
}
