/*
 * Checks that analytics events and the one-shot report both reach the launch reporter's upload
 * thread. Success shows up as that thread logging a "no protocol" failure under the expected tag.
 * The test swaps in a DebugSettings with debugging on and restores the previous one afterwards.
 * awaitUploadLog polls the Robolectric log, because uploads run on their own thread. Log counts
 * taken before and after each start show that the report is sent only the first time.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.AnalyticsTracker;
import app.config2.OneShotReporter;
import app.settings.DebugSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * AnalyticsTracker and OneShotReporter send through the launch reporter's EventRequest upload. Its address is a
 * hidden string (""), so the upload thread stops at opening it and logs why under the request's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryAnalyticsTrackerTest {

    @Test
    public void eventsReachTheUploadAndTheOneShotReportGoesOnce() throws Exception {
        DebugSettings previous = SdkCore.INSTANCE.getUserConfig();
        DebugSettings debug = new DebugSettings();
        debug.debugEnabled = true;
        // The previous config is restored in finally, so tests that run later in this JVM see
        // their old user config.
        SdkCore.INSTANCE.setUserConfig(debug);
        try {
            AnalyticsTracker.trackEvent("fill_event", new JSONObject().put("k", 1));
            awaitUploadLog("fill_event");

            // The count is taken before start so that only lines added by this report are counted.
            int before = ShadowLog.getLogsForTag("").size();
            OneShotReporter.Companion.getInstance().start();
            awaitUploadLog("");
            int once = ShadowLog.getLogsForTag("").size();
            assertTrue(once > before);
            OneShotReporter.Companion.getInstance().start();
            // The second start is checked without waiting; a repeat upload logged later than this
            // check would go unseen.
            assertEquals(once, ShadowLog.getLogsForTag("").size());
        } finally {
            SdkCore.INSTANCE.setUserConfig(previous);
        }
    }

    private static void awaitUploadLog(String tag) throws InterruptedException {
        // Polls up to 200 times at 25 ms each, about five seconds in all, before the final assert
        // reports a timeout.
        for (int i = 0; i < 200 && !uploadStopped(tag); i++) Thread.sleep(25);
        assertTrue(uploadStopped(tag));
    }

    private static boolean uploadStopped(String tag) {
        // "no protocol" is the text java.net.URL gives for an address with no scheme, so its
        // presence shows the upload got as far as building the request URL.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains("no protocol"));
    }
}
