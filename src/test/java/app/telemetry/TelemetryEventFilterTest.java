/*
 * Checks page event filtering: the app's page list becomes a block list or an allow list, per-page
 * referrer lists narrow it further, and an empty list removes the filter. It also checks that
 * dropped-event counts reported with different reasons give different payloads, and that an allow
 * list of one kind leaves events of the other kind untouched.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.log.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page event filter the app sets (block or allow list) decides which page events are kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryEventFilterTest {

    @Test
    public void blockListDropsListedPagesAndAllowListKeepsOnlyThem() {
        AppLogInstance tracker = new AppLogInstance();
        // Empty and null names in the list are accepted; only Checkout matters to the checks
        // below.
        tracker.setEventFilter(Arrays.asList("Checkout", "", null), true);
        EventFilter block = tracker.getEventFilter();
        // The second argument is the referrer, and null means none.
        assertFalse(block.accept("Checkout", null));
        assertTrue(block.accept("Home", null));

        tracker.setEventFilter(Arrays.asList("Checkout"), false);
        EventFilter allow = tracker.getEventFilter();
        assertTrue(allow.accept("Checkout", null));
        assertFalse(allow.accept("Home", null));

        // An empty list clears the filter instead of blocking or allowing nothing.
        tracker.setEventFilter(Collections.<String>emptyList(), true);
        assertNull(tracker.getEventFilter());
    }

    @Test
    public void referrerListsApplyPerPage() {
        Set<String> none = new HashSet<>();
        Map<String, Set<String>> fromAd = Collections.<String, Set<String>>singletonMap("Detail",
                new HashSet<>(Collections.singletonList("Ad")));
        // No page is listed outright; the map ties the page Detail to the referrer Ad.
        EventFilter block = new BlockListEventFilter(none, fromAd);
        assertFalse(block.accept("Detail", "Ad"));
        // The same page reached from another referrer passes the block list.
        assertTrue(block.accept("Detail", "Home"));

        EventFilter allow = new AllowListEventFilter(none, fromAd);
        assertTrue(allow.accept("Detail", "Ad"));
        // The allow list keeps Detail only when it comes from Ad.
        assertFalse(allow.accept("Detail", "Home"));
    }

    /** A dropped event is counted with its reason: drops for two reasons give two payloads. */
    @Test
    public void droppedEventsAreReportedWithTheirReason() {
        List<Payload> sent = new ArrayList<>();
        // The sink only collects each payload.
        EventSink sink = sent::add;
        // The two calls differ only in the last argument, 1002 versus 1005, so the differing JSON
        // must come from it.
        EventReporter.reportCount(sink, 2L, "device-1", 1002);
        EventReporter.reportCount(sink, 2L, "device-1", 1005);
        assertNotEquals(sent.get(0).toJson().toString(), sent.get(1).toJson().toString());
    }

    /** An allow list of events alone keeps every page event, and one of pages alone every custom event. */
    @Test
    public void anAllowListOfOneKindKeepsTheEventsOfTheOther() {
        EventFilter eventsOnly = new EventFilter(LoggerFactory.getLogger());
        // Only the event allow set is filled, so the page allow set stays empty.
        eventsOnly.mAllowEventSet.add("buy");
        PageEvent page = new PageEvent("Home");
        List<Event> events = new ArrayList<>(List.of(page));
        // The page event is not judged against the event allow list, so it is kept.
        eventsOnly.filterEvents(events, null);
        assertEquals(List.of(page), events);

        EventFilter pagesOnly = new EventFilter(LoggerFactory.getLogger());
        pagesOnly.mAllowPageSet.add("Home");
        CustomEvent custom = new CustomEvent("buy", null);
        events = new ArrayList<>(List.of(custom));
        pagesOnly.filterEvents(events, null);
        // Likewise, a custom event named buy passes a filter that lists only pages.
        assertEquals(List.of(custom), events);
    }
}
