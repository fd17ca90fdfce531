package app.api;

/** Receives the common parameters the SDK adds to a URL or a map. */
public interface ParamsCallback {
    void onParams(java.util.Map<String, String> params);
}
