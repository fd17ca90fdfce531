package app.telemetry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.applog.exposure.ViewExposureParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.exposure.ExposureConfig;
import app.exposure.ExposureTracker;
import app.exposure.TrackEvent;

/**
 * Exposure tracking: a tracked view is reported when it is shown, not while it is hidden, and again when it shows up anew.
 * The instance's init never gets to make its exposure tracker (see TelemetryInitTest), so the test makes the one
 * init would make for the instance TrackerInit started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryExposureTest {

    @Test
    public void shownViewIsReportedOncePerAppearance() {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "exposure-test");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View banner = new View(activity);
        root.addView(banner, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);

        List<ViewExposureParam> reported = new ArrayList<>();
        ExposureTracker tracker = new ExposureTracker(log);
        tracker.trackViewWithData(banner, new TrackEvent<>("banner_shown", null,
                new ExposureConfig(0.5f, false, 0L, p -> reported.add(p))));
        assertEquals(1, reported.size());

        tracker.checkVisibility(activity);
        assertEquals(1, reported.size());

        banner.setVisibility(View.GONE);
        tracker.checkVisibility(activity);
        assertEquals(1, reported.size());

        banner.setVisibility(View.VISIBLE);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        tracker.checkVisibility(activity);
        assertEquals(2, reported.size());
    }
}
