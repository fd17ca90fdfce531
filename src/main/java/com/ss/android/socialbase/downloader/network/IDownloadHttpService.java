/*
 * Declares the service that opens a download connection from an int maxBytes, a url and extra
 * request headers, failing with IOException.
 */
package com.ss.android.socialbase.downloader.network;

import com.ss.android.socialbase.downloader.model.NameValuePair;

import java.io.IOException;
import java.util.List;

/** 发起下载（GET）请求的服务。 */
public interface IDownloadHttpService {

    DownloadConnection downloadWithConnection(int maxBytes, String url, List<NameValuePair> headers) throws IOException;
}
