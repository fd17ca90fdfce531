/*
 * Exposes the host's HTTPDNS id, address and status for reporting.
 */
package com.ss.android.socialbase.downloader.downloader;

/** 宿主的 HTTPDNS 状态（上报使用）。 */
public interface DownloadDnsProvider {

    String getDnsId();

    String getDnsAddress();

    int getDnsStatus();
}
