package app.telemetry;

import android.app.Application;

import tracker.TrackerInit;

/** Starts the tracker as App.initTracker does, under an app id of the test's own, and finds its instance. */
final class TelemetryTests {
    private TelemetryTests() {
    }

    static AppLogInstance start(Application app, String appId) {
        System.setProperty(TrackerInit.APP_ID_PROPERTY, appId);
        try {
            TrackerInit.init(app);
        } finally {
            System.clearProperty(TrackerInit.APP_ID_PROPERTY);
        }
        return instance(appId);
    }

    static AppLogInstance instance(String appId) {
        AppLogInstance found = null;
        for (AppLogInstance i : AppLogInstance.INSTANCES) {
            if (appId.equals(i.appId)) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError("no instance for " + appId);
        }
        return found;
    }
}
