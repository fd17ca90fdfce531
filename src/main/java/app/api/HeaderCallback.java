package app.api;

import org.json.JSONObject;

/** Told of the request header each time the SDK has built it for an upload. */
public interface HeaderCallback {
    void onHeaderLoaded(JSONObject header);
}
