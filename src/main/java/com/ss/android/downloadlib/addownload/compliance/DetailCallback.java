package com.ss.android.downloadlib.addownload.compliance;

/** The app detail check's answer: go on with the link it gave, or decline. */
public interface DetailCallback {
    void onConfirm(String url);

    void onDecline();

    default void onDetail(String url) {
        onConfirm(url);
    }

    default void onFailed() {
        onDecline();
    }
}
