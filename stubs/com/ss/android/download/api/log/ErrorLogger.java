// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.log;

/** The host's error log. */
public interface ErrorLogger {
    void log(Throwable throwable, String tag);

    default void logException(Throwable throwable, String tag) {
        log(throwable, tag);
    }

    default void reportException(Throwable throwable, String tag) {
        log(throwable, tag);
    }
}
