package app.event;

import java.util.TimerTask;

/** Sends the held launch report when the payload worker has not done so in time. */
public class FlushTask extends TimerTask {
    @Override
    public void run() {
        EventDispatcher.dispatch();
    }
}
