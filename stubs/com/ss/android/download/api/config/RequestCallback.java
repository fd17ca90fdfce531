// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** The answer of a request to the ad backend. */
public interface RequestCallback {
    default void onResponse(String body) {
        onSuccess(body);
    }

    default void onSuccess(String body) {
    }

    default void onError(Throwable error) {
    }
}
