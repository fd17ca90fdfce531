// Stand-in for the settings of the outside IP/geo lookup service (app.geo.lookup), used by app.init.SdkCore and app.config.AppConfig.
package app.geo.lookup;

public class FetchConfig {
    public final boolean enabled;
    public final String host;
    public final String path;
    public final String key;
    public final int timeoutSeconds;

    public FetchConfig() {
        this(false, null, null, null, 15);
    }

    public FetchConfig(boolean enabled, String host, String path, String key, int timeoutSeconds) {
        this.enabled = enabled;
        this.host = host;
        this.path = path;
        this.key = key;
        this.timeoutSeconds = timeoutSeconds;
    }
}
