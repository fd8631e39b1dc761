// Replacement for the vendor's API server: a small working HTTP server (plain JDK HttpServer,
// Gson, state in memory) for the endpoints of ReqUrlManager, the web pages the app opens and the
// account-linking check of the cloud sign-in. Started by tests (start/stop/getBaseUrl) or by main.
package com.fenrotra.android.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The vendor API on a local port. Every API call is a POST with a JSON body and the login token in
 * the Authorization header; every answer is JSON with code (0 = done), msg and data. Web pages are
 * plain GETs. The static methods give the server what only the devices, the payment hosts or the
 * release process could tell it (devices and their state, plans, the latest app version).
 */
public class VendorServer {

    static final Gson GSON = new Gson();

    /** An API call: its path, JSON body, token, the user the token names and the server's address. */
    static final class Req {
        final String path;
        final JsonObject body;
        final String token;
        final String baseUrl;
        final Map<String, String> query;
        VendorStore.User user;

        Req(String path, JsonObject body, String token, String baseUrl, Map<String, String> query) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.baseUrl = baseUrl;
            this.query = query;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The account a body names by e-mail, phone or user name, whichever is given. */
        String account() {
            for (String key : new String[] {"email", "mobile", "userName"}) {
                if (!str(key).isEmpty()) {
                    return str(key);
                }
            }
            return "";
        }
    }

    interface Api {
        JsonObject handle(Req req);
    }

    /** A page or file answer. */
    static final class Page {
        final int status;
        final String type;
        final byte[] bytes;

