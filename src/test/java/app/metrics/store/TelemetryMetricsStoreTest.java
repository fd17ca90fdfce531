/*
 * Records values through a recorder backed by an in-memory metric store, then drains them,
 * checking that records sharing a dimension value merge into one metric and that a drain leaves
 * the store empty.
 */
package app.metrics.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryMetricsStoreTest {

    private static List<Metric> drain(Metrics metrics) {
        List<Metric> out = new ArrayList<>();
        // drain hands batches to the callback, and addAll collects every batch into one list.
        metrics.drain(out::addAll);
        return out;
    }

    /** Values recorded under one dimension value add up in one group; draining empties the store. */
    @Test
    public void recordsGroupByDimensionAndDrainEmptiesTheStore() throws Exception {
        Metrics metrics = Metrics.Companion.createManager(new InMemoryMetricStore());
        // The flags are combined with bitwise OR to ask for count and sum together, and host is
        // the one grouping dimension.
        Recorder recorder = metrics.newRecorder("sdk_upload", Metrics.COUNT | Metrics.SUM,
                Collections.singletonList("host"), null);
        recorder.record(2, new JSONObject().put("host", "a"));
        recorder.record(3, new JSONObject().put("host", "a"));
        // Host a gets two records and host b gets one, so the drain must yield two metrics.
        recorder.record(5, new JSONObject().put("host", "b"));

        List<Metric> drained = drain(metrics);
        assertEquals(2, drained.size());
        // The order of drained metrics is not assumed, so the a group is picked by its host param.
        Metric a = drained.get(0).getParams().optString("host").equals("a") ? drained.get(0) : drained.get(1);
        assertEquals(2, a.getCount());
        // For host a the count is 2 and the sum is 2 + 3 = 5.
        assertEquals(5.0, a.getSum(), 0.0);
        assertTrue(drain(metrics).isEmpty());
    }
}
