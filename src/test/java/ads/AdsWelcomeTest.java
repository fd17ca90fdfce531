package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.evtelin.connect.ConnectApplication;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.zenberia.rmon.App;
import com.zenberia.rmon.AttributionAccurateCallback;
import com.zenberia.rmon.R;
import com.zenberia.rmon.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.device2.ActivityTracker;
import app.ui.animation.BannerDataFactory;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

/**
 * The welcome screen of an ad user: after consent it shows the interstitial, and the main screen follows the closed
 * ad, or the failed one, long before the 30 s progress would end.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsWelcomeTest {

    @After
    public void tearDown() {
        config.AppConfig.INSTANCE.attributionCode = null;
        app.ui.AppConfig.info = null;
        app.ui.AppConfig.config = null;
        app.ui.AppConfig.appConfigCache = null;
        App.activities.clear();
        FragmentSwitcher.Companion.setCurrentFragment(null);
    }

    /** The accurate attribution of an ad user has arrived (it starts the ad SDK); the user opens the app and consents. */
    private static WelcomeActivity welcomeAdUser(String codeName) {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate stops at its main-process check here: the SDK and the activity list are set up as App does.
        System.setProperty(ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        ConnectApplication.starter(app).setApp(ServeEnum.AD, "", "");
        ActivityTracker.registerLifecycleCallbacks(app, App.activities);
        InterstitialVideoManager.instance = null;
        AdsInterstitialTest.applyCodes(codeName);
        AttributionAccurateResponse attribution = new AttributionAccurateResponse();
        attribution.setAttributionCode("oceanengine");
        attribution.setFirstTime("2020-01-01 00:00:00");
        new AttributionAccurateCallback().ok(attribution);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        WelcomeActivity.agreementPopup.findViewById(R.id.tv_consent).performClick();
        return welcome;
    }

    private static Intent assertMainScreenBeforeTheProgressEnds(WelcomeActivity welcome, long since) {
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FragmentSwitcher.Companion.getCurrentFragment() instanceof HomeFragment);
        assertTrue(welcome.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - since < 30_000);
        return next;
    }

    @Test
    public void theMainScreenFollowsTheClosedInterstitial() {
        long since = SystemClock.uptimeMillis();
        WelcomeActivity welcome = welcomeAdUser("102030");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the ad is showing", shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertMainScreenBeforeTheProgressEnds(welcome, since);
    }

    @Test
    public void theMainScreenFollowsAnInterstitialThatCannotLoad() {
        long since = SystemClock.uptimeMillis();
        WelcomeActivity welcome = welcomeAdUser("");
        // a few main-thread tasks, not the progress's 30 s of animation frames
        for (int i = 0; i < 20 && !welcome.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Intent next = assertMainScreenBeforeTheProgressEnds(welcome, since);

        // the main screen opens on the home dashboard; its init sets the banner up, then stops at the banner
        // indicator's colour, a hidden string
        ActivityController<AuditMainActivity> main = Robolectric.buildActivity(AuditMainActivity.class, next).create();
        assertThrows(StringIndexOutOfBoundsException.class, main::start);
        HomeFragment home = (HomeFragment) FragmentSwitcher.Companion.getCurrentFragment();
        assertSame(home.binding.banner, main.get().findViewById(R.id.banner));
        assertEquals(BannerDataFactory.getBannerBeans().size(), home.binding.banner.getRealCount());
    }
}
