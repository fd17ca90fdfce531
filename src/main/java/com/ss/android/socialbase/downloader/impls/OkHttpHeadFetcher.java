/*
 * Sends a synchronous HTTP HEAD request through the shared OkHttp client from Downloader2. It
 * wraps the response in an HttpResponse that reads headers and the status code from it and can
 * cancel the underlying call.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.NameValuePair;
import com.ss.android.socialbase.downloader.network.HttpResponse;
import com.ss.android.socialbase.downloader.network.NetworkClient;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import f4.StringDecoder;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpHeadFetcher implements NetworkClient {

    @Override
    public HttpResponse requestHead(String url, List<NameValuePair> list) throws IOException {
        final OkHttpClient client = Downloader2.getOkHttpClient();
        // Without a configured client no request can be made, so requestHead fails with an
        // IOException instead.
        if (client == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        Request.Builder builder = new Request.Builder().url(url).head();
        if (list != null && list.size() > 0) {
            for (NameValuePair nameValuePair : list) {
                // Only values pass through escapeNonPrintable; names go in as given, and addHeader
                // keeps repeated names as separate headers.
                builder.addHeader(nameValuePair.getName(), DownloadUtils.escapeNonPrintable(nameValuePair.getValue()));
            }
        }
        final Call okHttpCall = client.newCall(builder.build());
        // Blocks the calling thread until the response headers arrive or an IOException is thrown.
        final Response response = okHttpCall.execute();
        if (response == null) {
            throw new IOException(StringDecoder.decode("", ""));
        }
        // When this flag is set the response is closed at once; header() and code() still read
        // values the Response object already holds.
        if (DownloadFlags.hasFlag(2097152)) {
            response.close();
        }
        return new HttpResponse() {
            @Override
            public String getHeader(String name) {
                return response.header(name);
            }

            @Override
            public int getResponseCode() throws IOException {
                return response.code();
            }

            @Override
            public void cancel() {
                if (okHttpCall != null && !okHttpCall.isCanceled()) {
                    okHttpCall.cancel();
                }
            }
        };
    }
}
