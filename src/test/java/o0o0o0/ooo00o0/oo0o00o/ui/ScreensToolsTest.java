package o0o0o0.ooo00o0.oo0o00o.ui;

import static org.junit.Assert.assertEquals;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi security details (J19): the signal percentage shown for an RSSI. */
@RunWith(RobolectricTestRunner.class)
public class ScreensToolsTest {

    @Test
    public void signalLevelIsClampedBetweenNoneAndFull() {
        SecurityDetectionActivity activity = new SecurityDetectionActivity();
        assertEquals(0, activity.calculateSignalLevel(-120));
        assertEquals(50, activity.calculateSignalLevel(-75));
        assertEquals(100, activity.calculateSignalLevel(-40));
    }
}
