/*
 * A Handler that passes each message to a Callback held through a WeakReference, so the handler
 * does not keep the callback reachable. Once the callback has been collected, incoming messages
 * are silently dropped.
 */
package com.ss.android.downloadlib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A Handler that hands its messages to a callback it holds weakly. */
public class WeakHandler extends Handler {
    public interface Callback {
        void handleMessage(Message msg);
    }

    public interface HandlerCallback extends Callback {
    }

    private final WeakReference<Callback> callback;

    public WeakHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback c = callback.get();
        // A null message is dropped as well.
        if (c != null && msg != null) {
            c.handleMessage(msg);
        }
    }
}
