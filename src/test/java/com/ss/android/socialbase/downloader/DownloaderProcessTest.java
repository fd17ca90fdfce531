/*
 * Two checks of multi-process downloading under Robolectric. The first shows that a task asking
 * for the independent process starts IndependentProcessDownloadService and is fetched through that
 * service's binder. The second shows that ProcessDownloadConnector holds a stop made before it is
 * connected and sends it on the first connection only. Each test gets a fresh temp directory
 * served by LocalFileServer and a separate save directory, and the server is stopped after each
 * test.
 */
package com.ss.android.socialbase.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.impls.DownloadServiceBinder;
import com.ss.android.socialbase.downloader.impls.ProcessDownloadConnector;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fileserver.LocalFileServer;

/**
 * Multi-process mode: a task that asks for the independent process goes through ProcessDownloadConnector, which binds
 * IndependentProcessDownloadService and hands the task over its binder (one process under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderProcessTest {

    private Application app;
    private File saveDir;
    private LocalFileServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File served = Files.createTempDirectory("served").toFile();
        saveDir = Files.createTempDirectory("saved").toFile();
        // The file's content does not matter: the tests look only at how many requests the server
        // receives.
        Files.write(new File(served, "remote.bin").toPath(), new byte[8 * 1024]);
        server = new LocalFileServer(served).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void independentTaskIsHandedToTheBoundService() throws Exception {
        Downloader.getInstance(app);
        // Multi-process mode must be on before the task is created, or the independent-process
        // flag has no process to go to.
        Downloader2.enableMultiProcess();
        // Android would create the service in its own process and hand its binder to the connection
        Intent bindIntent = new Intent(app, IndependentProcessDownloadService.class);
        IBinder binder = Robolectric.buildService(IndependentProcessDownloadService.class, bindIntent).create().get()
                .onBind(bindIntent);
        // Registering the binder with the shadow application makes a bindService call with an
        // equal intent connect to the service's real binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent,
                new ComponentName(app, IndependentProcessDownloadService.class), binder);

        int id = Downloader.with(app).url(server.url("remote.bin")).name("remote.bin").savePath(saveDir.getPath())
                .needIndependentProcess(true).download();

        // The download call itself must have started the service, as the shadow application
        // records it.
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(started ->
                IndependentProcessDownloadService.class.getName().equals(started.getComponent().getClassName())));
        // The fetch has not begun when download() returns: the hand-over to the service happens
        // later, through the main looper.
        assertEquals(0, server.getRequestCount());
        // Up to 400 rounds of idling the main looper and sleeping 25 ms, about ten seconds in all,
        // run the queued connection callbacks until the server sees a request.
        for (int i = 0; i < 400 && server.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.getRequestCount() > 0);
        assertNotNull(Downloader.getInstance(app).getDownloadInfo(id));
        // Process type 1 records that this task was handed to the independent process.
        assertEquals(1, DownloadProcessDispatcher.getInstance().getTaskProcessType(id));
    }

    @Test
    public void stopDeferredBeforeConnectionIsSentOnce() {
        Downloader.getInstance(app);
        List<Integer> stopped = new ArrayList<>();
        // This binder records the ids it is asked to stop instead of stopping anything, so the
        // test can count the stops.
        IBinder binder = new DownloadServiceBinder() {
            @Override
            public void stopTask(int downloadId) {
                stopped.add(downloadId);
            }
        };
        ComponentName name = new ComponentName(app, IndependentProcessDownloadService.class);
        ProcessDownloadConnector connector = new ProcessDownloadConnector();
        // With no service connected yet, this stop can only be deferred.
        connector.stopTaskOrDefer(7);

        connector.onServiceConnected(name, binder);
        connector.onServiceDisconnected(name);
        connector.onServiceConnected(name, binder); // the service comes back: the old stop is not sent again

        // Exactly one stop for id 7 shows the deferred stop was sent on the first connection and
        // dropped afterwards.
        assertEquals(Collections.singletonList(7), stopped);
    }
}
