/*
 * Drives the settings screen and the help-and-feedback screen through Robolectric, one fresh
 * activity per test. The tests check three things: a saved preference flips on each checkbox tap,
 * the help row starts the feedback activity, and the feedback form keeps only the last radio
 * choice and empties its text box once it is submitted.
 */
package o0o0o0.ooo00o0.oo0o00o.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import app.support.PrefsUtil;
import com.zenberia.rmon.R;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.HelpAndFeedbackActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, help and feedback (J22). */
@RunWith(RobolectricTestRunner.class)
public class ScreensSettingsTest {

    @Test
    public void recommendationSwitchIsSavedOnEveryTap() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CheckBox checkbox = activity.findViewById(R.id.checkbox);
        boolean first = checkbox.isChecked();
        checkbox.performClick();
        // The default passed is the old state, so if the tap saved nothing, the read returns
        // `first` and the assertion fails. The second read below uses the opposite default for the
        // same reason.
        assertEquals(!first, PrefsUtil.getBoolean("", first));
        checkbox.performClick();
        assertEquals(first, PrefsUtil.getBoolean("", !first));
    }

    @Test
    public void settingsOpenHelpAndFeedback() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.help_and_feedback_layout).performClick();
        // `getNextStartedActivity` reports the intent the click asked for. The activity itself is
        // not launched.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HelpAndFeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedbackTakesOneReasonAndClearsOnSubmit() {
        HelpAndFeedbackActivity activity = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        activity.findViewById(R.id.radio2).performClick();
        // Tapping radio5 after radio2 shows that the buttons act as one group: radio2 must be
        // unchecked again.
        activity.findViewById(R.id.radio5).performClick();
        assertFalse(((RadioButton) activity.findViewById(R.id.radio2)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.radio5)).isChecked());

        EditText content = activity.findViewById(R.id.feedback_content_edit);
        content.setText("slow");
        activity.findViewById(R.id.submit).performClick();
        // An empty field after submit is how the test tells that the submit went through.
        assertEquals("", content.getText().toString());
    }
}
