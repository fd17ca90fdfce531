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

    public long getContentLength() {
        if (this.contentLength <= 0) {
            this.contentLength = DownloadUtils.parseContentLength(this.response);
        }
        return this.contentLength;
    }

    public boolean isRangeSupported() {
        return DownloadFlags.isSet(8) ? DownloadUtils.isRangeSupported(this.response) : DownloadUtils.isRangeSupportedForLength(getContentLength());
    }

    public long getResolvedLength() {
        if (this.resolvedLength <= 0) {
            if (!isRangeSupported()) {
                String headerValue = getHeaderValue();
                if (!TextUtils.isEmpty(headerValue)) {
                    this.resolvedLength = DownloadUtils.parseTotalLength(headerValue);
                }
            } else {
                this.resolvedLength = -1;
            }
        }
        return this.resolvedLength;
    }

    public String getHeaderFileName() {
        String fileName = DownloadUtils.getHeaderField(this.response, StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(fileName)) {
            fileName = DownloadUtils.getHeaderField(this.response, StringDecoder.decode("", ""));
        }
        return fileName;
    }

    public boolean isResponseValid() {
        return DownloadUtils.isResponseValid(this.responseCode, this.response.getResponseHeaderField(StringDecoder.decode("", "")));
    }

    public long getHeaderContentLength() {
        return DownloadUtils.parseContentRangeLength(getHeaderContentRange());
    }

    public String getHeaderEtag() {
        return this.response.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getHeaderLastModified() {
        return this.response.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getHeaderContentRange() {
        return DownloadUtils.getHeaderField(this.response, StringDecoder.decode("", ""));
    }

    public String getHeaderValue() {
        return DownloadUtils.getHeaderField(this.response, StringDecoder.decode("", ""));
    }

    public boolean isPartialResponse() {
        return DownloadUtils.isPartialContentCode(this.responseCode);
    }
}
