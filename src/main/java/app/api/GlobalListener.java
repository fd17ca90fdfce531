package app.api;

import org.json.JSONObject;

/** Told of the custom events of every SDK instance in the process. */
public interface GlobalListener {
    void onEvent(String appId, String event, JSONObject params);
}
