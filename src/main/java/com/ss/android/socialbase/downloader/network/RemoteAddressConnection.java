/*
 * Marks a download connection that can report the remote IP address it is connected to.
 */
package com.ss.android.socialbase.downloader.network;

/** 能给出对端 IP 的连接。 */
public interface RemoteAddressConnection extends DownloadConnection {

    String getRemoteAddress();
}
