package com.kwad.sdk.core.network;

/** The outcome of one request: the code (or an error code), the HTTP status, the body, and what failed. */
public class HttpResponse {
    public int code;
    public int statusCode;
    public String content;
    public Exception exception;
}
