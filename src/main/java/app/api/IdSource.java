package app.api;

/** Gives the device id the app has from its own source (the SDK falls back to the MAC address). */
public interface IdSource {
    String getId();
}
