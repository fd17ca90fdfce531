package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.config.SdkConfig;
import http.HttpStatusException;

/**
 * Request rules: an upload tries the addresses in turn until one stores the batch, and the caller gets the
 * last status for its backoff; request addresses carry the header's plain fields, after the app's filter, without
 * replacing parameters already there. (The SDK's own client never reaches a server: its request method is hidden.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryRequestTest {

    @Test
    public void uploadTriesEachAddressUntilOneStoresTheBatch() {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "upload-test");
        List<String> tried = new ArrayList<>();
        log.getInitConfig().setNetworkClient((method, url, body, headers, type, encrypt, timeout) -> {
            tried.add(Uri.parse(url).getPath());
            if (url.contains("/down")) {
                throw new HttpStatusException(503, "down");
            }
            return "{}".getBytes();
        });
        JSONObject batch = new JSONObject();

        assertEquals(200, log.dispatcher.send(new String[]{"http://127.0.0.1:9/down", "http://127.0.0.1:9/up",
                "http://127.0.0.1:9/other"}, batch, null));
        assertEquals(List.of("/down", "/up"), tried);
        assertEquals(503, log.dispatcher.send(new String[]{"http://127.0.0.1:9/down"}, batch, null));
    }

    @Test
    public void urlGetsTheHeaderFieldsTheFilterKeeps() throws Exception {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "params-test");
        JSONObject header = new JSONObject().put("os", "android").put("version_code", 7)
                .put("nested", new JSONObject()).put("channel", "ci");
        log.setParamsFilter(params -> {
            params.remove("channel");
            return params;
        });

        Uri url = Uri.parse(log.requester.appendToUrl(header, "http://127.0.0.1:9/events?os=mine", false, null));
        assertEquals("mine", url.getQueryParameter("os"));
        assertEquals("7", url.getQueryParameter("version_code"));
        assertEquals(null, url.getQueryParameter("nested"));
        assertEquals(null, url.getQueryParameter("channel"));
    }

    /** A report read after its request connected still carries its fields (under hidden names: the last one shows). */
    @Test
    public void aReportOfAConnectedRequestKeepsItsFields() throws Exception {
        HttpURLConnection connection = new HttpURLConnection(new URL("http://127.0.0.1:9/events")) {
            @Override
            public void connect() {
                connected = true;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        connection.connect();
        JSONObject report = (JSONObject) new ConnectionReport(new ApiClient(new AppLogInstance()), connection,
                "http://127.0.0.1:9/events", "r-1", new JSONObject(), (byte) 1, 250L).get();
        assertEquals(250L, report.getLong(""));
    }

    /**
     * HttpSender encodes an encrypted body with its client's encryptor, UrlParamEncryptor.compress: gzip, then the
     * configured encryptor (the stand-in hands the bytes back). compress asks for the body's bytes under a hidden
     * charset name, so the gzip stream holds nothing; the encryptor header goes under a hidden (empty) name.
     */
    @Test
    public void anEncryptedBodyIsWhatCompressGives() {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "compress-test");
        byte[] body = log.dispatcher.encryptor.encrypt("{\"k\":1}");
        assertArrayEquals(new UrlParamEncryptor(log).compress("{\"k\":1}"), body);
        assertEquals(0x1f, body[0] & 0xff);
        assertTrue(log.dispatcher.getEncryptionKeys().containsKey(""));
    }

    /** The debug registration's poll (mode 1) ends when its request fails, as mode 0 does, instead of polling on. */
    @Test
    public void registrationPollEndsWhenTheRequestFails() throws Exception {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "poll-test");
        log.getInitConfig().setNetworkClient((method, url, body, headers, type, encrypt, timeout) -> {
            throw new java.io.UncheckedIOException(new java.io.IOException("offline"));
        });
        SdkConfig.mode = 1;
        UploadTask task = new UploadTask(log);
        Thread poll = new Thread(task::doInBackground);
        try {
            poll.start();
            poll.join(5000);
            assertFalse(poll.isAlive());
        } finally {
            task.cancel(true);
            poll.join(5000);
            SdkConfig.mode = 0;
        }
    }
}
