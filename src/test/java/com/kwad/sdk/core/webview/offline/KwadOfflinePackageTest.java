/*
 * Tests offline web packages end to end. PackageDownloader fetches a zip from a loopback NanoHTTPD
 * server into the package's savePath, OfflinePackageUtils unzips it into the package's resource
 * directory, and OfflineResourceLoader.createResponse looks up a resource. Before each test, the
 * zip is built from name and text pairs. The server returns it for any path ending in .zip and a
 * 404 otherwise, so the path given to packageAt decides between success and failure. download
 * connects the downloader's callbacks to the test thread with a latch and reports which callback
 * ended the download.
 */
package com.kwad.sdk.core.webview.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.kwad.sdk.core.webview.offline.download.PackageDownloader;
import com.kwad.sdk.core.webview.offline2.OfflinePackageHelper;
import com.kwad.sdk.core.webview.offline2.OfflinePackageUtils;
import com.kwad.sdk.offline.model.PackageInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import fi.iki.elonen.NanoHTTPD;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offline web packages: download from a loopback server, unzip, then the loader's lookup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadOfflinePackageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private NanoHTTPD server;
    private byte[] zip;

    @Before
    public void startServer() throws Exception {
        // Two entries, one of them in a subdirectory, so unzipping must create js/.
        zip = zipOf("index.html", "<p>offline</p>", "js/app.js", "run()");
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Only paths ending in .zip get the archive; /missing gets the 404 that the
                // failed-download test looks for.
                if (!session.getUri().endsWith(".zip")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "none");
                }
                return newFixedLengthResponse(Response.Status.OK, "application/zip", new ByteArrayInputStream(zip), zip.length);
            }
        };
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPackageIsDownloadedAndUnzippedButTheLoaderFindsNoManifest() throws Exception {
        PackageInfo info = packageAt("/pkg.zip");
        // A finished download takes the downloader's -3 branch, which hands the package to onCancel.
        assertEquals("cancel", download(info));
        assertEquals(1, info.status);
        String dir = OfflinePackageUtils.getResourceDirPath(context, info.packageName);
        // Unzipping is a separate step from the download: it reads from savePath and writes into
        // the directory derived from packageName.
        OfflinePackageUtils.unzipResource(context, info.savePath, dir);
        // Reading the nested file back shows that the subdirectory was created and the file's
        // content kept.
        assertEquals("run()", new String(Files.readAllBytes(new File(dir, "js/app.js").toPath())));

        // The manifest's file name is a hidden string: its path is the package directory itself, so it can't be read.
        OfflinePackageHelper.OfflineResult result = new OfflinePackageHelper.OfflineResult();
        assertNull(OfflineResourceLoader.createResponse(context, "https://ads.test/index.html", info, result, true));
        // The failed lookup still leaves a non-empty reason in the result.
        assertFalse(result.msg.isEmpty());
    }

    @Test
    public void aFailedDownloadIsFinishedWithItsError() throws Exception {
        PackageInfo info = packageAt("/missing");
        // The 404 ends in onFinish rather than onCancel, and the package records the status, load
        // step and message that the next lines check.
        assertEquals("finish", download(info));
        assertEquals(0, info.status);
        assertEquals(1, info.loadStep);
        assertTrue(info.statusMsg, info.statusMsg.contains("404"));
    }

    @Test
    public void unzipStopsAtAnEntryOutsideTheTarget() throws Exception {
        File zipFile = new File(context.getCacheDir(), "slip.zip");
        try (FileOutputStream out = new FileOutputStream(zipFile)) {
            // Three entries; the middle one's name leads out of the target with ../.
            out.write(zipOf("a.txt", "a", "../evil.txt", "x", "b.txt", "b"));
        }
        File target = new File(context.getCacheDir(), "slip");
        OfflinePackageUtils.unzipResource(context, zipFile.getPath(), target.getPath());
        assertTrue(new File(target, "a.txt").isFile());
        // The ../ entry is not written beside the target, and b.txt after it is missing too, so
        // extraction stops at that entry rather than skipping it.
        assertFalse(new File(context.getCacheDir(), "evil.txt").exists());
        assertFalse(new File(target, "b.txt").exists());
    }

    @Test
    public void aPackageNeverUnzippedIsReportedWithItsPath() {
        PackageInfo info = new PackageInfo();
        info.packageKey = "never";
        info.packageName = "never-unzipped";
        OfflinePackageHelper.OfflineResult result = new OfflinePackageHelper.OfflineResult();
        // Nothing was ever unzipped for this package, so no response is made, and the reason ends
        // with the package name, the last part of its directory path.
        assertNull(OfflineResourceLoader.createResponse(context, "https://ads.test/a.js", info, result, false));
        assertTrue(result.msg, result.msg.endsWith("never-unzipped"));
    }

    private PackageInfo packageAt(String path) {
        PackageInfo info = new PackageInfo();
        // The key includes the path, so the two download tests use different keys even though they
        // share the same save file, landing.zip.
        info.packageKey = "key" + path;
        info.packageName = "landing";
        info.packageUrl = "http://127.0.0.1:" + server.getListeningPort() + path;
        info.savePath = new File(context.getCacheDir(), "landing.zip").getPath();
        return info;
    }

    /**
     * Waits for whichever end callback comes first, on whatever thread it runs, and returns
     * "cancel" or "finish" to name it; onStart is ignored.
     */
    private static String download(PackageInfo info) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> ended = new AtomicReference<>();
        PackageDownloader.startDownload(info, new PackageDownloader.DownloadListener() {
            @Override
            public void onStart(PackageInfo packageInfo) {
            }

            @Override
            public void onCancel(PackageInfo packageInfo) {
                ended.set("cancel");
                done.countDown();
            }

            @Override
            public void onFinish(PackageInfo packageInfo) {
                ended.set("finish");
                done.countDown();
            }
        });
        // A download that never ends fails here after 10 s instead of hanging the run.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return ended.get();
    }

    /**
     * The arguments alternate entry name and text; each text is written using the platform's
     * default charset.
     */
    private static byte[] zipOf(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            // Steps by two through the arguments, so they must come in name and text pairs.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
