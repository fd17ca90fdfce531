/*
 * Checks the start-up path of SdkCore and its device-id lookup. The first test shows that
 * initWithConfig takes effect only on the main thread and only once: it sets the start time, the
 * launch payload extras and the foreground heartbeat timer. The second shows that DeviceIdentifier
 * falls back to a 16-character random id when the configured provider throws and nothing is
 * cached. The third resets SdkCore's private initialized flag through reflection so that initOnce
 * runs again and stores the supplied id in DeviceIdCache. Each test restores the static config and
 * caches it changed.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import android.app.Application;

import app.config2.EventRequest;
import app.lifecycle.DeviceIdCache;
import app.lifecycle.DeviceIdentifier;
import app.lifecycle.ForegroundTimer;
import app.settings.DebugSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryLaunchReporterTest {

    /** Starts only on the main thread, once: builds the launch payload and starts the heartbeat. */
    @Test
    public void startsOnceOnTheMainThreadWithPayloadAndHeartbeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread other = new Thread(() -> SdkCore.INSTANCE.initWithConfig(app, new DebugSettings()));
        other.start();
        // The join is bounded, so a call that blocked would not hang the test; afterwards the
        // start time is still -1, its unset value.
        other.join(5000);
        assertEquals(-1L, SdkCore.INSTANCE.getStartTime());

        SdkCore.INSTANCE.initWithConfig(app, new DebugSettings());
        long started = SdkCore.INSTANCE.getStartTime();
        assertNotEquals(-1L, started);
        assertNotNull(EventRequest.Companion.getExtras());
        assertNotNull(ForegroundTimer.timer);

        SdkCore.INSTANCE.initWithConfig(app, new DebugSettings());
        // A second call on the main thread keeps the first start time, so start-up work is not
        // redone.
        assertEquals(started, SdkCore.INSTANCE.getStartTime());
        // The heartbeat timer is cancelled so it does not keep running into later tests.
        ForegroundTimer.timer.cancel();
    }

    /** A failing id provider, with nothing cached yet, falls back to a random id. */
    @Test
    public void deviceIdFallsBackToARandomIdWhenTheProviderFails() {
        DebugSettings previous = SdkCore.INSTANCE.getUserConfig();
        DebugSettings failing = new DebugSettings();
        failing.idProvider = () -> {
            throw new IllegalStateException("no id");
        };
        SdkCore.INSTANCE.setUserConfig(failing);
        // Both caches are cleared so the lookup cannot return an id stored earlier and has to
        // consult the failing provider.
        DeviceIdentifier.cachedId = null;
        DeviceIdCache.cachedId = null;
        try {
            String id = DeviceIdentifier.INSTANCE.getDeviceId(RuntimeEnvironment.getApplication()).getSecond();
            // Only the length is checked, since the fallback id is random.
            assertEquals(16, id.length());
        } finally {
            SdkCore.INSTANCE.setUserConfig(previous);
            DeviceIdentifier.cachedId = null;
        }
    }

    /** Without meta-data in the manifest (the test manifest declares none) the launch payload goes on to the device id. */
    @Test
    public void payloadWithoutManifestMetaDataStillReadsTheDeviceId() throws Exception {
        DebugSettings previous = SdkCore.INSTANCE.getUserConfig();
        DebugSettings supplied = new DebugSettings();
        supplied.idProvider = () -> "device-7";
        Field initialized = SdkCore.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // The flag is static, so it stays true after any earlier test's start; resetting it lets
        // initOnce run its full path again.
        initialized.setBoolean(null, false);
        // Clearing the extras and the cached id means anything found afterwards came from this run
        // of initOnce.
        EventRequest.Companion.setExtras(null);
        DeviceIdCache.cachedId = null;
        SdkCore.INSTANCE.setUserConfig(supplied);
        try {
            SdkCore.INSTANCE.initOnce(RuntimeEnvironment.getApplication());
            assertEquals("device-7", DeviceIdCache.cachedId);
        } finally {
            SdkCore.INSTANCE.setUserConfig(previous);
            DeviceIdCache.cachedId = null;
        }
    }
}
