package com.ss.android.downloadlib.exception;

/** Thrown in debug builds so that a reported error is seen at once. */
public class DebugException extends RuntimeException {
    public DebugException(Throwable cause) {
        super(cause);
    }
}
