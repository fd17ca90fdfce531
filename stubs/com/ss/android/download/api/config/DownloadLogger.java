// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** The host's payload encoder for uploads. */
public interface DownloadLogger {
    byte[] encode(byte[] data, int length);
}
