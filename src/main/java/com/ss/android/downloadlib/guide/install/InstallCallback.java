package com.ss.android.downloadlib.guide.install;

/** Told when the install guide page is done. */
public interface InstallCallback {
    void onCallback();
}
