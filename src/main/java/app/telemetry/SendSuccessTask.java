package app.telemetry;

/** Tells a {@link SendTask}'s callback that the payload was sent. */
public class SendSuccessTask implements Runnable {
    private final SendTask task;

    public SendSuccessTask(SendTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onSuccess();
        }
    }
}
