package com.ss.android.downloadlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.ss.android.download.api.config.DefaultDownloadStatusChangeListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.socialbase.downloader.downloader.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import fileserver.LocalFileServer;

/** An ad click through AdDownloadManagerImpl, against the loopback file server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAppAdTest {
    private Application app;
    private LocalFileServer server;
    private final List<String> statuses = new CopyOnWriteArrayList<>();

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
        File served = Files.createTempDirectory("served").toFile();
        byte[] content = new byte[32 * 1024];
        new Random(3).nextBytes(content);
        Files.write(new File(served, "game.apk").toPath(), content);
        server = new LocalFileServer(served).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AdDownloadModel model(long adId, String packageName) {
        return new AdDownloadModel.Builder().setAdId(adId).setLogExtra("{}").setIsAd(true)
                .setPackageName(packageName).setAppName("Game").setDownloadUrl(server.url("game.apk"))
                .setMimeType("application/vnd.android.package-archive")
                // the app's own external folder needs no storage permission (the permission's name is hidden)
                .setFilePath(new File(app.getExternalCacheDir().getParent(), "ads").getPath()).build();
    }

    private boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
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
        DownloadCoreManager core = DownloadCoreManager.getInstance(app);
        assertNotNull(core);
        AdDownloadModel model = model(4101L, "com.example.game");

        core.getAdDownloadManager().tryStartDownload(app, "card", true, model, null, null, listener, 1);

        assertTrue(await(() -> statuses.contains("start")));
        assertTrue(await(() -> server.getRequestCount() > 0));
        // the hidden file mode stops the write (error 1048), so the download ends failed
        assertTrue(String.valueOf(statuses), await(() -> statuses.contains("failed")));
    }

    @Test
    public void installedPackageOpensInsteadOfDownloading() throws Exception {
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
        core.getAdDownloadManager().tryStartDownload(app, "card", true, model(4102L, pkg.packageName), null, null, listener, 2);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(pkg.packageName, opened.getComponent().getPackageName());
        assertEquals(0, server.getRequestCount());
    }
}
