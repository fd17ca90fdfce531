package app.request;

import org.json.JSONObject;

/** Result of a sendUpdate/sendQuery request: the server's answer or a failure code. */
public interface RequestCallback {
    void onSuccess(JSONObject answer);

    void onFailure(int code, String message);
}
