/*
 * Declares the client that sends a HEAD request with extra headers and returns the response, which
 * DefaultHeadConnection can wrap.
 */
package com.ss.android.socialbase.downloader.network;

import com.ss.android.socialbase.downloader.model.NameValuePair;

import java.io.IOException;
import java.util.List;

/** 发起探测（HEAD）请求的客户端。 */
public interface NetworkClient {

    HttpResponse requestHead(String url, List<NameValuePair> headers) throws IOException;
}
