package com.zenberia.rmon;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start under Robolectric, which stands in for Android: it creates {@link App}, launches the
 * launcher activity (or the one named by -Dstart.activity=CLASS) and runs the main looper forward, printing each
 * activity that comes up with the texts it shows. -Dstart.steps="id1,id2,field=text" then taps the views with
 * those id names in order, or types a text into a field, following each activity that a step starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    private static final String[] ID_PACKAGES = {"com.zenberia.rmon", "android"};

    private Activity current;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no launcher activity", intent);
        } else {
            intent = new Intent().setClassName(app, name);
        }
        show(intent, 2);
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            int eq = step.indexOf('=');
            String id = eq < 0 ? step.trim() : step.substring(0, eq).trim();
            View view = find(id);
            if (view == null) {
                System.out.println("[start] no view with id " + id);
                continue;
            }
            try {
                if (eq < 0) {
                    System.out.println("[start] tap " + id);
                    view.performClick();
                } else {
                    System.out.println("[start] type into " + id);
                    ((EditText) view).setText(step.substring(eq + 1));
                }
                settle(35);
            } catch (RuntimeException e) {
                System.out.println("[start] the app crashed: " + e);
                break;
            }
        }
        assertNotNull(current);
    }

    /** Starts the activity of the intent, runs the looper forward and follows each activity started meanwhile. */
    private void show(Intent intent, int seconds) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        settle(seconds);
    }

    /** Runs the main looper the given seconds forward, prints what shows, and opens an activity started meanwhile. */
    private void settle(int seconds) throws ClassNotFoundException {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        print();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            show(next, 2);
        }
    }

    private void print() {
        System.out.println("[start] activity " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : ""));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("[start]   window " + root.getClass().getSimpleName() + ": " + texts);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Walks the tree itself: a popup's root may not hand its content to findViewById. */
    private static View findIn(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(String idName) {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        for (int r = roots.size() - 1; r >= 0; r--) {
            for (String pkg : ID_PACKAGES) {
                int id = current.getResources().getIdentifier(idName, "id", pkg);
                View view = id == 0 ? null : findIn(roots.get(r), id);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    return view;
                }
            }
        }
        return null;
    }
}
