// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

public interface ErrorLogger extends com.ss.android.download.api.log.ErrorLogger {
}
