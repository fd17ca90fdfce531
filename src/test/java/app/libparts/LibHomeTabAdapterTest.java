/*
 * Builds a real FragmentActivity under Robolectric and checks the home tab adapter against it: two
 * pages, the second backed by a FunctionFragment, and tab views that carry an image and are reused
 * when one is passed back.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.zenberia.rmon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.phone.cleaner.adapter.HomeTabAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.FunctionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibHomeTabAdapterTest {
    @Test
    public void adapterDrawsATabForEachPageAndReusesTheCachedView() {
        // setup drives the activity through its lifecycle, so its fragment manager is ready for
        // the adapter.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeTabAdapter adapter = new HomeTabAdapter(activity, activity.getSupportFragmentManager());
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getFragmentForPage(1) instanceof FunctionFragment);

        // With no view to recycle, the adapter builds a new tab inside the given parent; the test
        // expects its image view to hold a drawable for page 1.
        View tab = adapter.getViewForTab(1, null, new FrameLayout(activity));
        assertNotNull(((ImageView) tab.findViewById(R.id.tab_main_image)).getDrawable());
        // When a view is passed in, that same instance comes back, even for another position, and
        // no parent is needed.
        assertSame(tab, adapter.getViewForTab(0, tab, null));
    }
}
