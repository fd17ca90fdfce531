package app.api;

/** Told of the device id once the debug registration has one. */
public interface InitCallback {
    void notifyResult(String did);
}
