// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api;

/** The host's handle on the download layer's configuration. */
public interface DownloadApi {
}
