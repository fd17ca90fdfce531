/*
 * Runs the cleaning, cool-down and battery tool screens under Robolectric, from the button tap
 * through an optional ad to the start of the result page. It also covers a home banner that opens
 * its tool and the Wi-Fi signal-level math. `adsReady` must run first in each ad test, because it
 * rebuilds the shared ad state. `launcherApps` feeds the package manager fake apps for screens
 * that list apps. Several screens load apps on their own threads, so the tests poll: they advance
 * the main looper and sleep in real time until a result shows or a try limit runs out.
 */
package o0o0o0.ooo00o0.oo0o00o.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.AdSdkManager;
import ads.AdsInterstitialTest;
import app.ads.FullScreenVideoAds;
import app.ads.NewUserVideoAds;
import app.device2.ActivityTracker;
import app.main.ui.bean.BannerBean;
import app.phone.cleaner.adapter.ConsumptionAdapter;
import app.phone.cleaner.adapter.HomeBannerAdapter;
import app.ui.animation.BannerDataFactory;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ResultsPageActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

/** The tool screens (J13-J18) through their ad to the result page, and the Wi-Fi security details (J19). */
@RunWith(RobolectricTestRunner.class)
public class ScreensToolsTest {

    /** The ad SDK as App and the attribution callback set it up, with the backend's code for every placement. */
    private static void adsReady(String codeName) {
        Application app = RuntimeEnvironment.getApplication();
        // The base URL property is set before `starter` runs, so the connect library is pointed at
        // a local address from its first use.
        System.setProperty(com.evtelin.connect.ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        com.evtelin.connect.ConnectApplication.starter(app).setApp(com.evtelin.connect.enums.ServeEnum.AD, "", "");
        ActivityTracker.registerLifecycleCallbacks(app, App.activities);
        // The full-screen ad singleton is cleared so that an ad left loaded by an earlier test
        // cannot be reused here.
        FullScreenVideoAds.instance = null;
        // Tests that pass "" expect no ad to load, and tests that pass "506070" expect an ad to
        // show.
        AdsInterstitialTest.applyCodes(codeName);
        AdSdkManager.getInstance().init(app);
    }

    /** Apps that answer the launcher query (its action and category are hidden strings, "" at run time). */
    private static void launcherApps(int count) {
        // Each fake app gets a distinct package and label. For example, a count of 3 gives
        // com.example.app0 to com.example.app2, labelled "App 0" to "App 2".
        for (int n = 0; n < count; n++) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = app.activityInfo.name = "com.example.app" + n;
            app.activityInfo.applicationInfo = new ApplicationInfo();
            app.activityInfo.applicationInfo.packageName = app.activityInfo.packageName;
            app.activityInfo.applicationInfo.nonLocalizedLabel = "App " + n;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent("").addCategory(""), app);
        }
    }

    private static void assertResultPageOpened(Activity screen) {
        // `getNextStartedActivity` removes the intent it returns, so a second call gives null
        // unless another start happened. The double-start test relies on this.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultsPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // the result page itself does not open here: its extras' keys are hidden (so every branch runs) and the Wi-Fi
        // and screen-size lookups it makes ask for services whose names are hidden strings (getSystemService("") is null)
    }

    @After
    public void tearDown() {
        // `registerLifecycleCallbacks` adds each created activity to the static `App.activities`
        // list, so the list is emptied to keep one test's activities out of the next.
        App.activities.clear();
    }

    @Test
    public void junkCleanEmptiesTheCacheAndShowsTheResultAfterItsAd() throws IOException {
        adsReady("506070");
        // A 4096-byte file in the cache directory gives the cleaner something to remove, and its
        // absence afterwards proves the clean ran.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        GarbageCleanupActivity screen = Robolectric.buildActivity(GarbageCleanupActivity.class).setup().get();
        screen.findViewById(R.id.clean_up_now).performClick();
        // `idle` runs only the tasks already due without moving the clock, so the ad can open but
        // nothing timed has run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the ad is showing", screen.isFinishing());
        // Moving the clock forward 4 seconds lets the ad run to its close, after which the result
        // page starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertResultPageOpened(screen);
        assertFalse(junk.exists());
    }

    @Test
    public void coolDownShowsTheResultWhenNoAdCanLoad() {
        adsReady("");
        PhoneCoolsDownActivity screen = Robolectric.buildActivity(PhoneCoolsDownActivity.class).setup().get();
        screen.findViewById(R.id.cool_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertResultPageOpened(screen);
        // The screen must set this result code when it hands over to the result page.
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void coolDownShowsItsAppCountFromTheMainThread() throws InterruptedException {
        adsReady("");
        PhoneCoolsDownActivity screen = Robolectric.buildActivity(PhoneCoolsDownActivity.class).setup().get();
        TextView count = screen.findViewById(R.id.text_value);
        List<Thread> writers = new CopyOnWriteArrayList<>();
        count.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Each text change records the thread that made it, so a write from a background
            // thread is caught even if the final text looks right.
            @Override public void afterTextChanged(Editable s) { writers.add(Thread.currentThread()); }
        });
        LottieAnimationView scan = screen.findViewById(R.id.acceleration);
        ((LottieDrawable) scan.getDrawable()).endAnimation();   // the scan ends: the app list loads on its own thread
        // The loop polls up to 50 times, each time advancing the looper 20 ms and sleeping 20 ms,
        // which is about one second of real time. It stops at the first write, since the load runs
        // on another thread.
        for (int i = 0; i < 50 && writers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertFalse("no count shown", writers.isEmpty());
        for (Thread writer : writers) {
            assertSame("the count was written off the main thread", Looper.getMainLooper().getThread(), writer);
        }
        int shown = Integer.parseInt(count.getText().toString());
        // Only counts from 10 through 14 pass. `launcherApps` is not called in this test.
        assertTrue(shown >= 10 && shown < 15);
    }

    @Test
    public void coolDownShowsOneAdAndOneResultWhenTheAppsLoadAtTheScansEnd() throws InterruptedException {
        adsReady("506070");
        PhoneCoolsDownActivity screen = Robolectric.buildActivity(PhoneCoolsDownActivity.class).setup().get();
        Thread.sleep(300);   // the screen's first load, on its own thread, finds no app yet
        // The fake apps are registered only after the first load, so only the load at the scan's
        // end sees them.
        launcherApps(3);
        LottieAnimationView scan = screen.findViewById(R.id.acceleration);
        ((LottieDrawable) scan.getDrawable()).endAnimation();   // the list loads now: its callback runs once per app
        RecyclerView list = screen.findViewById(R.id.cools_recyclerView);
        // The loop polls up to 100 times, about 2 seconds, until the list has rows.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {   // the list's own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The extra pause lets any later per-app callbacks from the loader thread arrive before
        // the clock is moved. Without it, a duplicate countdown could start after the checks.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));   // the countdown, then the ad until it closes
        assertResultPageOpened(screen);
        // A null here means the several per-app callbacks started the result page only once.
        assertNull("the result page opened again", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void batteryCheckListsEachAppOnce() throws InterruptedException {
        adsReady("");
        launcherApps(6);
        // There are eight fresh screens with the same 6 apps. A duplicate pick in any run fails
        // the test.
        for (int run = 0; run < 8; run++) {   // the picks are random: a repeat is likely, not certain, in one run
            ElectricityDetectionActivity screen = Robolectric.buildActivity(ElectricityDetectionActivity.class).setup().get();
            for (int i = 0; i < 200; i++) {   // the screen's first load of the apps, on its own thread
                // The test reads the screen's private list by reflection and waits up to 200 × 20
                // ms, about 4 seconds, for the load started in `setup`.
                List<?> loaded = ReflectionHelpers.getField(screen, "appInfoList");
                if (loaded != null && !loaded.isEmpty()) break;
                Thread.sleep(20);
            }
            LottieAnimationView scan = screen.findViewById(R.id.acceleration);
            ((LottieDrawable) scan.getDrawable()).endAnimation();
            RecyclerView list = screen.findViewById(R.id.consumption_recycler);
            ConsumptionAdapter adapter = (ConsumptionAdapter) list.getAdapter();
            for (int i = 0; i < 50 && adapter.getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            assertTrue("no app listed", adapter.getItemCount() > 0);
            Set<String> shown = new HashSet<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row is bound into a new holder and its label read back. `HashSet.add`
                // returns false on a label seen before, which fails the assertion.
                ConsumptionAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
                adapter.onBindViewHolder(row, i);
                assertTrue("an app is listed twice", shown.add(row.label.getText().toString()));
            }
        }
    }

    @Test
    public void aHomeBannerOpensItsToolWhenNoAdCanLoad() {
        adsReady("");
        // The new-user ad singleton is cleared too, because the banner tap goes through it.
        NewUserVideoAds.instance = null;
        // A plain Activity hosts the adapter, so the intent seen below comes only from the
        // banner's click.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 2 is the banner that the final assertion expects to open the junk-clean screen.
        BannerBean garbage = BannerDataFactory.getBannerBeans().get(2);
        HomeBannerAdapter adapter = new HomeBannerAdapter(home, List.of(garbage));
        HomeBannerAdapter.ViewHolder holder = adapter.onCreateHolder(new FrameLayout(home), 0);
        adapter.onBindView(holder, garbage, 0, 1);
        holder.anim.setFailureListener(error -> { });   // the animation's asset name is a hidden string
        holder.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(GarbageCleanupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signalLevelIsClampedBetweenNoneAndFull() {
        SecurityDetectionActivity activity = new SecurityDetectionActivity();
        // The three readings check both ends and the middle. -120 must give 0, -40 must give 100,
        // and -75 falls halfway at 50.
        assertEquals(0, activity.calculateSignalLevel(-120));
        assertEquals(50, activity.calculateSignalLevel(-75));
        assertEquals(100, activity.calculateSignalLevel(-40));
    }
}
