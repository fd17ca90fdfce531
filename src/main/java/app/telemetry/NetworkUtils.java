/*
 * Defines the network type codes that events carry. The numbers skip 3, so value, not ordinal,
 * must be used.
 */
package app.telemetry;

/** Network type codes carried by events. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public enum NetworkType {
        DEFAULT(0), NONE(1), MOBILE(2), WIFI(4), ETHERNET(5);

        public final int value;

        NetworkType(int value) {
            this.value = value;
        }
    }
}
