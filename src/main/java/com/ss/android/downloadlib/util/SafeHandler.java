/*
 * A WeakHandler on the given looper whose callback must be a MessageCallback, still held only
 * weakly.
 */
package com.ss.android.downloadlib.util;

import android.os.Looper;

/** The download task's {@link WeakHandler}. */
public class SafeHandler extends WeakHandler {
    public interface MessageCallback extends Callback {
    }

    public SafeHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
