// Stand-in for the "Connect" backend HTTP API (AD and WZ services) that com.evtelin.connect talks to; the real
// server is outside. Loopback only. It answers signed GET requests (sorted query parameters, upper-case MD5 over
// "k=v&k=v" plus the app secret, parameter "sign", a "timestamp" in seconds at most 60 s old) with the Result
// envelope {status, level INFO|WARN|ERROR, msg, data}, and keeps per-user state that the calls change.
// Pay orders stay unpaid; only markPaid (a test's own call) pays one.
// Start: java -cp <classes> standin.ConnectApiServer [port] [secret]; the app then runs with
// -Dconnect.base.url=http://127.0.0.1:<port>.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ConnectApiServer {

    private final Gson gson = new Gson();
    private final String secret;
    private final HttpServer server;
    /** users by appUserId */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    /** appUserId by markId / deviceId */
    private final Map<String, String> userByMark = new HashMap<>();
    private final Map<String, String> userByDevice = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    /** product config: "adCodes", "clouds", "merchants", "protocols", "menu:<customCode>" lists */
    public final Map<String, List<Map<String, Object>>> product = new HashMap<>();
    /** every request path received, in order */
    public final List<String> requests = new ArrayList<>();

    public ConnectApiServer(int port, String secret) throws IOException {
        this.secret = secret == null ? "" : secret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ConnectApiServer s = new ConnectApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8390, args.length > 1 ? args[1] : "");
        s.start();
        System.out.println("Connect stand-in on http://127.0.0.1:" + s.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Marks a pay order as paid (for a test's own call only). */
    public synchronized void markPaid(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        if (order != null) {
            order.put("paid", true);
        }
    }

    public static String sign(Map<String, String> params, String secret) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest((sb + secret).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                requests.add(path);
                String error = checkSign(q);
                if (error != null) {
                    envelope(result, 401, "WARN", error, null);
                } else {
                    Object data = route(path.substring(Math.min(3, path.length())), q);
                    envelope(result, 200, "INFO", "ok", data);
                }
            }
        } catch (Warn w) {
            envelope(result, w.status, "WARN", w.getMessage(), null);
        } catch (Exception e) {
            envelope(result, 500, "ERROR", String.valueOf(e.getMessage()), null);
        }
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void envelope(Map<String, Object> result, int status, String level, String msg, Object data) {
        result.put("status", status);
        result.put("level", level);
        result.put("msg", msg);
        result.put("data", data);
    }

    private String checkSign(Map<String, String> q) throws Exception {
        String ts = q.get("timestamp");
        if (q.get("sign") == null || ts == null) {
            return "unsigned request";
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(ts)) > 60) {
            return "request expired";
        }
        return sign(q, secret).equals(q.get("sign")) ? null : "bad sign";
    }

    private Object route(String op, Map<String, String> q) {
        switch (op) {
            case "/product/ad-code": return productList("adCodes");
            case "/product/cloud": return productList("clouds");
            case "/product/merchant": return productList("merchants");
            case "/product/protocol": return productList("protocols");
            case "/product/custom-menu/content": return menuPage(q);
            case "/user/attribution/rough": return attribution(q, false);
            case "/user/attribution": return attribution(q, true);
            default: return userOp(op, user(q), q);
        }
    }

    private List<Map<String, Object>> productList(String key) {
        return product.getOrDefault(key, new ArrayList<>());
    }

    private Map<String, Object> menuPage(Map<String, String> q) {
        List<Map<String, Object>> all = productList("menu:" + q.get("customCode"));
        int limit = q.get("limit") == null ? 10 : Integer.parseInt(q.get("limit"));
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", all.size());
        p.put("pages", (all.size() + limit - 1) / limit);
        p.put("page", page);
        p.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        return p;
    }

    private Map<String, Object> attribution(Map<String, String> q, boolean accurate) {
        String userId = accurate && q.get("deviceId") != null ? userByDevice.get(q.get("deviceId")) : null;
        if (userId == null && q.get("markId") != null) {
            userId = userByMark.get(q.get("markId"));
        }
        Map<String, Object> u = userId == null ? null : users.get(userId);
        if (u == null) {
            u = new LinkedHashMap<>();
            userId = UUID.randomUUID().toString();
            u.put("appUserId", userId);
            u.put("accountWzId", UUID.randomUUID().toString());
            u.put("markId", UUID.randomUUID().toString());
            u.put("firstTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            u.put("attrs", new LinkedHashMap<String, Object>());
            u.put("assets", new LinkedHashMap<String, BigDecimal>());
            u.put("log", new ArrayList<Map<String, Object>>());
            users.put(userId, u);
            userByMark.put((String) u.get("markId"), userId);
        }
        u.put("attributionCode", q.get("oaid") == null || q.get("oaid").isEmpty() ? "natural" : "oaid");
        if (accurate && q.get("deviceId") != null) {
            userByDevice.put(q.get("deviceId"), userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"appUserId", "attributionCode", "firstTime", "markId"}) {
            data.put(k, u.get(k));
        }
        return data;
    }

    private Map<String, Object> user(Map<String, String> q) {
        Map<String, Object> u = users.get(q.get("appUserId"));
        if (u == null) {
            throw new Warn(404, "unknown user");
        }
        return u;
    }

    @SuppressWarnings("unchecked")
    private Object userOp(String op, Map<String, Object> u, Map<String, String> q) {
        Map<String, BigDecimal> assets = (Map<String, BigDecimal>) u.get("assets");
        switch (op) {
            case "/user/info": return info(u);
            case "/user/logout": users.remove(u.get("appUserId")); return null;
            case "/user/auth/clean": u.remove("weChatOpenId"); return null;
            case "/user/attr": return u.get("attrs");
            case "/user/attr/report":
                ((Map<String, Object>) u.get("attrs")).putAll(gson.fromJson(q.get("content"), Map.class));
                return null;
            case "/user/bind/we-chat": u.put("weChatOpenId", "wx-" + q.get("code")); return info(u);
            case "/user/bind/ali-pay": u.put("aliPayUserId", "ali-" + q.get("code")); return null;
            case "/user/report/ecpm":
                assets.merge("ecpm", new BigDecimal(q.getOrDefault("ecpm", "0")), BigDecimal::add);
                return null;
            case "/user/report/event": return null;
            case "/user/report/retain":
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (today.equals(u.put("retainDay", today))) {
                    throw new Warn(409, "retention already reported today");
                }
                return null;
            case "/user/assets": return assetList(assets);
            case "/user/assets/reset": assets.remove(q.get("assetCode")); return null;
            case "/user/withdraw": return withdrawOptions(q.get("withdrawCode"));
            case "/user/withdrawal": return withdraw(u, assets, q);
            case "/user/withdraw/log": return u.get("log");
            case "/user/task": return tasks(u, q.get("itemCode"));
            case "/user/task/report":
                ((List<Object>) u.computeIfAbsent("schedules", k -> new ArrayList<>())).add(schedule(q));
                return null;
            case "/user/task/reward": return reward(assets, q);
            case "/user/pay/gear-position": return productList("gears");
            case "/user/pay/order/create": return createOrder(q);
            case "/user/pay/order/check": return checkOrder(q.get("orderNo"));
            case "/user/llm/reasoning": return llm(q);
            default: throw new Warn(404, "no such api: " + op);
        }
    }

    private static Map<String, Object> info(Map<String, Object> u) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"appUserId", "accountWzId", "weChatOpenId", "aliPayUserId"}) {
            data.put(k, u.get(k));
        }
        return data;
    }

    private static List<Map<String, Object>> assetList(Map<String, BigDecimal> assets) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : assets.entrySet()) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("assetCode", e.getKey());
            a.put("amount", e.getValue());
            list.add(a);
        }
        return list;
    }

    private List<Map<String, Object>> withdrawOptions(String withdrawCode) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> option : productList("withdraws")) {
            if (withdrawCode == null || withdrawCode.isEmpty() || withdrawCode.equals(option.get("withdrawCode"))) {
                list.add(option);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private Object withdraw(Map<String, Object> u, Map<String, BigDecimal> assets, Map<String, String> q) {
        BigDecimal amount = new BigDecimal(q.getOrDefault("amount", "0"));
        for (Map<String, Object> option : withdrawOptions(q.get("withdrawCode"))) {
            for (Map<String, Object> d : (List<Map<String, Object>>) option.getOrDefault("deductions", new ArrayList<>())) {
                String code = (String) d.get("assetCode");
                if (assets.getOrDefault(code, BigDecimal.ZERO).compareTo(amount) < 0) {
                    throw new Warn(402, "not enough " + code);
                }
                assets.merge(code, amount.negate(), BigDecimal::add);
            }
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("withdrawalCode", q.get("withdrawCode"));
        entry.put("withdrawalState", 0);
        entry.put("amount", amount);
        entry.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        ((List<Object>) u.get("log")).add(entry);
        return null;
    }

    private List<Map<String, Object>> tasks(Map<String, Object> u, String itemCode) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> task : productList("tasks")) {
            if (itemCode == null || itemCode.isEmpty() || itemCode.equals(task.get("itemCode"))) {
                Map<String, Object> t = new LinkedHashMap<>(task);
                List<Object> done = new ArrayList<>();
                for (Object s : (List<?>) u.getOrDefault("schedules", new ArrayList<>())) {
                    if (task.get("itemCode").equals(((Map<?, ?>) s).get("itemCode"))) {
                        done.add(s);
                    }
                }
                t.put("schedules", done);
                list.add(t);
            }
        }
        return list;
    }

    private static Map<String, Object> schedule(Map<String, String> q) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("itemCode", q.get("itemCode"));
        s.put("dataId", q.get("dataId"));
        s.put("businessType", q.get("businessType"));
        return s;
    }

    private List<Map<String, Object>> reward(Map<String, BigDecimal> assets, Map<String, String> q) {
        List<Map<String, Object>> given = new ArrayList<>();
        for (Map<?, ?> r : gson.fromJson(q.getOrDefault("expectReward", "[]"), Map[].class)) {
            String code = String.valueOf(r.get("code"));
            BigDecimal reward = new BigDecimal(String.valueOf(r.get("reward")));
            assets.merge(code, reward, BigDecimal::add);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("code", code);
            g.put("reward", reward);
            given.add(g);
        }
        return given;
    }

    private Map<String, Object> createOrder(Map<String, String> q) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", UUID.randomUUID().toString().replace("-", ""));
        order.put("paymentCode", q.get("paymentCode"));
        order.put("paid", false);
        orders.put((String) order.get("orderNo"), order);
        return order;
    }

    private Map<String, Object> checkOrder(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        if (order == null) {
            throw new Warn(404, "unknown order");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", orderNo);
        data.put("paid", order.get("paid"));
        return data;
    }

    private static Map<String, Object> llm(Map<String, String> q) {
        // no language model here: the answer states what was received
        String content = q.getOrDefault("content", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("llmCode", q.get("llmCode"));
        data.put("content", "received " + content.codePointCount(0, content.length()) + " characters");
        return data;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static class Warn extends RuntimeException {
        final int status;

        Warn(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
