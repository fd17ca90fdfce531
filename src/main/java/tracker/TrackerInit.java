package tracker;

import android.app.Application;

/**
 * Where {@code App.initTracker()} starts the telemetry tracker. The tracker itself
 * ({@code app.telemetry.AppLogInstance}) does not compile yet (issue 7); until it
 * joins the build this start point has nothing to start.
 */
public final class TrackerInit {
    private TrackerInit() {
    }

    public static void init(Application app) {
    }
}
