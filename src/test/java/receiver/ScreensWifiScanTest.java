/*
 * Checks that a Wi-Fi scan-results broadcast reaching `WifiScanReceiver` posts exactly one
 * `WifiChangedEvent` on the `RxBus`. The test subscribes a counter, registers the receiver for the
 * scan action, and sends one broadcast. It then runs the main looper and unsubscribes before
 * counting.
 */
package receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Looper;
import event.WifiChangedEvent;
import event.bus.core.rxbus.RxBus;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The home Wi-Fi list refresh (J12): a finished scan is posted as a WifiChangedEvent. */
@RunWith(RobolectricTestRunner.class)
// these screens do not use the App class: a plain Application hosts them
@Config(application = android.app.Application.class)
public class ScreensWifiScanTest {

    @Test
    public void finishedScanAsksTheHomeListToRefresh() {
        AtomicInteger refreshes = new AtomicInteger();
        Object owner = new Object();
        // The new `owner` object is the subscription key, so the `unsubscribe` below removes only
        // this test's listener.
        RxBus.getDefault().subscribe(owner, WifiChangedEvent.class, event -> refreshes.incrementAndGet());
        RuntimeEnvironment.getApplication().registerReceiver(new WifiScanReceiver(),
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The broadcast is delivered on the main looper, so `idle` is needed before any event can
        // be counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Unsubscribing before the assertion keeps the counter from leaking into later tests even
        // when the check fails.
        RxBus.getDefault().unsubscribe(owner);
        // Exactly one event is expected for the one broadcast. A receiver that posted twice would
        // fail here.
        assertEquals(1, refreshes.get());
    }
}
