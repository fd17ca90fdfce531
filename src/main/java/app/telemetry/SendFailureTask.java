package app.telemetry;

/** Tells a {@link SendTask}'s callback that sending failed, with the reason code. */
public class SendFailureTask implements Runnable {
    private final SendTask task;
    private final int code;

    public SendFailureTask(SendTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onFailure(code);
        }
    }
}
