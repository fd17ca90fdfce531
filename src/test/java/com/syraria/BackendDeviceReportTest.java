package com.syraria;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The device report's network logging (J18): the manifest's receiver takes connectivity changes and gives the part its context. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendDeviceReportTest {

    @Test
    public void connectivityChangeReachesTheManifestReceiverAndTheStoreOpens() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkDataCollector.appContext = null;
        SpHelper.instance = null;

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, NetworkDataCollector.appContext);
        assertNotNull(SpHelper.getInstance().prefs);
    }

    /**
     * README's example: the upload check, then the report task. The cache file's name and the battery action are
     * hidden (no cached records, no battery info), and so is the report address: the POST answers null, and the
     * report is only logged after it.
     */
    @Test
    public void theReadmeExampleBuildsTheReportAndStopsAtTheHiddenAddress() {
        Application context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        UsageStats stats = new UsageStats(context);
        assertTrue(stats.shouldUpload("report"));
        new CacheReportTask(context).run();

        assertNull(BatteryInfoProvider.Holder.INSTANCE.getBatteryInfo());
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(l -> l.msg.startsWith("null{")));
    }
}
