// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

/** The host passed no event config: the stored one is used instead. */
public class EmptyDownloadEventConfig extends DefaultDownloadEventConfig {
}
