package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

/** Fetches a URL into a stream, up to a length limit (below 0: the whole body; above 0: read, keep nothing). */
public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream out, long lengthLimit, AdHttpResponseListener listener)
            throws IOException;
}
