/*
 * Adds an array of extra status codes to report on top of the base monitor hooks.
 */
package com.ss.android.socialbase.downloader.depend;

/** 额外指定需要上报的状态的上报依赖。 */
public interface MonitorStatusListener extends DownloadStatusListener {

    int[] getMonitorStatus();
}
