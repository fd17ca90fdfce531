package app.config;

import app.strings.StringDecoder;

/** Constants of the analytics SDK. */
public final class AppConstants {
    private AppConstants() {
    }

    /** The app id reserved for the SDK's own instance (hidden). */
    public static final String reservedAppId = StringDecoder.decode("", "");
}
