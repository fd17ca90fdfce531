/*
 * Describes a download response that adds a readable body to HeadConnection's header access, along
 * with two ways to release it: end after reading, and disconnect mid-transfer.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

/** 一个下载连接：响应头加响应体。 */
public interface DownloadConnection extends HeadConnection {

    InputStream getInputStream() throws IOException;

    /** 读完后释放连接。 */
    void end();

    /** 中途断开连接。 */
    void disconnect();
}
