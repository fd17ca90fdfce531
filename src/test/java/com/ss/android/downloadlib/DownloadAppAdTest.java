/*
 * Drives ad downloads through DownloadCoreManager's ad manager, along with install, notifications,
 * compliance checks, the icon cache and the delegate activity, under Robolectric. The downloads
 * run against a LocalFileServer that serves a 32 KiB random game.apk from a temp folder. setUp
 * rebinds the SDK to the test's application and starts the server; tearDown stops it. The shared
 * listener writes each status into statuses and the failed download's id into failedId, which
 * later steps use to find that download's records. await pumps the main looper and starts
 * DownloadService by hand whenever the engine asks for it, since Robolectric only records service
 * starts.
 */
package com.ss.android.downloadlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;

import com.ss.android.download.api.config.DefaultDownloadStatusChangeListener;
import com.ss.android.download.api.config.DownloadPolicy;
import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.download.api.config.OptionProvider;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.impl.RecordingRequestProvider;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdEventScheduler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdRecord;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.compliance.ComplianceCallback;
import com.ss.android.downloadlib.addownload.compliance.ComplianceSubmitter;
import com.ss.android.downloadlib.addownload.compliance.BitmapCache;
import com.ss.android.downloadlib.install.InstallWaiter;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.monitor.DownloadTracker;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadTaskBuilder;
import com.ss.android.socialbase.appdownloader.callback.DownloadEventListener;
import com.ss.android.socialbase.appdownloader.callback.InstallDispatcher;
import com.ss.android.socialbase.downloader.depend.TaskCallback;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import org.json.JSONObject;
import com.ss.android.download.api.model.EventModel;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.ResumeRecord;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadNotification;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;
import com.ss.android.socialbase.downloader.downloader.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import fileserver.LocalFileServer;

