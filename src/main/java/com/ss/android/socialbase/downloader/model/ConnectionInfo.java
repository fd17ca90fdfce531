/*
 * Wraps one HTTP response with its request URL and derives download facts from it: a content
 * length, a flag-dependent range decision, a resolved total length, and header values such as file
 * name, entity tag and last-modified time. Lengths are computed lazily and cached only when
 * positive, so a zero or negative result is computed again on every call. The second group of
 * methods offers the same facts under the names the task runner uses, mostly by delegating to the
 * first group.
 */
package com.ss.android.socialbase.downloader.model;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.network.HttpResponse;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.IOException;

public class ConnectionInfo {
    public final HttpResponse response;
    private long contentLength = 0;
    private long resolvedLength = 0;
    public final int responseCode;
    public final String url;

    public ConnectionInfo(String url, HttpResponse httpResponse) throws IOException {
        this.url = url;
        this.responseCode = httpResponse.getResponseCode();
        this.response = httpResponse;
    }

    /**
     * Only a positive length sticks; a zero or negative result from DownloadUtils is fetched again
     * on the next call.
     */
    public long getContentLength() {
        if (this.contentLength <= 0) {
            this.contentLength = DownloadUtils.getContentLength(this.response);
        }
        return this.contentLength;
    }

    public boolean isRangeSupported() {
        // With flag 8 set the answer rests on the response itself; otherwise it rests on the
        // content length, so this call may fill the contentLength cache as a side effect.
        return DownloadFlags.isSet(8) ? DownloadUtils.isUnknownLength(this.response) : DownloadUtils.isInvalidLength(getContentLength());
    }

    public long getResolvedLength() {
        // Both the -1 stored below and a 0 left by an empty header pass this test, so those
        // outcomes are recomputed on each call and only a positive parsed length stays cached.
        if (this.resolvedLength <= 0) {
            if (!isRangeSupported()) {
                String headerValue = getHeaderValue();
                if (!TextUtils.isEmpty(headerValue)) {
                    this.resolvedLength = DownloadUtils.parseLongAfterSeparator(headerValue);
                }
            } else {
                this.resolvedLength = -1;
            }
        }
        return this.resolvedLength;
    }

    public String getHeaderFileName() {
        String fileName = DownloadUtils.getHeaderIgnoreCase(this.response, StringDecoder.decode("", ""));
        // The second header is only a fallback for a missing or empty first one; the result can
        // still be null or empty.
        if (TextUtils.isEmpty(fileName)) {
            fileName = DownloadUtils.getHeaderIgnoreCase(this.response, StringDecoder.decode("", ""));
        }
        return fileName;
    }

    public boolean isResponseValid() {
        return DownloadUtils.isResponseSuccess(this.responseCode, this.response.getResponseHeaderField(StringDecoder.decode("", "")));
    }

    public long getHeaderContentLength() {
        // Parses the value from getHeaderContentRange, a different header from the one
        // getResolvedLength parses through getHeaderValue.
        return DownloadUtils.parseLongAfterSeparator(getHeaderContentRange());
    }

    public String getHeaderEtag() {
        return this.response.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getHeaderLastModified() {
        return this.response.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getHeaderContentRange() {
        return DownloadUtils.getHeaderIgnoreCase(this.response, StringDecoder.decode("", ""));
    }

    public String getHeaderValue() {
        return DownloadUtils.getHeaderIgnoreCase(this.response, StringDecoder.decode("", ""));
    }

    public boolean isPartialResponse() {
        return DownloadUtils.isPartialContentCode(this.responseCode);
    }

    // ---- 任务运行器使用的名字 ----

    public String getEtag() {
        return getHeaderEtag();
    }

    public String getLastModified() {
        return getHeaderLastModified();
    }

    public String getContentType() {
        return response.getHeader("Content-Type");
    }

    public String getCacheControl() {
        return response.getHeader("Cache-Control");
    }

    /** Cache-Control 的 max-age（秒）；没有时为 0。 */
    public long getMaxAge() {
        return DownloadUtils.parseFirstNumber(getCacheControl());
    }

    public long getTotalLength() {
        // Shares getResolvedLength's cache, so it yields -1 whenever isRangeSupported is true.
        return getResolvedLength();
    }

    /** 按请求的范围返回了数据（206）。 */
    public boolean isResponseDataFromRange() {
        // Compares the code with 206 directly, while isPartialResponse leaves that decision to
        // DownloadUtils.
        return responseCode == 206;
    }

    /** 从文件开头返回了全部数据（200）。 */
    public boolean isResponseFromBegin() {
        return responseCode == 200;
    }

    /** 分块传输、长度未知。 */
    public boolean isChunked() {
        // equalsIgnoreCase returns false for a null argument, so a missing header value reads as
        // not chunked.
        return "chunked".equalsIgnoreCase(response.getHeader("Transfer-Encoding"));
    }
}
