/*
 * Declares a pluggable host lookup that returns the addresses for a host or throws
 * UnknownHostException.
 */
package com.ss.android.socialbase.downloader.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** 域名解析。 */
public interface DownloadDns {

    List<InetAddress> lookup(String host) throws UnknownHostException;
}
