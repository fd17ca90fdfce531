/*
 * Checks the crash handler installed over the default uncaught exception handler. With crash
 * tracking on, the exception is queued as a PageEvent in the instance's pending queue before the
 * previous handler runs; without it, only the previous handler sees the exception. The tests read
 * the queue's private events list by reflection, and afterwards restore the default handler and
 * clear the static instance so one test's install does not carry over to the next.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.api.InitConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Crash reporting: an uncaught exception becomes a crash event of each instance that tracks crashes, then goes on to the previous handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryCrashTest {
    /**
     * Captured when the test object is created, before any test replaces the default handler.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        // Clearing the static instance lets the next install start fresh.
        CrashHandler.instance = null;
    }

    private static List<?> pending(AppLogInstance instance) throws Exception {
        Field events = EventCache.class.getDeclaredField("events");
        events.setAccessible(true);
        // A copy is returned, so later changes to the live list do not alter what a test has
        // already read.
        return new ArrayList<>((List<?>) events.get(instance.pendingQueue));
    }

    @Test
    public void crashBecomesAnEventBeforeThePreviousHandlerRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLogInstance tracker = new AppLogInstance();
        // The feature flags value of 1 is the only difference from the second test's config, which
        // makes this the crash-tracking case.
        tracker.appConfig = new ConfigManager(tracker, app, new InitConfig("crash", "test").setFeatureFlags(1));
        final List<Object> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            try {
                seen.add(e);
                // The size is taken inside the previous handler, which proves the event was
                // already queued when it ran.
                seen.add(pending(tracker).size());
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        CrashHandler.instance = null;
        CrashHandler.install();
        // A second install must not wrap the handler again: the previous handler still runs once,
        // so seen ends with 2 items.
        CrashHandler.install();

        RuntimeException crash = new RuntimeException("boom");
        // The installed handler is called directly, so the test thread keeps running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(2, seen.size());
        assertSame(crash, seen.get(0));
        // One pending event existed at the moment the previous handler ran.
        assertEquals(1, seen.get(1));
        assertEquals(PageEvent.class, pending(tracker).get(0).getClass());
    }

    @Test
    public void withoutCrashTrackingTheExceptionOnlyGoesToThePreviousHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLogInstance tracker = new AppLogInstance();
        tracker.appConfig = new ConfigManager(tracker, app, new InitConfig("nocrash", "test"));
        final List<Throwable> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
        CrashHandler.instance = null;
        CrashHandler.install();

        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, seen.size());
        assertSame(crash, seen.get(0));
        // Without crash tracking nothing is queued.
        assertEquals(0, pending(tracker).size());
    }
}
