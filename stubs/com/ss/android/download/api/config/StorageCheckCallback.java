// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** The outcome of the storage check before a download: granted/success, or denied/failure with a reason. */
public interface StorageCheckCallback {
    default void onGranted() {
        onSuccess();
    }

    default void onDenied(String reason) {
        onFailure(reason);
    }

    default void onSuccess() {
    }

    default void onFailure(String reason) {
    }
}
