package app.sdk;

import app.telemetry.AppLogInstance;

/** The SDK's default instance: the first one the app set up (its stores keep the plain names). */
public final class SdkCore {
    private SdkCore() {
    }

    public static AppLogInstance getCurrent() {
        return AppLogInstance.INSTANCES.isEmpty() ? null : AppLogInstance.INSTANCES.get(0);
    }
}
