/*
 * Handler that forwards each message on its looper to a listener it holds only weakly, so the
 * handler does not keep the listener alive. After the listener is garbage-collected, messages are
 * silently dropped.
 */
package com.ss.android.socialbase.downloader.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** 把消息交给监听者处理的 Handler；监听者被回收后不再处理。 */
public class DispatchHandler extends Handler {

    /** 消息的处理者。 */
    public interface MessageListener {

        void handleMsg(Message msg);
    }

    private final WeakReference<MessageListener> listener;

    public DispatchHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener current = listener.get();
        if (current != null) {
            current.handleMsg(msg);
        }
    }
}
