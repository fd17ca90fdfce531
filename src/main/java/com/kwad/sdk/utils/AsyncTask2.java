package com.kwad.sdk.utils;

/** A task to run on a thread of the caller's choosing; a failure in it is logged, not thrown. */
public abstract class AsyncTask2 implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            com.kwad.sdk.core.log.Logger2.printStackTraceOnly(t);
        }
    }
}
