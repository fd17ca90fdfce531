package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.zenberia.rmon.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.AdConfig;

/** The full-screen video the Welcome screen shows (InterstitialVideoManager), as WelcomeActivity calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {
    private Activity activity;

    /** What a screen's callback heard, in order. */
    static class Heard implements InterstitialVideoManager.VideoCallback {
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
        List<ProductAdCodeResponse> codes = new ArrayList<>();
        for (AdConfig.AdEnvironment environment : AdConfig.AdEnvironment.values()) {
            ProductAdCodeResponse code = new ProductAdCodeResponse();
            code.setAppId("5001");
            code.setCodeLoc(environment.getLabel());
            code.setCodeName(codeName);
            codes.add(code);
        }
        AdConfig.INSTANCE.apply(codes);
    }

    public static Activity startActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!App.activities.contains(activity)) {
            App.activities.add(activity);
        }
        return activity;
    }

    @Before
    public void setUp() {
        System.setProperty(com.evtelin.connect.ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.evtelin.connect.ConnectApplication.starter(org.robolectric.RuntimeEnvironment.getApplication())
                .setApp(com.evtelin.connect.enums.ServeEnum.AD, "", "");
        InterstitialVideoManager.instance = null;
        applyCodes("102030");
        activity = startActivity();
        AdSdkManager.getInstance().init(activity);
    }

    @Test
    public void closingTheAdReachesTheCallback() {
        Heard heard = new Heard();
        InterstitialVideoManager.getInstance().show(activity, heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show"), heard.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("show", "close"), heard.events);
    }

    @Test
    public void aFailedLoadReachesTheCallback() {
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
        InterstitialVideoManager.getInstance().show(activity, second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(List.of("show", "close"), first.events);
        assertEquals(List.of("show", "close"), second.events);
    }
}
