/*
 * Starts downloads through Downloader.with and drives them under Robolectric against a
 * LocalFileServer serving a 64 KiB random app.bin. It checks cancel, pause, retries, complete
 * handlers, per-task settings and status handling. startDownload builds each task from the current
 * taskSettings, completeHandlers and taskOptions, records the listener callbacks into events,
 * failure and firstRetryCause, and starts DownloadService by hand. await pumps the main looper
 * while polling a condition, and awaitLateAnswer waits out a delayed server reply. Tests that need
 * other server behaviour open their own loopback ServerSocket.
 */
package com.ss.android.socialbase.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.AbstractDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadCheckListener;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadService;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.StatusHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.HttpStatusException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadFlags;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.UnaryOperator;

import fileserver.LocalFileServer;

/**
 * The download engine through Downloader's public calls, against the loopback file server.
 * (A download cannot reach its end here: the first commit hides the file mode that RandomFileWriter opens the
 * temp file with, so every download stops at its first write with error 1048; and the database name and schema
 * of the engine's SQL store, so its records stay in memory only; see README.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderEngineTest {

    private Application app;
    private File saveDir;
    private LocalFileServer server;
    /**
     * Filled by main-thread listener callbacks and read by await conditions, so a copy-on-write
     * list is used.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Only the first retry's cause is kept; later retries leave it as it is.
     */
    private volatile BaseException firstRetryCause;
    /**
     * Null unless a test sets it before startDownload; passed to downloadSetting as it is.
     */
    private JSONObject taskSettings;
    /**
     * Null until a test sets it, then given to every task startDownload builds afterwards.
     */
    private List<DownloadEventListener> completeHandlers;
    private volatile BaseException failure;
    /**
     * Identity by default; tests replace it to change the URL, retry count or chunking before
     * download is called.
     */
    private UnaryOperator<DownloadTask> taskOptions = task -> task;

    /**
     * Each test gets fresh temp folders and its own server, so saveDir starts empty, which the
     * cancel test checks.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File served = Files.createTempDirectory("served").toFile();
        saveDir = Files.createTempDirectory("saved").toFile();
        byte[] content = new byte[64 * 1024];
        new Random(7).nextBytes(content);
        Files.write(new File(served, "app.bin").toPath(), content);
        server = new LocalFileServer(served).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the task with the listener, then applies taskOptions last so a test can override the
     * URL chosen here, sets the complete handlers and starts it; the returned id is the engine's
     * download id.
     */
    private int startDownload() {
        DownloadTask task = Downloader.with(app).url(server.url("app.bin")).name("app.bin").savePath(saveDir.getPath())
                .downloadSetting(taskSettings).mainThreadListener(new AbstractDownloadListener() {
                    @Override
                    public void onPause(DownloadInfo info) {
                        events.add("pause");
                    }

                    @Override
                    public void onCanceled(DownloadInfo info) {
                        events.add("canceled");
                    }

                    @Override
                    public void onRetry(DownloadInfo info, BaseException e) {
                        if (firstRetryCause == null) {
                            firstRetryCause = e;
                        }
                        events.add("retry");
                    }

                    @Override
                    public void onFailed(DownloadInfo info, BaseException e) {
                        failure = e;
                        events.add("failed");
                    }

                    @Override
                    public void onSuccessed(DownloadInfo info) {
                        events.add("success");
                    }
                });
        task = taskOptions.apply(task);
        task.setDownloadCompleteHandlers(completeHandlers);
        int id = task.download();
        // the engine hands the task to its download service: bring the service up as Android would
        Intent started = shadowOf(app).getNextStartedService();
        // getNextStartedService returns null when no service start was recorded, and then no
        // service is built.
        if (started != null) {
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        }
        return id;
    }

    /** Runs the main looper until the condition holds, at most about ten seconds. */
    private boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** Lets the late answer to an attempt made before a pause or cancel arrive and be handled. */
    private void awaitLateAnswer() throws InterruptedException {
        // 1.5 s is longer than the 800 ms reply delay used with cancel; the looper then runs so
        // callbacks from that reply are handled before the asserts.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelWhileConnectingStopsAndDeletes() throws Exception {
        // An 800 ms reply delay keeps the download in its connecting step when cancel arrives.
        server.setResponseDelayMs(800);
        int id = startDownload();
        assertTrue(await(() -> server.getRequestCount() > 0));

        Downloader.getInstance(app).cancel(id);

        assertTrue(await(() -> events.contains("canceled")));
        // After the late answer, the record has to be gone, the save folder empty, and canceled
        // reported once only.
        awaitLateAnswer();
        assertEquals(null, Downloader.getInstance(app).getDownloadInfo(id));
        assertEquals(0, saveDir.list().length);
        assertEquals(1, Collections.frequency(events, "canceled"));
    }

    /** A download whose file is already in place (its record kept from an attempt before) completes without a write. */
    private void startWithFileInPlace(IDownloadCompleteHandler handler) throws Exception {
        // events then already holds failed from this first run, so the tests only look for words
        // added by the second run.
        startDownload();
        assertTrue(await(() -> events.contains("failed"))); // the first attempt stops at its first write (1048)
        Files.write(new File(saveDir, "app.bin").toPath(), new byte[16]);
        // The handler list takes effect only for the second startDownload, since the first has
        // already been started.
        completeHandlers = Collections.singletonList(handler);
        startDownload();
    }

    @Test
    public void fileInPlaceGoesToCompleteHandlersBeforeSuccess() throws Exception {
        startWithFileInPlace(new IDownloadCompleteHandler() {
            @Override
            public boolean needHandle(DownloadInfo info) {
                return true;
            }

            @Override
            public void handle(DownloadInfo info) {
                events.add("handled");
            }
        });

        assertTrue(await(() -> events.contains("success")));
        // handled has to come right before success, with nothing between them.
        assertEquals(events.indexOf("handled") + 1, events.indexOf("success"));
    }

    @Test
    public void completeHandlerErrorIsTheDownloadsError() throws Exception {
        BaseException refused = new BaseException(1099, "refused");
        startWithFileInPlace(new IDownloadCompleteHandler() {
            @Override
            public boolean needHandle(DownloadInfo info) {
                return true;
            }

            @Override
            public void handle(DownloadInfo info) throws BaseException {
                throw refused;
            }
        });

        // The failure is compared by identity, so the handler's own exception object has to reach
        // onFailed.
        assertTrue(await(() -> failure == refused));
        assertFalse(events.contains("success"));
    }

    @Test
    public void pauseWhileConnectingReportsPaused() throws Exception {
        // A 1500 ms reply delay keeps the connection pending while pause is handled.
        server.setResponseDelayMs(1500);
        int id = startDownload();
        assertTrue(await(() -> server.getRequestCount() > 0));

        Downloader.getInstance(app).pause(id);

        assertTrue(await(() -> events.contains("pause")));
        // getStatus has to read -2 once pause is reported, and no cancel may be reported.
        assertEquals(-2, Downloader.getInstance(app).getStatus(id));
        assertFalse(events.contains("canceled"));
    }

    @Test
    public void cancelOfPausedDownloadTellsListenerAndStaysRemoved() throws Exception {
        server.setResponseDelayMs(800);
        int id = startDownload();
        assertTrue(await(() -> server.getRequestCount() > 0));
        Downloader.getInstance(app).pause(id);
        assertTrue(await(() -> events.contains("pause")));

        Downloader.getInstance(app).cancel(id);

        // Cancel after a pause still has to reach the listener; canceled being the last event
        // shows the late answer added nothing after it.
        assertTrue(await(() -> events.contains("canceled")));
        awaitLateAnswer();
        assertNull(Downloader.getInstance(app).getDownloadInfo(id));
        assertEquals("canceled", events.get(events.size() - 1));
    }

    @Test
    public void cacheSyncListenerIsToldTheRecordsAreThere() {
        // Registering calls onStart and then checkPendingDownloads before it returns, so events is
        // checked without await.
        Downloader.getInstance(app).registerDownloadCacheSyncListener(new DownloadCheckListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void checkPendingDownloads() {
                events.add("check");
            }
        });

        assertEquals(Arrays.asList("start", "check"), events);
    }

    @Test
    public void recordsGoThroughSqlStoreAndStopAtItsHiddenDatabaseName() throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream systemErr = System.err;
        // System.err is swapped for a buffer only during startDownload and restored in finally
        // even if the start throws; the printed output has to name both methods.
        System.setErr(new PrintStream(err, true));
        try {
            startDownload();
        } finally {
            System.setErr(systemErr);
        }
        // SqlDownloadDao opens DownloadDatabaseHelper's database, whose name is hidden ("")
        assertTrue(err.toString().contains("SqlDownloadDao.ensureDatabase"));
        assertTrue(err.toString().contains("getDatabasePath"));
    }

    @Test
    public void taskSettingsAreReadByDownloadId() throws Exception {
        // A task-level setting given before the download starts has to come back when
        // DownloadSettings is looked up by download id.
        taskSettings = new JSONObject().put("retry_after_ms", 250);

        int id = startDownload();

        assertEquals(250, DownloadSettings.obtain(id).optInt("retry_after_ms", 0));
        // keys the task has not fall back to the host's settings, also after the host changes them
        JSONObject hostSettings = new JSONObject().put("retry_count", 3);
        // The host supplier is read on each lookup, and it is cleared in finally so later tests
        // see no host settings.
        Downloader2.setDownloadSetting(() -> hostSettings);
        try {
            assertEquals(3, DownloadSettings.obtain(id).optInt("retry_count", 0));
        } finally {
            Downloader2.setDownloadSetting(null);
        }
    }

    @Test
    public void latePrepareLeavesACanceledDownloadCanceled() {
        // The task is built but never started, so StatusHandler is driven by hand.
        DownloadTask task = Downloader.with(app).url(server.url("app.bin")).name("app.bin").savePath(saveDir.getPath());
        DownloadInfo info = task.getDownloadInfo();
        info.setStatus(-4);

        // onPrepare called after the status was set to -4 has to leave that status in place.
        new StatusHandler(task, null).onPrepare();

        assertEquals(-4, info.getStatus());
    }

    @Test
    public void refusedConnectionIsRetried() throws Exception {
        // Only the first request is refused (503, per the checks below); a second request shows a
        // retry went out.
        server.failNextRequests(1);
        startDownload();

        assertTrue(await(() -> server.getRequestCount() >= 2));
        assertTrue(await(() -> firstRetryCause != null));
        assertTrue(firstRetryCause instanceof HttpStatusException);
        assertEquals(503, ((HttpStatusException) firstRetryCause).getHttpStatusCode());
    }

    @Test
    public void droppedSegmentConnectionRetriesOverHttpOnce() throws Exception {
        // a host that drops each connection at once; segment settings (read under the hidden key) send the task to
        // the segment dispatcher, where a worker's network error after its retries asks for the http fallback
        ServerSocket host = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        AtomicInteger connections = new AtomicInteger();
        new Thread(() -> {
            while (true) {
                try (Socket dropped = host.accept()) {
                    connections.incrementAndGet();
                } catch (Exception e) {
                    return;
                }
            }
        }).start();
        taskSettings = new JSONObject().put("", new JSONObject());
        String url = "http://127.0.0.1:" + host.getLocalPort() + "/app.bin";
        // retryCount 0 leaves the fallback over http as the only second attempt, so the host has
        // to see exactly two connections.
        taskOptions = task -> task.url(url).retryCount(0).needHttpsToHttpRetry(true);
        try {
            startDownload();
            assertTrue(await(() -> events.contains("failed")));
        } finally {
            // Closing the socket makes accept throw, which ends the accept thread.
            host.close();
        }
        assertEquals(2, connections.get());
    }

    @Test
    public void segmentWorkerTakesItsAnswerAndRetriesARefusal() throws Exception {
        taskSettings = new JSONObject().put("", new JSONObject()); // segment settings, read under the hidden key
        server.failNextRequests(1);
        startDownload();

        assertTrue(await(() -> events.contains("failed"))); // the first write stops it (hidden file mode)
        // At least two requests show the worker took the refusal and asked again before the write
        // stopped the download.
        assertTrue(server.getRequestCount() >= 2); // the worker took the 503 and asked again
    }

    @Test
    public void completionAfterACompleteHandlerCrashIsNotLeftWaiting() throws Exception {
        AtomicInteger handled = new AtomicInteger();
        DownloadTask task = Downloader.with(app).url(server.url("app.bin")).name("app.bin").savePath(saveDir.getPath());
        task.setDownloadCompleteHandlers(Collections.singletonList(new IDownloadCompleteHandler() {
            @Override
            public boolean needHandle(DownloadInfo info) {
                return true;
            }

            @Override
            public void handle(DownloadInfo info) {
                // Throws on the first call only, so the second completion gets through the
                // handler.
                if (handled.getAndIncrement() == 0) {
                    throw new IllegalStateException("handler fault");
                }
            }
        }));
        DownloadInfo info = task.getDownloadInfo();
        // A 16-byte file at the info's temp path and name gives onCompleted a file to move.
        Files.write(new File(info.getTempPath(), info.getTempName()).toPath(), new byte[16]);
        // Built with null as the second argument and driven directly, with no download run.
        StatusHandler status = new StatusHandler(task, null);

        status.onCompleted(); // the handler's crash fails this completion
        // The crash leaves status -1, and the second completion still has to reach -3, with the
        // handler run twice.
        assertEquals(-1, info.getStatus());
        status.onCompleted(); // the next completion of the same download moves the file again

        assertEquals(-3, info.getStatus());
        assertEquals(2, handled.get());
    }

    @Test
    public void chunksRunOnTheTaskThreadWithNothingToScheduleFailLikeChunksInThePool() throws Exception {
        // a host that answers each request with a part (206) of unknown length; split into two chunks, neither has
        // bytes to fetch, so the chunk step has nothing to run
        ServerSocket host = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                try (Socket client = host.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                    }
                    client.getOutputStream().write("HTTP/1.1 206 Partial Content\r\nConnection: close\r\n\r\nabcd".getBytes());
                } catch (Exception e) {
                    return;
                }
            }
        }).start();
        String url = "http://127.0.0.1:" + host.getLocalPort() + "/app.bin";
        // chunkStategy asks for two chunks whatever the length, and retryCount 0 lets the first
        // failure end the download.
        taskOptions = task -> task.url(url).retryCount(0).chunkStategy(length -> 2);
        DownloadFlags.setFlags(64); // the first chunk runs on the task's own thread
        try {
            startDownload();
            assertTrue(await(() -> events.contains("failed")));
        } finally {
            // The flags are global, so they go back to 0 in finally before other tests run.
            DownloadFlags.setFlags(0);
            host.close();
        }
        // The failure code has to be 1026, the same code as when the flag is off.
        assertEquals(1026, failure.getErrorCode()); // the engine's check of the bytes, as without the flag
    }
}
