package tracker;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.api.InitConfig;
import app.api.UriConfig;
import app.telemetry.AppLogInstance;

/**
 * Where {@code App.initTracker()} starts the telemetry tracker: one {@link AppLogInstance} initialised with the
 * app's settings. The server address comes from the system property {@value #SERVER_PROPERTY} (unset: the SDK's
 * own, hidden, addresses); app id and channel from {@value #APP_ID_PROPERTY} / {@value #CHANNEL_PROPERTY}, else the
 * package name and "default".
 */
public final class TrackerInit {
    public static final String SERVER_PROPERTY = "telemetry.server.url";
    public static final String APP_ID_PROPERTY = "tracker.appId";
    public static final String CHANNEL_PROPERTY = "tracker.channel";

    private TrackerInit() {
    }

    public static void init(Application app) {
        InitConfig config = new InitConfig(System.getProperty(APP_ID_PROPERTY, app.getPackageName()),
                System.getProperty(CHANNEL_PROPERTY, "default"));
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            config.setAppConfig(UriConfig.create(server));
        }
        // App starts the tracker in its main process only
        config.setProcessType(1);
        try {
            new AppLogInstance().init(app, config);
        } catch (RuntimeException e) {
            // the SDK's own failure must not stop the app's start
            Log.e("TrackerInit", "tracker did not start", e);
        }
    }
}
