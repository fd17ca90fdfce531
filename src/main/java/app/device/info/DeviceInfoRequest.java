package app.device.info;

import app.geo.lookup.FetchConfig;

/** What {@link DeviceInfoCollector} gathers: the lookup settings and whether to add the screen. */
public class DeviceInfoRequest {
    public final FetchConfig fetchConfig;
    public final boolean withScreen;

    public DeviceInfoRequest(FetchConfig fetchConfig, Boolean withScreen) {
        this.fetchConfig = fetchConfig;
        this.withScreen = withScreen != null && withScreen;
    }
}
