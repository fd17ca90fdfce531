package app.config;

import org.json.JSONObject;

/** Result of a request the SDK makes for its caller. */
public interface ResultCallback {
    void onSuccess(JSONObject result);

    void onFailure();
}