        Page(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Page html(int status, String html) {
            return new Page(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface PageApi {
        Page handle(String path, Map<String, String> query, String baseUrl);
    }

    private static final class Route {
        final boolean needsToken;
        final int refusedCode;
        final Api api;

        Route(boolean needsToken, int refusedCode, Api api) {
            this.needsToken = needsToken;
            this.refusedCode = refusedCode;
            this.api = api;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, PageApi> pages = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public VendorServer() {
        AccountApi.register(this);
        DeviceApi.register(this);
        CommerceApi.register(this);
        WebPages.register(this);
    }

    /** An endpoint open without login (sign-up, login, codes, version check). */
    void open(String path, Api api) {
        routes.put(path, new Route(false, 0, api));
    }

    /** An endpoint that needs a valid token; a refused token answers code 1012. */
    void secured(String path, Api api) {
        routes.put(path, new Route(true, 1012, api));
    }

    /** An endpoint that needs a valid token and answers a refused one with the given code. */
    void secured(String path, int refusedCode, Api api) {
        routes.put(path, new Route(true, refusedCode, api));
    }

    /** A GET page under the path prefix. */
    void page(String prefix, PageApi api) {
        pages.put(prefix, api);
    }

    // ---- life cycle ----

    /** Starts on the port (0 = any free port) of all local addresses. */
    public synchronized VendorServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for the app's setting app.http.base.url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /**
     * Start command: {@code VendorServer [port] [input.json]}. Port 0 or none picks a free port;
     * the input file describes devices and versions (see {@link #loadInput(Path)}). Prints the base
     * URL and serves until stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        if (args.length > 1) {
            loadInput(Paths.get(args[1]));
        }
        VendorServer s = new VendorServer().start(port);
        System.out.println(s.getBaseUrl());
        System.out.flush();
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            Route route = routes.get(path);
            if (route != null && "POST".equalsIgnoreCase(ex.getRequestMethod())) {
                JsonObject answer = call(route, path, readBody(ex.getRequestBody()), token(ex), baseUrl, query);
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                for (Map.Entry<String, PageApi> e : pages.entrySet()) {
                    if (path.equals(e.getKey()) || path.startsWith(e.getKey() + "/")) {
                        Page p;
                        synchronized (VendorStore.INSTANCE) {
                            p = e.getValue().handle(path, query, baseUrl);
                        }
                        send(ex, p.status, p.type, p.bytes);
                        return;
                    }
                }
            }
            send(ex, 404, "application/json; charset=utf-8",
                    err(404, "no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    err(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(Route route, String path, JsonObject body, String token, String baseUrl,
                            Map<String, String> query) {
        Req req = new Req(path, body, token, baseUrl, query);
        synchronized (VendorStore.INSTANCE) {
            req.user = VendorStore.INSTANCE.userByToken(token);
            if (route.needsToken && req.user == null) {
                return err(route.refusedCode, "token invalid, please log in again");
            }
            return route.api.handle(req);
        }
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            return "";
        }
        auth = auth.trim();
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
    }

    /**
     * The JSON body; an empty body is {}. A body that is an org.json object serialised field by
     * field ({"nameValuePairs":{...}}) is read as the object it wraps.
     */
    static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) {
            return new JsonObject();
        }
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.has("nameValuePairs") && o.get("nameValuePairs").isJsonObject()) {
            return o.getAsJsonObject("nameValuePairs");
        }
        return o;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- answers ----

    static JsonObject ok() {
        return err(0, "success");
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** A JSON object from key, value pairs; values are turned into JSON by Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    // ---- input a test or run gives (devices, plans, versions) ----

    /** Forgets all accounts, devices, orders and inputs. */
    public static void reset() {
        VendorStore.INSTANCE.reset();
    }

    /**
     * Makes a device known to the server, as its maker registered it: uuid and secret (printed on
     * its label), the cloud product key and device name, whether it is online, and the ICCID of its
     * 4G card (null or "" for none).
     */
    public static void putDevice(String uuid, String secret, String productKey, String deviceName,
                                 boolean online, String cardId) {
        JsonObject spec = obj("uuid", uuid, "secret", secret, "productKey", productKey,
                "deviceName", deviceName, "online", online);
        if (cardId != null) {
            spec.addProperty("cardId", cardId);
        }
        putDevice(spec);
    }

    /**
     * Makes a device known from a JSON object with the keys uuid, secret, productKey, deviceName,
     * and optionally iotId (its cloud id, if known before binding), online (default true), cardId,
     * cloudStorage (default true), netConfig ("AP", "QR" or "SMART", default "AP"), channels (list
     * of channel ids, for multi-channel devices). A device already known by uuid is updated.
     */
    public static void putDevice(JsonObject spec) {
        VendorStore s = VendorStore.INSTANCE;
        synchronized (s) {
            String uuid = string(spec, "uuid", null);
            VendorStore.Device d = s.deviceByUuid(uuid);
            if (d == null) {
                d = new VendorStore.Device();
                s.devices.add(d);
            }
            d.uuid = uuid;
            d.secret = string(spec, "secret", d.secret);
            d.productKey = string(spec, "productKey", d.productKey);
            d.deviceName = string(spec, "deviceName", d.deviceName);
            d.devNo = string(spec, "iotId", d.devNo);
            d.online = !spec.has("online") || spec.get("online").getAsBoolean();
            d.cardId = string(spec, "cardId", d.cardId);
            d.cloudStorage = !spec.has("cloudStorage") || spec.get("cloudStorage").getAsBoolean();
            d.netConfig = string(spec, "netConfig", d.netConfig);
            if (spec.has("channels")) {
                d.channels.clear();
                for (JsonElement c : spec.getAsJsonArray("channels")) {
                    d.channels.add(c.getAsString());
                }
            }
        }
    }

    /**
     * The device (by uuid) was bound to the account earlier, under its cloud id devNo, as the
     * app's bind event records it. Returns the account's user id (its cloud identity), or null
     * when the account or the device is unknown.
     */
    public static String bindDevice(String account, String uuid, String devNo) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.User u = VendorStore.INSTANCE.userByAccount(account);
            VendorStore.Device d = VendorStore.INSTANCE.deviceByUuid(uuid);
            if (u == null || d == null) {
                return null;
            }
            d.devNo = devNo;
            VendorStore.INSTANCE.bind(u, d);
            return String.valueOf(u.id);
        }
    }

    /** Sets whether the device (by uuid or devNo) is online. */
    public static void setDeviceOnline(String uuidOrDevNo, boolean online) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.Device d = VendorStore.INSTANCE.findDevice(uuidOrDevNo, uuidOrDevNo);
            if (d != null) {
                d.online = online;
            }
        }
    }

    /**
     * Gives the device (by devNo or uuid) a cloud-storage plan: status 1 opened, 2 opening, 3 not
     * paid, 4 closed, 5 expired (0 = none, the default), with the recording cycle in days.
     */
    public static void setCloudPlan(String devNo, int status, int cycleDays) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.Device d = VendorStore.INSTANCE.findDevice(devNo, devNo);
            if (d != null) {
                d.cloudStatus = status;
                d.cycleDays = cycleDays;
                d.cloudStartTime = status == 0 ? 0 : System.currentTimeMillis();
            }
        }
    }

