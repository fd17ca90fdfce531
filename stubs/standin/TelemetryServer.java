// Stand-in for the analytics SDK's outside servers (app.telemetry: device register, activation, event collection,
// remote settings, A/B, header sync, profile, id bind); the real ones are outside and their addresses are hidden.
// Loopback only. It keeps every request body it receives (by path) and answers from what it keeps:
//   POST /register  the device's header -> {device_id, install_id, ssid, new_user}: ids made once per client id
//                   (the header's client_id, else its local device id) and kept; new_user is 1 on the first call only.
//   POST /events    an upload batch (gzip or plain JSON) -> {message: "success"}; the batch is kept.
//   POST /settings, /ab -> {message: "success", config: <what was put for this app id, or {}>}.
//   PUT  /settings, /ab  (a test's own call) keeps the config the next fetch answers with.
//   POST /profile, /active, /header -> {message: "success"}; POST /bind -> {code: 200, data: <the ids sent>}.
//   GET  /received?path=/events -> the bodies received on that path, as a JSON array.
// Start: java -cp <classes> standin.TelemetryServer [port] (8393 by default); the app then runs with
// -Dtelemetry.server.url=http://127.0.0.1:<port> (tracker.TrackerInit and app.config.SdkConfig read it).
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TelemetryServer extends NanoHTTPD {
    /** Request bodies by path, in arrival order. */
    private final Map<String, List<JSONObject>> received = new HashMap<>();
    /** Issued ids by client id. */
    private final Map<String, JSONObject> devices = new HashMap<>();
    /** Configs by "path|app id". */
    private final Map<String, JSONObject> configs = new HashMap<>();

    public TelemetryServer(int port) {
        super("127.0.0.1", port);
    }

    public static void main(String[] args) throws IOException {
        TelemetryServer s = new TelemetryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8393);
        s.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Telemetry stand-in on http://127.0.0.1:" + s.getListeningPort());
    }

    /** The bodies received on {@code path}. */
    public synchronized List<JSONObject> received(String path) {
        List<JSONObject> list = received.get(path);
        return list == null ? new ArrayList<JSONObject>() : new ArrayList<>(list);
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        String path = session.getUri();
        try {
            if (session.getMethod() == Method.GET && "/received".equals(path)) {
                List<String> p = session.getParameters().get("path");
                return json(new JSONArray(received(p == null ? "" : p.get(0))));
            }
            JSONObject body = readBody(session);
            String appId = firstNonEmpty(body.optString("app_id"), body.optJSONObject("header") == null ? ""
                    : body.optJSONObject("header").optString("app_id"), param(session, "aid"));
            if (session.getMethod() == Method.PUT && ("/settings".equals(path) || "/ab".equals(path))) {
                configs.put(path + "|" + appId, body);
                return json(ok());
            }
            if (!received.containsKey(path)) {
                received.put(path, new ArrayList<JSONObject>());
            }
            received.get(path).add(body);
            switch (path) {
                case "/register":
                    return json(register(body));
                case "/settings":
                case "/ab": {
                    JSONObject config = configs.get(path + "|" + appId);
                    return json(ok().put("config", config == null ? new JSONObject() : config));
                }
                case "/bind":
                    return json(new JSONObject().put("code", 200).put("data", body));
                case "/events":
                case "/profile":
                case "/active":
                case "/header":
                    return json(ok());
                default:
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{}");
            }
        } catch (IOException | JSONException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json",
                    "{\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private JSONObject register(JSONObject body) throws JSONException {
        JSONObject header = body.optJSONObject("header") != null ? body.optJSONObject("header") : body;
        String client = firstNonEmpty(header.optString("client_id"), header.optString("local_device_id"),
                header.optString("udid"));
        JSONObject ids = devices.get(client);
        boolean isNew = ids == null;
        if (isNew) {
            ids = new JSONObject()
                    .put("device_id", String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits())))
                    .put("install_id", String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits())))
                    .put("ssid", UUID.randomUUID().toString());
            devices.put(client, ids);
        }
        return new JSONObject(ids.toString()).put("new_user", isNew ? 1 : 0).put("message", "success");
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("message", "success");
    }

    private static String param(IHTTPSession session, String name) {
        List<String> values = session.getParameters().get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** The request body as JSON: gzip is unpacked; an empty body is {}. */
    private static JSONObject readBody(IHTTPSession session) throws IOException, JSONException {
        String length = session.getHeaders().get("content-length");
        int n = length == null ? 0 : Integer.parseInt(length.trim());
        byte[] bytes = new byte[n];
        InputStream in = session.getInputStream();
        int off = 0;
        while (off < n) {
            int r = in.read(bytes, off, n - off);
            if (r < 0) {
                break;
            }
            off += r;
        }
        if (n >= 2 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                byte[] buf = new byte[4096];
                for (int r; (r = gz.read(buf)) > 0; ) {
                    out.write(buf, 0, r);
                }
            }
            bytes = out.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static Response json(Object value) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", value.toString());
    }
}
