/*
 * Checks that, once the downloader engine has started, ForegroundMonitor follows the activity
 * lifecycle callbacks dispatched through the application. A stop after a start leaves the process
 * in the background, a resume makes it active and a pause undoes that, and listeners hear each
 * switch between foreground and background. The callbacks are driven by calling Application's
 * dispatchActivity methods reflectively, not by moving a real activity through its lifecycle.
 */
package com.ss.android.socialbase.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starting the engine joins ForegroundMonitor to the application's activity lifecycle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderForegroundTest {

    @Test
    public void activityComingToTheForegroundAndLeavingIsSeen() {
        // Starting the engine is what registers the monitor with the application, so it must
        // happen before any dispatch.
        Downloader.getInstance(RuntimeEnvironment.getApplication());
        // One process has one Application; the engine keeps the first one it got (the test sandbox shares it
        // between test classes), so the lifecycle is dispatched through the application the engine holds.
        Application app = (Application) Downloader.getContext();
        // The activity is built but never set up, so no callbacks fire on their own; only the
        // dispatch calls below reach the monitor.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> seen = new ArrayList<>();
        ForegroundMonitor.ForegroundListener listener = new ForegroundMonitor.ForegroundListener() {
            @Override public void onForeground() { seen.add("foreground"); }
            @Override public void onBackground() { seen.add("background"); }
        };
        ForegroundMonitor monitor = ForegroundMonitor.getInstance();
        monitor.addListener(listener);
        try {
            dispatch(app, "Started", activity);
            dispatch(app, "Stopped", activity); // starts from the background, whatever the process saw before
            assertFalse(monitor.isForeground());
            dispatch(app, "Started", activity);
            dispatch(app, "Resumed", activity);
            assertTrue(monitor.isActive());
            dispatch(app, "Paused", activity);
            assertFalse(monitor.isActive());
            dispatch(app, "Stopped", activity);
            assertFalse(monitor.isForeground());
            // Only the last three entries are compared, because whether the first start adds a
            // foreground entry depends on what the process saw before.
            assertEquals(Arrays.asList("background", "foreground", "background"),
                    seen.subList(seen.size() - 3, seen.size()));
        } finally {
            // Removing the listener keeps it from hearing lifecycle dispatches made by later
            // tests.
            monitor.removeListener(listener);
        }
    }

    private static void dispatch(Application app, String step, Activity activity) {
        // The step is appended to the method name, so "Started" calls
        // dispatchActivityStarted(Activity); these methods are not public, hence the reflective
        // call.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "dispatchActivity" + step,
                ClassParameter.from(Activity.class, activity));
    }
}
