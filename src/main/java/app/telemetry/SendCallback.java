package app.telemetry;

/** The result of a {@link SendTask}, delivered on the main thread. */
public interface SendCallback {
    void onSuccess();

    /** code 0: no network; 1: the request failed. */
    void onFailure(int code);
}
