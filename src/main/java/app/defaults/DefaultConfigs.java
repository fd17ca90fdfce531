package app.defaults;

import app.api.UriConfig;
import app.strings.StringDecoder;

/** The SDK's built-in server addresses, one set a region (0 = default); used when the app sets none. */
public final class DefaultConfigs {
    private DefaultConfigs() {
    }

    public static UriConfig create(int region) {
        return UriConfig.create(region == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
    }
}
