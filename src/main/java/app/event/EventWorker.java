package app.event;

import android.content.Context;
import android.os.SystemClock;

import app.config2.EventRequest;

/** Finishes the launch payload off the main thread (boot time), then lets the launch report go. */
public class EventWorker implements Runnable {
    public EventWorker(Context context) {
    }

    @Override
    public void run() {
        EventRequest.Companion.setBootTime(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        EventRequest.Companion.setPendingTime(System.currentTimeMillis());
        EventDispatcher.dispatch();
    }
}
