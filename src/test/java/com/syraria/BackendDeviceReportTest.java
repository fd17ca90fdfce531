package com.syraria;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
}
