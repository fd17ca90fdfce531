package com.dorlarex.touping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import com.dorlarex.touping.service.HttpServerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastingHttpServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ServiceController<HttpServerService> service = Robolectric.buildService(HttpServerService.class).create();

    @After
    public void tearDown() {
        service.destroy();
    }

    private static HttpURLConnection get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
        // Five-second timeouts make a server that never answers fail the test instead of hanging
        // it.
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        return c;
    }

    @Test
    public void servesAPublishedFilesBytesAndRefusesAnUnknownPath() throws Exception {
        File movie = folder.newFile("movie.mp4");
        byte[] bytes = new byte[70000];
        // Each byte is i * 31 cut to 8 bits, so the content varies across the file; for example,
        // byte 9 is 279 mod 256 = 23.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        Files.write(movie.toPath(), bytes);

        // resolveUri's prefixes are hidden strings, so it hands every URI back as it is and publishes none:
        // the file is published here under the id the server looks up
        Field f = HttpServerService.class.getDeclaredField("uriMap");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> published = (Map<String, String>) f.get(null);
        published.put("/c0", Uri.fromFile(movie).toString());

        HttpURLConnection ok = get("/c0");
        assertEquals(200, ok.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ok.getInputStream()) {
            in.transferTo(body);
        }
        assertArrayEquals(bytes, body.toByteArray());

        assertEquals(404, get("/c1").getResponseCode());

        movie.delete();
        // The path is still in the map but its file is gone, so the server fails while reading it
        // and answers 500 rather than 404.
        assertEquals(500, get("/c0").getResponseCode());
        // The map is static and survives destroy(), so an entry left here would carry over into
        // later tests.
        published.clear();
    }
}
