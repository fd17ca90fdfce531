package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tracker.TrackerInit;

/**
 * Tracker init as App.initTracker starts it: TrackerInit builds one instance from the settings (app id, channel,
 * the server address from telemetry.server.url) and its config and header managers. The engine after them is
 * not built at run time: its first typed read of a hidden preference key fails (see the report).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryInitTest {

    @Test
    public void trackerInitStartsAnInstancePointedAtTheServerSetting() {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(TrackerInit.SERVER_PROPERTY, "http://127.0.0.1:9");
        System.setProperty(TrackerInit.APP_ID_PROPERTY, "init-test");
        System.setProperty(TrackerInit.CHANNEL_PROPERTY, "ci");
        try {
            TrackerInit.init(app);
        } finally {
            System.clearProperty(TrackerInit.SERVER_PROPERTY);
            System.clearProperty(TrackerInit.APP_ID_PROPERTY);
            System.clearProperty(TrackerInit.CHANNEL_PROPERTY);
        }

        AppLogInstance log = TelemetryTests.instance("init-test");
        assertSame(app, log.getContext());
        assertEquals("ci", log.getInitConfig().getChannel());
        assertEquals("http://127.0.0.1:9/events", log.getInitConfig().getAppConfig().getSendUrls()[0]);
        assertEquals("http://127.0.0.1:9/settings", log.getInitConfig().getAppConfig().getConfigUrl());
        assertNotNull(log.appConfig);
        assertNotNull(log.sessionManager);
    }
}
