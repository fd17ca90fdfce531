// Stand-in for the syraria device/battery report endpoint (com.syraria.HttpRequest.post); the real one is an outside
// HTTPS server. Loopback only, HTTPS with a throw-away self-signed key made by the JDK's keytool at start.
// A report body is the JSON report gzipped and XOR-ed with the app key (HttpRequest.xorBytes); the server undoes
// both, keeps the report, gives each reporting install (by its "umid", else android id) one device id and answers
// {"did": <id>, "status": 0}, XOR-ed with the app key the same way.
// Start: java -cp <classes> standin.SyrariaReportServer [port] [appkey]
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SyrariaReportServer {

    private final byte[] appkey;
    private final HttpsServer server;
    private final Gson gson = new Gson();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    private final Map<String, String> deviceIds = new HashMap<>();

    public SyrariaReportServer(int port, String appkey) throws Exception {
        this.appkey = appkey.getBytes(StandardCharsets.UTF_8);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        SyrariaReportServer s = new SyrariaReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 8391, args.length > 1 ? args[1] : "");
        s.server.start();
        System.out.println("syraria stand-in on https://127.0.0.1:" + s.server.getAddress().getPort());
    }

    private static SSLContext selfSigned() throws Exception {
        File dir = Files.createTempDirectory("syraria").toFile();
        File store = new File(dir, "key.p12");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-keystore", store.getPath(), "-storetype", "PKCS12",
                "-storepass", "standin", "-keypass", "standin").inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, "standin".toCharArray());
        }
        store.delete();
        dir.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** the XOR of HttpRequest.xorBytes: its own inverse */
    private byte[] xor(byte[] data) {
        for (int i = 0; i < data.length && appkey.length > 0; i++) {
            data[i] = (byte) (data[i] ^ appkey[i % appkey.length] ^ (i & 0xFF));
        }
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] answer;
        try {
            byte[] body = xor(exchange.getRequestBody().readAllBytes());
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                in.transferTo(json);
            }
            Map<String, Object> report = gson.fromJson(json.toString(StandardCharsets.UTF_8.name()), Map.class);
            Object install = report.containsKey("umid") ? report.get("umid") : report.get("android_id");
            String did;
            synchronized (this) {
                reports.add(report);
                did = deviceIds.computeIfAbsent(String.valueOf(install), k -> UUID.randomUUID().toString());
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("did", did);
            reply.put("status", 0);
            answer = xor(gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            code = 400;
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
