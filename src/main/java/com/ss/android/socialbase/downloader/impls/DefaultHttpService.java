/*
 * Default HTTP path that builds a GET request for the url with the given headers. It runs the
 * request synchronously on Downloader2's shared OkHttpClient and wraps the response in a
 * DownloadConnection. The request is sent before this method returns, so network errors reach the
 * caller as IOException. maxBytes is not used.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** 默认的下载服务：用引擎的 OkHttpClient 发 GET 请求。 */
public class DefaultHttpService implements IDownloadHttpService {

    @Override
    public DownloadConnection downloadWithConnection(int maxBytes, String url, List<NameValuePair> headers)
            throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (NameValuePair header : headers) {
                // 名字为空的头无法发送
                if (header != null && !TextUtils.isEmpty(header.getName()) && header.getValue() != null) {
                    builder.addHeader(header.getName(), header.getValue());
                }
            }
        }
        final Call call = Downloader2.getOkHttpClient().newCall(builder.build());
        // execute blocks the calling thread until the response headers arrive.
        final Response response = call.execute();
        return new DownloadConnection() {
            @Override
            public InputStream getInputStream() {
                // A response without a body gives a null stream.
                ResponseBody body = response.body();
                return body == null ? null : body.byteStream();
            }

            @Override
            public String getHeader(String name) {
                return TextUtils.isEmpty(name) ? null : response.header(name);
            }

            @Override
            public int getResponseCode() {
                return response.code();
            }

            @Override
            public void end() {
                // end only closes the response; disconnect also cancels the call, and cancel does
                // the same as disconnect.
                response.close();
            }

            @Override
            public void disconnect() {
                call.cancel();
                response.close();
            }

            @Override
            public void cancel() {
                disconnect();
            }
        };
    }
}
