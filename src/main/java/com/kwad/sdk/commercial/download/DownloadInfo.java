package com.kwad.sdk.commercial.download;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class DownloadInfo extends JsonParsable {
    public int status;
    public String url;
    public String filePath;
    public String downloadId;
    public String fileName;
    public String fileMd5;
    public long totalBytes;
    public long downloadTime;
    public long downloadedBytes;
    public int progress;
    public int errorCode;
}
