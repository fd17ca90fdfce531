/*
 * Drives duration timers with Robolectric's settable system clock, and the page that
 * ActivityTracker keeps in static state as activities resume and pause. Time advanced while a
 * timer is paused is not counted: 100 ms, then 1000 ms paused, then 50 ms gives 150 ms. The page
 * tests read ActivityTracker.getCurrentPage and lastTrack, and the last one checks how
 * EventRecord.fillEvents places a page in its payload.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/** Durations and pages: duration events count the time between start and end less the paused time; pages open and close with their activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryPageTest {

    @Test
    public void durationEventLeavesOutThePausedTime() {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "duration-test");
        log.startDurationEvent("play");
        // The clock moves 100 ms while the timer runs, so the first pause stores 100.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        log.pauseDurationEvent("play");
        DurationTimer timer = log.pageTrackers.get("play");
        assertEquals(100L, timer.totalTime);

        // These 1000 ms pass while the timer is paused and are left out; only the 50 ms after
        // resume are added, giving 100 + 50 = 150.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        log.resumeDurationEvent("play");
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        log.pauseDurationEvent("play");
        assertEquals(150L, timer.totalTime);

        // Ending the event removes its timer from pageTrackers, so the lookup afterwards gives
        // null.
        log.endDurationEvent("play", null);
        assertNull(log.pageTrackers.get("play"));
    }

    @Test
    public void aResumedActivityIsTheOpenPageUntilItPauses() {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryTests.start(app, "page-test");
        // The tracker is obtained before any activity is built, since the page checks below rely
        // on it seeing their lifecycle.
        ActivityTracker.getInstance(app);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        TrackEvent page = ActivityTracker.getCurrentPage();
        // The open page keeps the activity's class name in userId and holds -1 as its duration
        // while it is open.
        assertEquals(Activity.class.getName(), page.userId);
        assertEquals(-1L, page.duration);

        // Pausing clears the current page and leaves the same page in lastTrack.
        first.pause();
        assertNull(ActivityTracker.getCurrentPage());
        assertEquals(page, ActivityTracker.lastTrack);

        Robolectric.buildActivity(Activity.class).setup();
        // The next resumed activity names the previous page's activity class as its referrer; both
        // are plain Activity here.
        assertEquals(Activity.class.getName(), ActivityTracker.getCurrentPage().referrer);
    }

    /** A tracked page goes into an upload batch as its own writer, TrackEvent.toFullJson, builds it. */
    @Test
    public void aTrackedPageIsWrittenByItsOwnWriter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryTests.start(app, "page-json-test");
        ActivityTracker.getInstance(app);
        Robolectric.buildActivity(Activity.class).setup();
        TrackEvent page = ActivityTracker.getCurrentPage();
        // A record holding one page: fillEvents writes it into payload as the first element of the
        // array named by the page's event type.
        EventRecord pack = new EventRecord();
        pack.pages = Collections.singletonList(page);
        pack.fillEvents();
        assertEquals(page.toFullJson().toString(), pack.payload.getJSONArray(page.getEventType()).get(0).toString());
    }
}
