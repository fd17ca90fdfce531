// Stand-in for the outside ad SDK's server-config switches; the SDK sets them from its config answer.
package com.kwad.sdk.core.config;

public final class ConfigManager {
    public static volatile boolean actionDelayEnabled;

    private ConfigManager() {
    }

    public static boolean isActionDelayEnabled() {
        return actionDelayEnabled;
    }
}
