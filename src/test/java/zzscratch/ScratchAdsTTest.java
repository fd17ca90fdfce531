package zzscratch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScratchAdsTTest {
    private void add(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            System.err.println("SCR ok " + f);
            android.view.View report = f.getView().findViewById(com.dorlarex.touping.R.id.report_layout);
            System.err.println("SCR report " + (report == null ? null : report.getVisibility()));
        } catch (Throwable t) {
            System.err.println("SCR fail " + f + " " + t);
        }
    }

    @Test
    public void run() {
        add(new com.dorlarex.touping.fragment.ConnectFragment());
        add(new com.dorlarex.touping.fragment.ToolFragment());
    }
}
