/*
 * Checks that AdDialogManager.showDialog hands control back to the screen's listener in both
 * outcomes. When an ad is loaded, shown and closed, the listener hears close; when no code is
 * configured, it hears onSkip. Before each test, setUp points the connect client at a local port,
 * clears the cached full-screen video manager, starts an activity and initialises the ad SDK on
 * it. ResultPage records every callback in order, so each test can assert that exactly one
 * callback was reached.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdSdkManager;
import ads.AdsInterstitialTest;

/** The ad a tool screen shows before its result page. */
@RunWith(RobolectricTestRunner.class)
public class AdsDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        System.setProperty(com.evtelin.connect.ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.evtelin.connect.ConnectApplication.starter(org.robolectric.RuntimeEnvironment.getApplication())
                .setApp(com.evtelin.connect.enums.ServeEnum.AD, "", "");
        // Drops any full-screen video manager kept in the static field by an earlier test in the
        // same JVM.
        FullScreenVideoAds.instance = null;
        activity = AdsInterstitialTest.startActivity();
        AdSdkManager.getInstance().init(activity);
    }

    /** PhoneCoolsDownActivity's listener shape: onSkip / close lead to the result page. */
    static class ResultPage implements AdDialogManager.AdDialogListener {
        final List<String> reached = new ArrayList<>();

        @Override
        public void onSkip() {
            reached.add("skip");
        }

        @Override
        public void close() {
            reached.add("close");
        }
    }

    @Test
    public void theResultPageFollowsTheClosedAd() {
        AdsInterstitialTest.applyCodes("506070");
        ResultPage page = new ResultPage();
        AdDialogManager.getInstance().showDialog("cool", activity, page);
        // Four seconds of simulated main-looper time let the ad load, show and close by itself
        // before the check; recording only "close" also proves onSkip never fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("close"), page.reached);
    }

    @Test
    public void theResultPageFollowsAnAdThatCannotLoad() {
        AdsInterstitialTest.applyCodes("");
        ResultPage page = new ResultPage();
        AdDialogManager.getInstance().showDialog("cool", activity, page);
        // With no code applied the ad fails from work already queued, so running the pending
        // main-looper tasks once is enough for onSkip to arrive.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("skip"), page.reached);
    }
}
