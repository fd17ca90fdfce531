/*
 * Checks the sampling gate's rate rules and, under Robolectric, a navigation bar observer and a
 * bar config read from an activity's theme. A session is sampled when its bucket, the absolute
 * value of its session id's hash modulo 100, is below the rate. The rate is shared static state,
 * so each sampling test puts it back to 5 in finally.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.gyf.immersionbar.OnNavigationBarListener;
import com.gyf.immersionbar.a_2;
import com.gyf.immersionbar.g;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sampling.SamplingGate;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibUiPartsTest {

    @Test
    public void samplingFollowsTheRateAndRefusesRatesOutOfRange() {
        try {
            // At 100, every bucket from 0 to 99 is below the rate, so the session must be sampled.
            SamplingGate.setSampleRate(100);
            assertTrue(SamplingGate.INSTANCE.getSampled());
            // The test expects 250 to leave the rate at 5, not at the 100 set just before.
            SamplingGate.setSampleRate(250);
            assertEquals(5, SamplingGate.getSampleRate());
            // Example: a hash of -1234 gives -34 modulo 100, so bucket 34, which is not below 5;
            // that session is not sampled.
            assertEquals(Math.abs(SamplingGate.INSTANCE.getSessionId().hashCode() % 100) < 5,
                    SamplingGate.INSTANCE.getSampled());
        } finally {
            SamplingGate.setSampleRate(5);
        }
    }

    @Test
    public void samplingLeavesOutTheSessionWhoseBucketEqualsTheRate() {
        int bucket = Math.abs(SamplingGate.INSTANCE.getSessionId().hashCode() % 100);
        try {
            SamplingGate.setSampleRate(bucket);
            // A rate equal to the bucket leaves the session out, because the comparison is
            // strictly below.
            assertFalse(SamplingGate.INSTANCE.getSampled());
            SamplingGate.setSampleRate(0);
            // Rate 0 samples no session.
            assertFalse(SamplingGate.INSTANCE.getSampled());
        } finally {
            SamplingGate.setSampleRate(5);
        }
    }

    @Test
    public void navigationBarObserverTellsEachListenerOnce() {
        List<String> calls = new ArrayList<>();
        OnNavigationBarListener listener = (show, type) -> calls.add(show + " " + type);
        g observer = new g();
        observer.a(listener);
        // The same listener is passed twice, yet the test expects only one callback per change.
        observer.a(listener);
        observer.c(RuntimeEnvironment.getApplication());
        // The expected report is true CLASSIC even though onChange receives false.
        observer.onChange(false);
        assertEquals(List.of("true CLASSIC"), calls);
        // After this call the listener must get no further callback, so the count stays 1.
        observer.d(listener);
        observer.onChange(false);
        assertEquals(1, calls.size());
    }

    @Test
    public void barConfigTakesTheActionBarSizeFromTheTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        a_2 config = new a_2(activity);
        // The test expects a positive value from the theme of a plain Activity.
        assertTrue(config.a() > 0);
        assertFalse(config.m());
        assertEquals(0, config.d());
    }
}
