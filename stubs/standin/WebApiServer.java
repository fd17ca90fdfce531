// Stand-in for the public web APIs of app.network (IP geolocation, text translation, riddle of the day); the real
// ones are outside. Loopback only, plain HTTP.
//   GET /geo/<ip>          -> {"country_name","region","city","org"}: the IANA special-purpose range the address is in
//                             (loopback, private, link-local, ...), else "unknown" (no geo database here)
//   GET /translate?q=<t>   -> {"data":{"text":...}}: <t> translated word by word from the word file (lines
//                             "word|translation"); a word not in it stays as it is
//   GET /riddle            -> {"result":{"topic","type","tip","answer"}}: one riddle a day from the riddle file
//                             (lines "topic|type|tip|answer"), 404 without one
// Start: java -cp <classes> standin.WebApiServer [port] [riddle file] [word file]
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebApiServer {

    /** IANA special-purpose IPv4 ranges: network, prefix length, name */
    private static final Object[][] RANGES = {
            {"127.0.0.0", 8, "Loopback"}, {"10.0.0.0", 8, "Private network"}, {"172.16.0.0", 12, "Private network"},
            {"192.168.0.0", 16, "Private network"}, {"169.254.0.0", 16, "Link-local"}, {"100.64.0.0", 10, "Shared address space"},
            {"0.0.0.0", 8, "This network"}, {"224.0.0.0", 4, "Multicast"}};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<String[]> riddles = new ArrayList<>();
    private final Map<String, String> words = new HashMap<>();

    public WebApiServer(int port, String riddleFile, String wordFile) throws IOException {
        for (String[] parts : lines(riddleFile)) {
            if (parts.length == 4) {
                riddles.add(parts);
            }
        }
        for (String[] parts : lines(wordFile)) {
            if (parts.length == 2) {
                words.put(parts[0].toLowerCase(), parts[1]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        WebApiServer s = new WebApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8392, args.length > 1 ? args[1] : null,
                args.length > 2 ? args[2] : null);
        s.server.start();
        System.out.println("web API stand-in on http://127.0.0.1:" + s.server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> body = new LinkedHashMap<>();
        int code = 200;
        if (path.startsWith("/geo/")) {
            String range = range(path.substring(5));
            body.put("country_name", range);
            body.put("region", range);
            body.put("city", range);
            body.put("org", range);
        } else if (path.equals("/translate")) {
            String query = exchange.getRequestURI().getRawQuery();
            String text = query != null && query.startsWith("q=") ? URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8) : "";
            body.put("data", Collections.singletonMap("text", translate(text)));
        } else if (path.equals("/riddle") && !riddles.isEmpty()) {
            String[] r = riddles.get((int) (LocalDate.now().toEpochDay() % riddles.size()));
            Map<String, Object> riddle = new LinkedHashMap<>();
            riddle.put("topic", r[0]);
            riddle.put("type", r[1]);
            riddle.put("tip", r[2]);
            riddle.put("answer", r[3]);
            body.put("result", riddle);
        } else {
            code = 404;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Lines of a "|"-separated file, none without one. */
    private static List<String[]> lines(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        if (file != null) {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                rows.add(line.split("\\|"));
            }
        }
        return rows;
    }

    /** Each word of the text through the word table; spaces and punctuation stay where they are. */
    private String translate(String text) {
        Matcher m = Pattern.compile("[\\p{L}\\p{N}']+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String word = words.get(m.group().toLowerCase());
            m.appendReplacement(out, Matcher.quoteReplacement(word != null ? word : m.group()));
        }
        return m.appendTail(out).toString();
    }

    private static String range(String ip) {
        String[] octets = ip.split("\\.");
        if (octets.length != 4 || !ip.matches("[0-9.]+")) {
            return "unknown";
        }
        long address = 0;
        for (String o : octets) {
            address = address << 8 | (Long.parseLong(o) & 0xFF);
        }
        for (Object[] r : RANGES) {
            long network = 0;
            for (String o : ((String) r[0]).split("\\.")) {
                network = network << 8 | Long.parseLong(o);
            }
            long mask = 0xFFFFFFFFL << (32 - (int) r[1]) & 0xFFFFFFFFL;
            if ((address & mask) == network) {
                return (String) r[2];
            }
        }
        return "unknown";
    }
}
