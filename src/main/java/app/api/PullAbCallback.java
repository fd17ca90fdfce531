package app.api;

import app.config.ResultCallback;

/** Result of {@code pullAbConfigs}: the experiments, a failure, or how long to wait before pulling again. */
public interface PullAbCallback extends ResultCallback {
    void onThrottled(long waitMillis);
}
