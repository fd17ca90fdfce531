/*
 * Runs the SDK's download code against a NanoHTTPD server on the loopback address; the server
 * starts on a free port before each test and stops after it. The server answers every path with
 * the same fixed body, so DownloadProxy and TemplateDownloader can be checked byte for byte.
 * Reports are counted through the static EventSender.SENT list, which is cleared in setup.
 * templateFor builds the smallest AdTemplate whose first ad has a single material URL.
 */
package com.kwad.sdk.core.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.interstitial.preload.TemplateDownloader;
import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.action.ActionEventBuilder;
import com.kwad.sdk.commercial.action.ActionReporter;
import com.kwad.sdk.commercial.error.ErrorReporter;
import com.kwad.sdk.commercial.model.CommercialEventModel;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.network.request.DownloadProxy;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import fi.iki.elonen.NanoHTTPD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's fetches against a loopback server, its video pre-download, and its commercial reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadNetworkAndReportsTest {
    /**
     * Sent in answer to every request; its length is the download size the tests expect.
     */
    private static final byte[] BODY = "video bytes for the ad".getBytes();
    private NanoHTTPD server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below with getListeningPort.
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "video/mp4", new ByteArrayInputStream(BODY), BODY.length);
            }
        };
        // The second argument makes the server's threads daemons, so a server left running cannot
        // keep the test JVM alive.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        url = "http://127.0.0.1:" + server.getListeningPort() + "/video.mp4";
        // SENT is static, so it is cleared here to let each test count only its own reports.
        EventSender.SENT.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadProxyFetchesTheWholeBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DownloadProxy.DownloadResult result = new DownloadProxy.DownloadResult();
        // Passes -1 and null for the last two parameters; if the download fails, the result's msg
        // becomes the assertion message.
        assertTrue(result.msg, DownloadProxy.download(url, out, result, -1, null));
        assertArrayEquals(BODY, out.toByteArray());
    }

    @Test
    public void downloadProxyReportsAFailedConnection() {
        DownloadProxy.DownloadResult result = new DownloadProxy.DownloadResult();
        // Stopping the server before the call makes the connection fail, and the result must then
        // carry a message.
        server.stop();
        assertFalse(DownloadProxy.download(url, new ByteArrayOutputStream(), result, -1, null));
        assertTrue(result.msg != null);
    }

    @Test
    public void preDownloadFetchesTheWholeVideoWhenThePreloadSizeIsNegative() {
        // A negative cache size asks for the whole video; the finally block restores 0 so later
        // tests see the default.
        SdkConfig.videoCacheSize.setValue(-1);
        try {
            AdTemplate template = templateFor(url);
            assertTrue(TemplateDownloader.prepareDownload(template));
            // The status info records the full body length, along with the fixed type and status
            // values that this path sets.
            assertEquals(BODY.length, template.mAdStatusInfo.downloadSize);
            assertEquals(2, template.mAdStatusInfo.downloadType);
            assertEquals(1, template.mAdStatusInfo.downloadStatus);
        } finally {
            SdkConfig.videoCacheSize.setValue(0);
        }
    }

    @Test
    public void preDownloadOfAnAdWithoutVideoFailsAndIsReported() {
        // A bare template has no material URL, so prepareDownload returns false and exactly one
        // report is sent.
        assertFalse(TemplateDownloader.prepareDownload(new AdTemplate()));
        assertEquals(1, EventSender.SENT.size());
    }

    @Test
    public void errorReportsAlwaysGoOutWithTheirFixedCodeAndText() {
        AdTemplate template = new AdTemplate();
        template.posId = 7;
        // The install error is passed 100009, yet the sent builder carries 100003: the code sent
        // is fixed whatever code is passed in.
        ActionReporter.reportInstallError(template, 100009, "disk full");
        ErrorReporter.reportBasic(template, "no network", 1, 2);
        assertEquals(2, EventSender.SENT.size());
        // Reports keep their sending order: the action report first, then the basic error report,
        // whose type is the text passed in.
        ActionEventBuilder action = (ActionEventBuilder) EventSender.SENT.get(0).info;
        assertEquals(100003, action.errorCode);
        assertEquals(7, action.posId);
        assertEquals("no network", ((CommercialEventModel) EventSender.SENT.get(1).info).type);
    }

    /**
     * Builds the chain from the feature list, to one feature holding the URL, to the material
     * info, to the ad, and finally to a template holding that ad.
     */
    private static AdTemplate templateFor(String videoUrl) {
        AdInfo info = new AdInfo();
        info.adMaterialInfo = new AdInfo.AdMaterialInfo();
        info.adMaterialInfo.materialFeatureList = new ArrayList<>();
        AdInfo.AdMaterialInfo.MaterialFeature feature = new AdInfo.AdMaterialInfo.MaterialFeature();
        feature.materialUrl = videoUrl;
        info.adMaterialInfo.materialFeatureList.add(feature);
        AdTemplate template = new AdTemplate();
        template.adInfoList = new ArrayList<>();
        template.adInfoList.add(info);
        return template;
    }
}
