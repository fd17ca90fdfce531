package com.ss.android.downloadlib.addownload.guide;

/** The buttons of a download prompt: go on, stop, or go on later on Wi-Fi. */
public interface DownloadActionCallback {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onReserve() {
    }
}
