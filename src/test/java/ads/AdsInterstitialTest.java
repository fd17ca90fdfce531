/*
 * Robolectric tests that drive InterstitialVideoManager over a bare Activity. They read the
 * outcome from three places: the Heard callback, the paused main looper and the captured logs.
 * setUp fixes the order: backend base URL, SDK start, a fresh manager singleton, placement codes,
 * then the activity and the ad SDK init that takes it. Time moves only when the main looper is
 * idled, and idleFor advances the clock far enough for an ad to close on its own. tearDown clears
 * the static app config the run filled.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.zenberia.rmon.App;
import com.zenberia.rmon.activity.SpeedAbout1FreeActivity;
import com.zenberia.rmon.activity.SpeedAboutFreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdUserInfo;
import app.init.SdkCore;
import app.settings.DebugSettings;
import app.ui.AdConfig;

/** The full-screen video the Welcome screen shows (InterstitialVideoManager), as WelcomeActivity calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {
    /**
     * Built fresh in setUp for each test and listed in App.activities before the ad SDK is
     * initialised with it.
     */
    private Activity activity;

    /** What a screen's callback heard, in order. */
    static class Heard implements InterstitialVideoManager.VideoCallback {
        /**
         * Kept in arrival order, so comparing against List.of checks both which callbacks ran and
         * their sequence.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void show() {
            events.add("show");
        }

        @Override
        public void close() {
            events.add("close");
        }

        @Override
        public void onLoadError() {
            events.add("error");
        }
    }

    /** Gives every placement the backend's code id, as ConnectProduct.getAdCode hands them to AdConfig. */
    public static void applyCodes(String codeName) {
        // Builds one code per AdEnvironment value, so every placement gets the same code name.
        List<ProductAdCodeResponse> codes = new ArrayList<>();
        for (AdConfig.AdEnvironment environment : AdConfig.AdEnvironment.values()) {
            ProductAdCodeResponse code = new ProductAdCodeResponse();
            code.setAppId("5001");
            code.setCodeLoc(environment.getLabel());
            code.setCodeName(codeName);
            codes.add(code);
        }
        // The test that fails the load relies on a second call to this, made after setUp's, taking
        // effect.
        AdConfig.INSTANCE.apply(codes);
    }

    public static Activity startActivity() {
        // setup() takes the activity through create, start and resume, so it is on screen before
        // an ad is shown over it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The check avoids a second entry when something else has already listed this activity.
        if (!App.activities.contains(activity)) {
            App.activities.add(activity);
        }
        return activity;
    }

    @Before
    public void setUp() {
        // Set before the SDK starts, so its requests go to a local address.
        System.setProperty(com.evtelin.connect.ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.evtelin.connect.ConnectApplication.starter(org.robolectric.RuntimeEnvironment.getApplication())
                .setApp(com.evtelin.connect.enums.ServeEnum.AD, "", "");
        // Clearing the static singleton makes getInstance build a new manager, so no manager state
        // carries over from an earlier test.
        InterstitialVideoManager.instance = null;
        applyCodes("102030");
        activity = startActivity();
        // Comes last because it takes the activity built just above.
        AdSdkManager.getInstance().init(activity);
    }

    @After
    public void tearDown() {
        // These static fields outlive a test; nulling them stops the next test from seeing this
        // run's config.
        app.ui.AppConfig.info = null;
        app.ui.AppConfig.config = null;
        app.ui.AppConfig.appConfigCache = null;
    }

    @Test
    public void closingTheAdReachesTheCallback() {
        Heard heard = new Heard();
        InterstitialVideoManager.getInstance().show(activity, heard);
        // idle runs only tasks that are already due, so the ad shows but the clock does not reach
        // its close.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show"), heard.events);
        // Moving the paused clock 4 s ahead lets the delayed close run, so the ad is expected to
        // close by itself within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("show", "close"), heard.events);
    }

    @Test
    public void aFailedLoadReachesTheCallback() {
        // With an empty code name the load fails, so show and close must never be called.
        applyCodes("");
        Heard heard = new Heard();
        InterstitialVideoManager.getInstance().show(activity, heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), heard.events);
    }

    @Test
    public void aShowWhileLoadingIsNotDropped() {
        Heard first = new Heard();
        Heard second = new Heard();
        InterstitialVideoManager.getInstance().show(activity, first);
        // Issued before any looper task runs, while the first ad is still loading; both callbacks
        // must still see show and then close.
        InterstitialVideoManager.getInstance().show(activity, second);
        // Twice the single-ad wait, which leaves room for both ads to close even if they run one
        // after the other.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(List.of("show", "close"), first.events);
        assertEquals(List.of("show", "close"), second.events);
    }

    /**
     * The shown ad's eCPM goes to the backend SDK for the attributed user (without attribution it would only warn).
     * The request stops at signing: SignUtil's digest name is a hidden string (MessageDigest.getInstance("") throws),
     * so the report ends in error and nothing reaches the Connect stand-in.
     */
    @Test
    public void aShownAdReportsItsEcpmToTheBackend() throws InterruptedException {
        AttributionData attribution = new AttributionData();
        attribution.setAppUserId("user-1");
        // Cached so the report has a user id to go out under.
        CacheLocal.setBean(AttributionData.class, attribution);
        List<String> outcome = new ArrayList<>();
        // Swaps the static report callback so the test can record the outcome; finally puts the
        // default ecpmCallback back.
        AdUserInfo.current = new Callback<Void>() {
            @Override
            public void ok(Void data) {
                outcome.add("ok");
            }

            @Override
            public void error(Integer code, String msg) {
                outcome.add("error " + code + " " + msg);
            }

            @Override
            public void warn(Integer code, String msg) {
                outcome.add("warn " + code);
            }
        };
        try {
            InterstitialVideoManager.getInstance().show(activity, new Heard());
            // The report finishes asynchronously, so the test polls up to 200 times at 10 ms,
            // about 2 s in all. Each pass also idles the looper so steps posted to the main thread
            // can run.
            for (int i = 0; i < 200 && outcome.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Restored in finally, so an exception during show does not leave the test callback or
            // the cached attribution in place for later tests.
            AdUserInfo.current = AdUserInfo.ecpmCallback;
            CacheLocal.clearBean(AttributionData.class);
        }
        // Exactly one callback call is expected; its kind is checked next.
        assertEquals(1, outcome.size());
        // The recorded entry doubles as the assertion message, so a failure shows what was
        // actually heard.
        assertTrue(outcome.get(0), outcome.get(0).startsWith("error " + Constant.SERVICE_ERROR_STATUS));
    }

    /** The out-of-app ad pages: the first closes with its full-screen video, then hands on to the interstitial page. */
    @Test
    public void theOutOfAppPagesCloseWithTheirAds() {
        // Both page managers' singletons are cleared so each page builds a fresh one.
        FullScreenVideoManager.instance = null;
        InterstitialAdManager.instance = null;
        AttributionAccurateResponse attribution = new AttributionAccurateResponse();
        attribution.setFirstTime("2020-01-01 00:00:00");
        config.AppConfig.INSTANCE.save(attribution);
        ActivityController<SpeedAboutFreeActivity> first = Robolectric.buildActivity(SpeedAboutFreeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after idle the page is still open, because its video has not closed yet.
        assertFalse("the video is showing", first.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(first.get().isFinishing());

        first.destroy();
        // Read only once the first page has finished and been destroyed, to find the page it
        // handed on to.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeedAbout1FreeActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured Intent, so the second page gets whatever the first one passed
        // along.
        SpeedAbout1FreeActivity second = Robolectric.buildActivity(SpeedAbout1FreeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the interstitial is showing", second.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(second.isFinishing());
    }

    /**
     * A tap on the showing ad is a click: the manager's onAdVideoBarClick reports it through the analytics upload
     * (EventRequest), which in debug logs each report twice under its hidden (empty) tag before it uploads.
     */
    @Test
    public void aTapOnTheAdReachesTheClickReport() {
        // Saved so finally can put the original user config back.
        DebugSettings previous = SdkCore.INSTANCE.getUserConfig();
        DebugSettings debug = new DebugSettings();
        // Debug mode makes the analytics upload log each report, and those log lines are the only
        // trace of the click that the test can count.
        debug.debugEnabled = true;
        SdkCore.INSTANCE.setUserConfig(debug);
        try {
            InterstitialVideoManager.getInstance().show(activity, new Heard());
            shadowOf(Looper.getMainLooper()).idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            // Counted just before the click, so any logs from showing the ad are excluded; the
            // click must add exactly two.
            long before = reportLogs();
            ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
            assertEquals(before + 2, reportLogs());
        } finally {
            SdkCore.INSTANCE.setUserConfig(previous);
        }
    }

    private static long reportLogs() {
        // Counts only the captured log entries whose tag and message are both empty, which is the
        // shape the report's debug lines take here.
        return ShadowLog.getLogsForTag("").stream().filter(l -> l.msg.isEmpty()).count();
    }
}
