package com.kwad.sdk.core.network;

/** The SDK's request failures: an error code and its message. */
public final class NetworkError {
    public static final NetworkError timeoutError = new NetworkError(-2, "request timed out");
    public static final NetworkError unknownError = new NetworkError(-1, "request failed");

    public final int errorCode;
    public final String msg;

    private NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
