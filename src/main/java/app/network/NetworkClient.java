package app.network;

import java.util.Map;

import http.HttpStatusException;

import org.json.JSONObject;

/** Sends one request of the SDK and returns the response body ({@code app.telemetry.HttpSender} is the default). */
public interface NetworkClient {
    /** method 0 = GET, 1 = POST. */
    byte[] request(byte method, String url, JSONObject body, Map<String, String> headers, byte type, boolean encrypt,
            int timeoutMillis) throws HttpStatusException;

    /** Parameters this client adds to each debug request, computed per request (null for none). */
    default java.util.function.Supplier<Map<String, String>> getStaticParams() {
        return null;
    }

    /** Fixed parameters this client adds to each debug request when it has no {@link #getStaticParams()}. */
    default Map<String, String> getAbTestParams() {
        return null;
    }
}