    /** The cloud-plan status of the device by devNo (a camera's cloud iotId); 0 when it has none. */
    public static int cloudStatus(String devNo) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.Device d = VendorStore.INSTANCE.deviceByDevNo(devNo);
            return d == null ? 0 : d.cloudStatus;
        }
    }

    /** Puts a monthly data package (sizes in KB) on the 4G card; the card then reads USING. */
    public static void set4GPackage(String cardId, String serviceName, long totalKb, long usedKb) {
        VendorStore.CardPackage p = new VendorStore.CardPackage();
        p.serviceName = serviceName;
        p.totalKb = totalKb;
        p.usedKb = usedKb;
        p.startTime = System.currentTimeMillis();
        p.endTime = p.startTime + 30L * 24 * 3600 * 1000;
        synchronized (VendorStore.INSTANCE) {
            VendorStore.INSTANCE.cardPackages.put(cardId, p);
        }
    }

    /** The latest released app version the version check answers with (empty = none newer). */
    public static void setAppVersion(String lastVersion, boolean forceUpdate, String description) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.INSTANCE.lastVersion = lastVersion == null ? "" : lastVersion;
            VendorStore.INSTANCE.forceUpdate = forceUpdate;
            VendorStore.INSTANCE.updateDesc = description == null ? "" : description;
        }
    }

    /** What a 4G camera reports after scanning the reverse-bind QR code the app shows. */
    public static void scanBindCode(String bindCode, String uuid) {
        synchronized (VendorStore.INSTANCE) {
            VendorStore.BindCode b = VendorStore.INSTANCE.bindCodes.get(bindCode);
            VendorStore.Device d = VendorStore.INSTANCE.deviceByUuid(uuid);
            if (b != null) {
                b.scannedUuid = uuid;
                b.ownerAtScan = d == null ? 0 : d.ownerId;
            }
        }
    }

    /** The last verification code made for the account (the one the log shows), or null. */
    public static String lastVerifyCode(String account) {
        synchronized (VendorStore.INSTANCE) {
            return VendorStore.INSTANCE.lastCodes.get(account.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Reads an input file: {"devices":[{...as putDevice(JsonObject)...}], "appVersion":
     * {"lastVersion":"x.y.z","forceUpdate":false,"description":"..."}, "cloudPlans":[{"devNo":...,
     * "status":1,"cycleDays":7}], "packages":[{"cardId":...,"serviceName":...,"totalKb":...,
     * "usedKb":...}]}. Every key is optional.
     */
    public static void loadInput(Path file) throws IOException {
        JsonObject in = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (in.has("devices")) {
            for (JsonElement d : in.getAsJsonArray("devices")) {
                putDevice(d.getAsJsonObject());
            }
        }
        if (in.has("appVersion")) {
            JsonObject v = in.getAsJsonObject("appVersion");
            setAppVersion(string(v, "lastVersion", ""), v.has("forceUpdate") && v.get("forceUpdate").getAsBoolean(),
                    string(v, "description", ""));
        }
        if (in.has("cloudPlans")) {
            for (JsonElement e : in.getAsJsonArray("cloudPlans")) {
                JsonObject p = e.getAsJsonObject();
                setCloudPlan(string(p, "devNo", ""), p.get("status").getAsInt(),
                        p.has("cycleDays") ? p.get("cycleDays").getAsInt() : 7);
            }
        }
        if (in.has("packages")) {
            for (JsonElement e : in.getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                set4GPackage(string(p, "cardId", ""), string(p, "serviceName", "Monthly plan"),
                        p.get("totalKb").getAsLong(), p.has("usedKb") ? p.get("usedKb").getAsLong() : 0);
            }
        }
    }

    private static String string(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }
}
