package com.ss.android.downloadlib.install;

/** Whether the app came back to the foreground after an install. */
public interface InstallCallback {
    void onResult(boolean launched);
}
