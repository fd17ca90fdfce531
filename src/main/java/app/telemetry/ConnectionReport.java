/*
 * Holds the details of one HTTP request and, when the event bus asks, turns them into a JSON
 * object. The object holds the app id from the client's config, the url, request id, parameters,
 * status byte and duration, plus a nested object of request headers. Errors while building are
 * swallowed, so a partial object is returned rather than an exception.
 */
package app.telemetry;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.log.EventBus;
import app.strings.StringDecoder;

public class ConnectionReport implements EventBus.DataSupplier {

    public final HttpURLConnection connection;
    public final String url;
    public final String requestId;
    public final JSONObject params;
    public final byte status;
    public final long duration;
    /**
     * Used only to read the app id from its config when the report is built.
     */
    public final ApiClient appContext;

    public ConnectionReport(ApiClient ctx, HttpURLConnection conn, String url, String requestId, JSONObject params, byte status, long duration) {
        this.appContext = ctx;
        this.connection = conn;
        this.url = url;
        this.requestId = requestId;
        this.params = params;
        this.status = status;
        this.duration = duration;
    }

    @Override
    public Object get() {
        JSONObject rootNode = new JSONObject();
        JSONObject arrayNode = new JSONObject();
        // Request headers can no longer be read once the connection is connected; the other fields are still filled
        try {
            Map<String, List<String>> headers = connection.getRequestProperties();
            if (!headers.isEmpty()) {
                String delimiter = StringDecoder.decode("", "");
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // A header with values "a" and "b" becomes one string: "a", the delimiter,
                    // then "b".
                    String val = TextUtils.join(delimiter, entry.getValue());
                    arrayNode.put(key, val);
                }
            }
        } catch (Throwable t) {
        }
        // A failing put skips every put after it, so later keys are missing from the returned
        // object.
        try {
            rootNode.put(StringDecoder.decode("", ""), appContext.config.appId);
            rootNode.put(StringDecoder.decode("", ""), this.url);
            rootNode.put(StringDecoder.decode("", ""), this.requestId);
            rootNode.put(StringDecoder.decode("", ""), this.params);
            rootNode.put(StringDecoder.decode("", ""), arrayNode);
            rootNode.put(StringDecoder.decode("", ""), this.status);
            rootNode.put(StringDecoder.decode("", ""), this.duration);
        } catch (Throwable t) {
        }
        return rootNode;
    }
}