/** An ad click through AdDownloadManagerImpl, against the loopback file server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAppAdTest {
    private Application app;
    private File served;
    private LocalFileServer server;
    /**
     * Written from the SDK's callbacks and read by await's conditions on the test thread, so a
     * copy-on-write list is used.
     */
    private final List<String> statuses = new CopyOnWriteArrayList<>();
    /**
     * Stays -1 until onDownloadFailed runs; volatile so the polling test thread sees the id set by
     * the callback.
     */
    private volatile long failedId = -1;

    /**
     * Each callback adds one word to statuses, and tests check only whether a word is present, not
     * the order of the words.
     */
    private final DefaultDownloadStatusChangeListener listener = new DefaultDownloadStatusChangeListener() {
        @Override
        public void onDownloadStart(DownloadModel model, DownloadController controller) {
            statuses.add("start");
        }

        @Override
        public void onDownloadActive(DownloadShortInfo info, int percent) {
            statuses.add("active");
        }

        @Override
        public void onDownloadFailed(DownloadShortInfo info) {
            failedId = info.id;
            statuses.add("failed");
        }

        @Override
        public void onDownloadFinished(DownloadShortInfo info) {
            statuses.add("finished");
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DownloadSdkConfig.init2(app); // each test has its own application; the SDK keeps the first one otherwise
        served = Files.createTempDirectory("served").toFile();
        // 32 KiB drawn from a fixed seed, so the served apk has the same bytes on every run.
        byte[] content = new byte[32 * 1024];
        new Random(3).nextBytes(content);
        Files.write(new File(served, "game.apk").toPath(), content);
        // start returns the server itself, so the field holds the running instance whose url and
        // getRequestCount the tests use.
        server = new LocalFileServer(served).start();
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's setUp starts its own over a fresh folder.
        server.stop();
    }

    /**
     * Builds an ad model whose URL points at the served game.apk; each test passes its own ad id
     * and package, and later lookups in AdModelCache go by that ad id.
     */
    private AdDownloadModel model(long adId, String packageName) {
        return new AdDownloadModel.Builder().setAdId(adId).setLogExtra("{}").setIsAd(true)
                .setPackageName(packageName).setAppName("Game").setDownloadUrl(server.url("game.apk"))
                .setMimeType("application/vnd.android.package-archive")
                // the app's own external folder needs no storage permission (the permission's name is hidden)
                .setFilePath(new File(app.getExternalCacheDir().getParent(), "ads").getPath()).build();
    }

    /**
     * Up to 400 rounds with a 25 ms sleep, about ten seconds. Each round runs pending main-looper
     * work, then starts DownloadService if the engine asked for it, and only then checks the
     * condition.
     */
    private boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            // Robolectric records startService without running the service, so the service is
            // built here and given one start command; a recorded start of any other service is
            // taken off the queue and dropped.
            if (started != null && DownloadService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    @Test
    public void clickStartsDownloadAndReportsStatus() throws Exception {
        // getInstance is given the test's application, which setUp has already handed to
        // DownloadSdkConfig.
        DownloadCoreManager core = DownloadCoreManager.getInstance(app);
        assertNotNull(core);
        AdDownloadModel model = model(4101L, "com.example.game");

        // With the third argument true the download starts at once;
        // confirmDialogStartsTheDownloadOnYes passes false and gets a dialog instead.
        core.getAdDownloadManager().tryStartDownload(app, "card", true, model, null, null, listener, 1);

        // The start status is awaited first, then a request at the server, then the failure.
        assertTrue(await(() -> statuses.contains("start")));
        assertTrue(await(() -> server.getRequestCount() > 0));
        // the hidden file mode stops the write (error 1048), so the download ends failed
        assertTrue(String.valueOf(statuses), await(() -> statuses.contains("failed")));
    }

    @Test
    public void confirmDialogStartsTheDownloadOnYes() throws Exception {
        // A real activity is needed here because the dialog is shown on it; with false the call
        // returns that dialog instead of starting the download.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DownloadCoreManager.getInstance(app).getAdDownloadManager()
                .tryStartDownload(activity, "card", false, model(4104L, "com.example.game4"), null, null, listener, 4);
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper has run, there may still be no request while the dialog waits for an
        // answer.
        assertEquals(0, server.getRequestCount());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only after the positive button is clicked does a request reach the server.
        assertTrue(await(() -> server.getRequestCount() > 0));
    }

    @Test
    public void downloadEventsReachTheHostsEventUpload() throws Exception {
        RecordingRequestProvider upload = new RecordingRequestProvider();
        // The recording provider takes the host's place for event uploads and collects each event
        // with its ad id and extra JSON in upload.events.
        DownloadSdkConfig.setRequestProvider(upload);
        DownloadCoreManager.getInstance(app).getAdDownloadManager()
                .tryStartDownload(app, "card", true, model(4105L, "com.example.game5"), null, null, listener, 5);

        assertTrue(await(() -> statuses.contains("failed")));
        // First any event for this ad is awaited, then one whose extra carries the failed status
        // -1.
        assertTrue(await(() -> upload.events.stream().anyMatch(e -> e.adId == 4105L)));
        // status events reach DownloadEventReporter too: its keys are hidden strings (all ""), the failed status stays
        assertTrue(await(() -> upload.events.stream().anyMatch(e -> e.adId == 4105L && e.extra.optInt("") == -1)));
        // the engine's own monitor calls reach the host too, through the ad layer's monitor, on the caller's thread
        int downloadId = AdModelCache.getInstance().getAllAdRecords().get(4105L).getAdIndex();
        // Only events for ad 4105 are noted, so calls for other downloads do not add threads.
        List<Thread> senders = new CopyOnWriteArrayList<>();
        DownloadSdkConfig.setRequestProvider(new RecordingRequestProvider() {
            @Override
            public void sendV1(EventModel event) {
                if (event.adId == 4105L) {
                    senders.add(Thread.currentThread());
                }
            }
        });
        // record is called on the test thread. Finding that same thread in senders shows the
        // monitor call reached sendV1 before record returned, with no hop to another thread.
        Downloader2.getEventMonitor().record(downloadId, "engine_check", new JSONObject());
        assertTrue(senders.contains(Thread.currentThread()));
    }

    @Test
    public void statusEventsReachTheTracker() throws Exception {
        DownloadCoreManager.getInstance(app);
        // The tracker comes from getInstance, so its size is taken before the task starts and only
        // growth is checked.
        int before = DownloadTracker.getInstance().events.size();
        // a task with the host's monitor scene (the ad model of the stand-in has none)
        AppDownloadManager.getInstance().addTask(new DownloadTaskBuilder(app, server.url("game.apk")).setSaveName("game.apk")
                .setUrl(app.getExternalCacheDir().getPath()).setExtraInfo("card"));

        // Any new tracker event passes; its content is not checked.
        assertTrue(await(() -> DownloadTracker.getInstance().events.size() > before));
    }

    @Test
    public void resumeResultReachesTheAdRecord() throws Exception {
        DownloadCoreManager.getInstance(app).getAdDownloadManager()
                .tryStartDownload(app, "card", true, model(4107L, "com.example.game7"), null, null, listener, 7);
        // failedId above zero means the listener saw the failure, so both the ad record and the
        // engine's info for this ad now exist.
        assertTrue(await(() -> failedId > 0));
        AdDownloadRecord record = AdModelCache.getInstance().getAllAdRecords().get(4107L);
        // The ad record's getAdIndex is used as the engine's download id.
        DownloadInfo info = Downloader.getInstance(app).getDownloadInfo(record.getAdIndex());
        info.setStatus(-5); // as the engine's record loader marks a download left unfinished

        // One unfinished download is handed to the resume handler, the way the engine hands over
        // downloads it finds unfinished.
        Downloader2.getResumeHandler().handleDownloads(Collections.singletonList(info), 0);

        // no resume is allowed by default: reportDownloadResult marks the ad record as not resumed
        assertTrue(await(() -> record.getMaxRetry() == -1));
    }

    @Test
    public void notificationEntryFollowsTheDownload() throws Exception {
        DownloadCoreManager.getInstance(app).getAdDownloadManager()
                .tryStartDownload(app, "card", true, model(4103L, "com.example.game3"), null, null, listener, 3);
        assertTrue(await(() -> failedId > 0));

        // the entry follows the download to its failure; posting it stops at the hidden notification service name
        assertTrue(await(() -> {
            // The notification cache is keyed by the int download id, so the long failedId is
            // narrowed; the entry has to reach status -1, as the download did.
            NotificationEntry entry = NotificationCache.getInstance().getEntry((int) failedId);
            return entry instanceof AppDownloadNotification && entry.getStatus() == -1;
        }));
    }

    @Test
    public void installHandsTheApkToTheInstaller() throws Exception {
        DownloadCoreManager.getInstance(app);
        // the host names its FileProvider authority (the first commit's own is a hidden string)
        DownloadSdkConfig.setSavePath("com.zenberia.rmon.downloader.fileprovider");
        // A three-byte file in the app's private files folder; only the hand-over to the installer
        // is checked, not the content.
        File apk = new File(app.getFilesDir(), "game.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        DownloadInfo info = new DownloadInfo.Builder(server.url("game.apk")).name(apk.getName())
                .savePath(apk.getParent()).mimeType("application/vnd.android.package-archive").build();

        // The installer intent is read from Robolectric's list of started activities, so this call
        // has to start it before getNextStartedActivity below.
        assertEquals(1, AppInstallUtils.installApkFile(app, info.getId(), true, info, apk));

        Intent installer = shadowOf(app).getNextStartedActivity();
        // The APK has to reach the installer as a content URI under the host's authority with read
        // permission granted, not as a file URI.
        assertEquals("content", installer.getData().getScheme());
        assertEquals("com.zenberia.rmon.downloader.fileprovider", installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void installedPackageOpensInsteadOfDownloading() throws Exception {
        // Registers com.example.installed with the shadow package manager, together with an
        // activity that has a MAIN/LAUNCHER filter, so a launch intent for the package resolves.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.installed";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg.packageName);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg.packageName;
        activity.name = pkg.packageName + ".Main";
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new android.content.ComponentName(pkg.packageName, activity.name),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});

        DownloadCoreManager core = DownloadCoreManager.getInstance(app);
        // The model names the package just installed, so the manager opens that app instead of
        // downloading.
        core.getAdDownloadManager().tryStartDownload(app, "card", true, model(4102L, pkg.packageName), null, null, listener, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The opened intent is checked by its package only; the activity name is not compared.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(pkg.packageName, opened.getComponent().getPackageName());
        // Zero requests shows that no download was started at all.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void delegateActivityFinishesWhenItsDialogCallbackIsGone() {
        // Each listed dialog type is started in turn; the activity has to finish itself for every
        // one of them.
        for (int type : new int[]{7, 8, 20, 21, 5}) {
            // the extras' keys are hidden strings (all ""): the dialog type is the one extra
            Intent typed = new Intent(app, TTDelegateActivity.class).putExtra("", type);
            assertTrue("type " + type, Robolectric.buildActivity(TTDelegateActivity.class, typed).setup().get().isFinishing());
        }
    }

    @Test
    public void scheduledInstallCheckReadsTheRecordsPackageAndFile() throws Exception {
        DownloadCoreManager.getInstance(app).getAdDownloadManager()
                .tryStartDownload(app, "card", true, model(4108L, "com.example.game8"), null, null, listener, 8);
        // The failed download gives a real download id for both AdRecords below.
        assertTrue(await(() -> failedId > 0));
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.shown";
        shadowOf(app.getPackageManager()).installPackage(pkg);
        File apk = new File(app.getFilesDir(), "game8.apk");
        Files.write(apk.toPath(), new byte[]{1});
        List<Object> seen = new ArrayList<>();
        // The current option provider and task callback are saved so the finally block can put
        // them back; the install listener is set back to null there.
        OptionProvider options = DownloadSdkConfig.getDownloadListener();
        TaskCallback tasks = AppDownloadManager.getInstance().getTaskCallback();
        // installListener is a static field set by reflection; the lambda keeps only the status it
        // is given.
        ReflectionHelpers.setStaticField(DownloadSdkConfig.class, "installListener", (DownloadEventListener) (info, e, status) -> seen.add(status));
        // The option provider here answers true to every query.
        DownloadSdkConfig.setOptionProvider(() -> true);
        // The task callback, cast to InstallDispatcher, keeps the DownloadInfo it is asked to
        // install again.
        AppDownloadManager.getInstance().setTaskCallback((InstallDispatcher) (info, callback) -> seen.add(info));
        try {
            // laid out as AppDownloadCallback schedules it: package, title, log extra, the apk's path
            AdEventScheduler.getInstance().handleMessage(Message.obtain(null, 200, 2, 0,
                    new AdRecord(failedId, 4108L, 0, pkg.packageName, "Shown Game", "{}", apk.getPath())));
            // handleMessage is called directly, so both messages run in order on this thread; the
            // second has what 200 and arg1 0, and names the package that was never installed.
            AdEventScheduler.getInstance().handleMessage(Message.obtain(null, 200,
                    new AdRecord(failedId, 4108L, 0, "com.example.game8", "Game", "{}", apk.getPath())));
        } finally {
            // Restores the shared SDK state even when a handler throws, so later tests see the
            // original listener, provider and callback.
            ReflectionHelpers.setStaticField(DownloadSdkConfig.class, "installListener", null);
            DownloadSdkConfig.setOptionProvider(options);
            AppDownloadManager.getInstance().setTaskCallback(tasks);
        }
        // the installed app is seen as installed (4); the other one's apk goes back to the installer by its download id
        assertEquals(4, seen.get(0));
        // The second entry is the DownloadInfo the dispatcher got, matched by the id of the
        // download that failed.
        assertEquals(failedId, ((DownloadInfo) seen.get(1)).getId());
    }

    @Test
    public void iconFromTheNetworkIsDecodedAndCached() throws Exception {
        // A 300x300 image of random pixels from a fixed seed, written as PNG into the served
        // folder so the server hands it out as icon.png.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(5);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        javax.imageio.ImageIO.write(image, "png", new File(served, "icon.png"));
        List<Bitmap> loaded = new CopyOnWriteArrayList<>();
        // The callback is registered for id 4110 before the load starts, so the decoded bitmap is
        // delivered to it.
        BitmapCache.getInstance().requestBitmap(4110L, loaded::add);

        // loadImage gets 4110 for both id arguments and the server URL; the bitmap arrives later,
        // so await polls the list.
        BitmapCache.getInstance().loadImage(4110L, 4110L, server.url("icon.png"));

        assertTrue(await(() -> !loaded.isEmpty()));
        assertNotNull(loaded.get(0));
    }

    @Test
    public void installWaitWithoutRecordCompletesBackInTheForeground() {
        // getInstance sets up the engine's context, which is read back and cast to Application so
        // lifecycle callbacks can be fired on it.
        Downloader.getInstance(app);
        Application engineApp = (Application) Downloader.getContext();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        for (String step : new String[]{"Started", "Stopped"}) {
            // Application's dispatchActivity methods are not public, so they are called by
            // reflection; a start followed by a stop puts the app in the background.
            ReflectionHelpers.callInstanceMethod(Application.class, engineApp, "dispatchActivity" + step, ClassParameter.from(Activity.class, activity));
        }
        int[] completed = {0};
        // completed counts the callback's runs; with a null record the test expects two of them
        // once the app is back in front.
        InstallWaiter.waitForInstall(null, () -> completed[0]++);

        // A second start brings the app back to the foreground.
        ReflectionHelpers.callInstanceMethod(Application.class, engineApp, "dispatchActivityStarted", ClassParameter.from(Activity.class, activity));

        assertTrue(ForegroundMonitor.getInstance().isForeground());
        assertEquals(2, completed[0]);
    }

    @Test
    public void singleIntentInstallWhoseLaunchFailsIsNoSuccess() throws Exception {
        // Registers an activity for the made-up action so the intent resolves; the wrapper context
        // below throws SecurityException on every startActivity.
        Intent settings = new Intent("com.example.INSTALL_SETTINGS");
        ResolveInfo resolved = new ResolveInfo();
        resolved.activityInfo = new ActivityInfo();
        resolved.activityInfo.packageName = "com.example.settings";
        resolved.activityInfo.name = "com.example.settings.Install";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, resolved);
        Context refusing = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new SecurityException("not exported");
            }
        };
        DownloadInfo info = new DownloadInfo.Builder(server.url("game.apk")).name("game.apk")
                .savePath(app.getFilesDir().getPath()).build();
        // the rule types are hidden strings, so tryInstallWithRecords reaches this step only by name
        Method single = InstallPermissionHelper.class.getDeclaredMethod("installViaSingleIntent", Context.class,
                DownloadInfo.class, JSONObject.class, ResumeRecord.class, DownloadSettings.class);
        // invoke gets a null receiver, so the method is static; setAccessible lets the test call
        // it although it is not public.
        single.setAccessible(true);

        // The JSON rule carries only the action. The launch throws, and the method has to answer
        // false instead of passing the exception on.
        assertFalse((Boolean) single.invoke(null, refusing, info, new JSONObject().put("action", settings.getAction()),
                new ResumeRecord(), DownloadSettings.getInstance(info)));
    }

    @Test
    public void complianceCheckWhoseRequestsAllFailIsDeclined() throws Exception {
        DownloadCoreManager.getInstance(app);
        List<String> sent = new CopyOnWriteArrayList<>();
        List<String> answers = new CopyOnWriteArrayList<>();
        // A policy that answers every postData with an IOException and ignores its other three
        // calls; sent keeps one entry per attempt.
        DownloadSdkConfig.setDownloadPolicy(new DownloadPolicy() {
            @Override public void request(String method, String url, Map<String, Object> params, RequestCallback callback) { }
            @Override public void post(String url, byte[] body, String contentType, int flags, RequestCallback callback) { }
            @Override public void checkUrl(String method, String url, Map<String, Object> params, RequestCallback callback) { }
            @Override public void postData(String url, byte[] body, String contentType, int flags, RequestCallback callback) {
                sent.add(url);
                callback.onError(new IOException("offline"));
            }
        });
        try {
            ComplianceSubmitter.getInstance().submit(new DownloadInfo2(), new ComplianceCallback() {
                @Override public void onConfirm(String url) { answers.add("confirm"); }
                @Override public void onDecline() { answers.add("decline"); }
            });
            assertTrue(await(() -> !answers.isEmpty()));
        } finally {
            // downloadPolicy is static SDK state, cleared by reflection so later tests see no
            // policy.
            ReflectionHelpers.setStaticField(DownloadSdkConfig.class, "downloadPolicy", null);
        }
        // the first request and its six retries fail: the caller is told once, and falls back
        assertEquals(7, sent.size());
        // There is exactly one answer, and it is decline, never confirm.
        assertEquals(Collections.singletonList("decline"), answers);
    }

    @Test
    public void complianceCheckWithoutARequestPolicyIsDeclined() {
        DownloadCoreManager.getInstance(app);
        // A plain list is enough, since with no policy the answer is checked right after submit
        // returns, with no await.
        List<String> answers = new ArrayList<>();
        // the host sets no request policy
        ComplianceSubmitter.getInstance().submit(new DownloadInfo2(), new ComplianceCallback() {
            @Override public void onConfirm(String url) { answers.add("confirm"); }
            @Override public void onDecline() { answers.add("decline"); }
        });
        assertEquals(Collections.singletonList("decline"), answers);
    }
}
