// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download.event;

/** An event the host hands to the download layer. */
public class DownloadEvent {
}
