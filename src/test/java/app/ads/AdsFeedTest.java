/*
 * Checks two ways an ad fills a screen's container. In the first, a feed ad is loaded into
 * FeedAdManager's pool, taken out, rendered as the container's only child and then released. In
 * the second, a splash ad reports loaded, adds its view and later reports close. setUp applies ad
 * codes before starting the activity, initialises the ad SDK and installs a hidden FrameLayout as
 * the content view. Each test then drives the main looper by hand to move callbacks forward.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdSdkManager;
import ads.AdsInterstitialTest;
import app.ui.AdConfig;

/** Ads shown inside a screen's container: a feed ad from the pool (as HomeFragment does) and a splash ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsFeedTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        System.setProperty(com.evtelin.connect.ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.evtelin.connect.ConnectApplication.starter(org.robolectric.RuntimeEnvironment.getApplication())
                .setApp(com.evtelin.connect.enums.ServeEnum.AD, "", "");
        // Codes are applied before the activity starts and the SDK initialises, so the managers
        // built afterwards read these codes.
        AdsInterstitialTest.applyCodes("304050");
        activity = AdsInterstitialTest.startActivity();
        AdSdkManager.getInstance().init(activity);
        container = new FrameLayout(activity);
        // The container starts GONE so the feed test can see the renderer turn it VISIBLE and
        // release turn it back.
        container.setVisibility(View.GONE);
        activity.setContentView(container);
    }

    @Test
    public void aFeedAdRendersIntoItsContainerAndIsReleased() {
        // Clearing the singleton gives this test a new manager with an empty pool.
        FeedAdManager.instance = null;
        // FeedAdManager.loadAd sizes its slot with ScreenUtil, whose service name is hidden (it gets no
        // WindowManager): the pool is filled through the manager's own listener with a slot of fixed size.
        AdSlot slot = new AdSlot.Builder().setCodeId(FeedAdManager.getInstance().getCodeIdText()).setImageAcceptedSize(1080, 346)
                .setAdCount(3).build();
        // The manager's own listener receives the loaded ads, so they land in its pool just as a
        // manager-driven load would leave them.
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, FeedAdManager.getInstance().createFeedListener());
        shadowOf(Looper.getMainLooper()).idle();
        // takeAd returns one ad from the pool filled above; a null here means the listener stored
        // nothing.
        TTFeedAd ad = FeedAdManager.getInstance().takeAd(activity);
        assertNotNull(ad);

        NativeAdRenderer.getInstance().renderExpressAd(FeedAdManager.getInstance().getCodeIdText(), activity, container, ad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        // The rendered container holds the ad's own view as its single child, not a wrapper around
        // it.
        assertSame(ad.getAdView(), container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());

        // Releasing removes the ad view and hides the container again, putting it back in the
        // state setUp left it in.
        NativeAdRenderer.getInstance().releaseAd(container);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    /** J2: nothing in the app calls the splash managers yet; ads.SplashAdManager fills the container it is given. */
    @Test
    public void aSplashAdFillsItsContainerAndHandsOnWhenClosed() {
        // This test shows the container itself, because setUp left it GONE.
        container.setVisibility(View.VISIBLE);
        List<String> heard = new ArrayList<>();
        ads.SplashAdManager.getInstance().loadSplashAd(activity, AdConfig.AdEnvironment.FULL_SCREEN, 1080, 1920, container,
                new ads.SplashAdManager.SplashCallback() {
                    @Override
                    public void onSplashLoaded() {
                        heard.add("loaded");
                    }

                    @Override
                    public void close() {
                        heard.add("close");
                    }

                    @Override
                    public void onSplashFailed() {
                        heard.add("failed");
                    }
                }, "welcome");
        // A single idle delivers the load: only "loaded" is heard, and the splash view is already
        // the container's one child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), heard);
        assertEquals(1, container.getChildCount());
        // After four more simulated seconds the splash closes without any tap, and close follows
        // loaded exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("loaded", "close"), heard);
    }

    /** app.ads.SplashAdManager loads without a callback too; closing its splash still ends it. */
    @Test
    public void aSplashLoadedWithoutCallbackCloses() {
        container.setVisibility(View.VISIBLE);
        SplashAdManager.instance = null;
        // The callback argument is null here; the load still adds the splash view and the later
        // close must not need a callback.
        SplashAdManager.getInstance().loadSplash(activity, AdConfig.AdEnvironment.FULL_SCREEN, 1080, 1920, container, null, "welcome");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // the splash closes by itself
    }
}
