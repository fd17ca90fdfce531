/*
 * Checks one filler screen under Robolectric in two ways: ClockActivity is looked up in the
 * package manager and started, and its generated view binding is inflated and bound by hand. The
 * activity test reads the content frame's first child to reach the layout root. The binding tests
 * compare that root with the text view's parent, and check the error bind gives when the id is
 * absent. The tests share no state.
 */
package com.quanolin.pingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quanolin.pingle.afgaarb43.ClockActivity;
import com.zenberia.rmon.databinding.WefComQuanolinPingleAfgaarb43ActivityWxgzvc2Binding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The filler screens: a registered screen opens with its layout, and the binding of that layout finds its view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the screens need nothing of the app's own start
public class FillerScreensTest {

    @Test
    public void fillerScreenIsRegisteredAndShowsItsLayout() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException for a screen missing from the manifest, so
        // this call alone fails the test for an unregistered screen; its result is not needed.
        app.getPackageManager().getActivityInfo(new ComponentName(app, ClockActivity.class), 0);
        Activity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // android.R.id.content is the frame that setContentView fills, so its child 0 is the root
        // of the screen's layout.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof LinearLayout);
        assertTrue(activity.findViewById(com.zenberia.rmon.R.id.tv_text_ietrsp) instanceof TextView);
    }

    @Test
    public void bindingInflatesItsLayoutAndFindsItsTextView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        WefComQuanolinPingleAfgaarb43ActivityWxgzvc2Binding binding =
                WefComQuanolinPingleAfgaarb43ActivityWxgzvc2Binding.inflate(inflater);
        // The root being the text view's parent shows the text view is a direct child of the
        // layout root, not nested deeper.
        assertEquals(binding.getRoot(), binding.tvTextIetrsp.getParent());
    }

    @Test
    public void bindingOfAViewWithoutItsTextViewNamesTheMissingId() {
        LinearLayout other = new LinearLayout(RuntimeEnvironment.getApplication());
        // A bare LinearLayout has no child with the id, so bind throws NullPointerException; only
        // the end of the message is checked, since it ends with the resource's type and entry
        // name.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> WefComQuanolinPingleAfgaarb43ActivityWxgzvc2Binding.bind(other));
        assertTrue(e.getMessage().endsWith("id/tv_text_ietrsp"));
    }
}
