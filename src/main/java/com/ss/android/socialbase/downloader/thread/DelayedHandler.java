/*
 * Runs repeating delayed callbacks on one background looper shared by every instance. postDelayed
 * queues a message carrying a DelayProvider. When it fires, handleMessage calls getDelay on the
 * looper thread and reposts the provider while the returned delay is positive. The HandlerThread
 * starts the first time LooperHolder is used, which happens when the first instance is built.
 * After release(), this instance drops its pending messages and postDelayed does nothing.
 */
package com.ss.android.socialbase.downloader.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import strings.StringDecoder;

public final class DelayedHandler implements Handler.Callback {
    private volatile Handler handler = new Handler(LooperHolder.getLooper(), this);

    /**
     * Called on the looper thread each time the message fires; the result is the next wait in
     * milliseconds, and zero or less ends the repetition.
     */
    public static interface DelayProvider {
        long getDelay();
    }

    public static class LooperHolder {
        private static final Looper looper;

        static {
            HandlerThread thread = new HandlerThread(StringDecoder.decode("", ""));
            thread.start();
            looper = thread.getLooper();
        }

        public static Looper getLooper() {
            return looper;
        }

    }
    public static Looper getLooper() {
        return LooperHolder.getLooper();
    }

    public void release() {
        // The volatile field is read once into a local, so a concurrent release cannot null it
        // between the check and the use.
        Handler handler = this.handler;
        if(handler == null) {
            return;
        }
        this.handler = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Example: a provider returning 1000 and then 0 fires once, is reposted, fires again 1000
        // ms later and then stops. A bad cast or an exception from getDelay is printed and also
        // ends the chain.
        if(msg.what == 0) {
            try {
                DelayProvider runner = (DelayProvider) msg.obj;
                long delay = runner.getDelay();
                // keep rescheduling while the provider asks for a positive delay
                if (delay > 0) {
                    postDelayed(runner, delay);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Every message is reported as handled, including those with another what value.
        return true;
    }


    /**
     * After release this returns silently; otherwise the message is delivered on the shared looper
     * thread once waitTime milliseconds pass.
     */
    public void postDelayed(DelayProvider runner, long waitTime) {
        Handler handler = this.handler;
        if(handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = runner;
        handler.sendMessageDelayed(msg, waitTime);
    }

}
