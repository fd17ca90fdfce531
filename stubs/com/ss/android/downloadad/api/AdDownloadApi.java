// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api;

/** The ad side's download callbacks the host reaches through DownloadCoreManager. */
public interface AdDownloadApi {
}
