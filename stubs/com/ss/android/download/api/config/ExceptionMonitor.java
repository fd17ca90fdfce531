// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import com.ss.android.download.api.log.ErrorLogger;

/** The host's crash and exception monitor. */
public interface ExceptionMonitor extends ErrorLogger {
    void logException(Throwable throwable, String tag);

    @Override
    default void log(Throwable throwable, String tag) {
        logException(throwable, tag);
    }
}
