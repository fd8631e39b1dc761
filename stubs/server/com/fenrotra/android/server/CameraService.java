// Stand-in for the camera's local services: the configuration service the app calls over HTTP
// (http://<host>/cgi-bin/devconfig, JSON methods ifconfig_wifi_list_ap, ifconfig_wifi_apconfig,
// dev_get_identification; the same methods reach it over Bluetooth, see CameraBluetooth) and its
// answer to the app's LAN search broadcast (UDP), on free ports of this machine. It keeps one
// camera's state: its label (uuid, secret), cloud identity, the Wi-Fi networks in its range and
// the network it is on. A camera that gets on a network (Wi-Fi it is given, a cable, a 4G card)
// comes online at the vendor server and opens its bind window in the cloud, as a real camera does.
package com.fenrotra.android.server;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera the app is adding. Start it, point the app at it ({@link #pointAppHere()}), then give
 * it a camera ({@link #setCamera}) and what the camera sees ({@link #inRange}). Until it is on a
 * network the camera offers its hotspot "Hhiot_" + uuid and answers the configuration methods
 * there; once on the LAN it also answers the search broadcast.
 */
public final class CameraService {

    /** How long a camera that just came online may be bound by time window. */
    public static final long BIND_WINDOW_MS = 10L * 60 * 1000;
    /** The search probe: 16 bytes, 0x11 first, the reply port at 8..11, 0x65 at 12. */
    private static final int PROBE_LENGTH = 16;
    /** The answer carries the uuid at bytes 44..75. */
    private static final int UUID_OFFSET = 44;
    private static final int UUID_LENGTH = 32;

    private HttpServer http;
    private ExecutorService executor;
    private DatagramSocket udp;
    private Thread udpThread;

    private String uuid;
    private String secret;
    private String productKey;
    private String deviceName;
    private String iotId;
    private String cardId;
    /** Wi-Fi networks in range: name to password, and their signal quality. */
    private final Map<String, String> networks = new LinkedHashMap<>();
    private final Map<String, Integer> quality = new LinkedHashMap<>();
    /** The network the camera is on ("wired", "cellular" or a Wi-Fi name), null while off-line. */
    private String network;
    private long bindWindowMs = BIND_WINDOW_MS;

    // ---- life cycle ----

    /** Starts the HTTP service and the search listener on free ports of 127.0.0.1. */
    public synchronized CameraService start() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/cgi-bin/devconfig", this::serve);
        http.start();
        udp = new DatagramSocket(new InetSocketAddress(local, 0));
        udpThread = new Thread(this::listen, "camera-search");
        udpThread.setDaemon(true);
        udpThread.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            udp.close();
            http = null;
        }
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getSearchPort() {
        return udp.getLocalPort();
    }

    /**
     * Points the app at this machine: the hotspot address (app.device.ap.host), the port of a
     * camera found on the LAN (app.device.http.port) and the search broadcast
     * (app.lan.search.host / app.lan.search.port).
     */
    public void pointAppHere() {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        System.setProperty("app.device.ap.host", host + ":" + getHttpPort());
        System.setProperty("app.device.http.port", String.valueOf(getHttpPort()));
        System.setProperty("app.lan.search.host", host);
        System.setProperty("app.lan.search.port", String.valueOf(getSearchPort()));
    }

    // ---- the camera (input for tests and runs) ----

    /** No camera: nothing answers. */
    public synchronized void reset() {
        uuid = null;
        secret = null;
        productKey = null;
        deviceName = null;
        iotId = null;
        cardId = null;
        networks.clear();
        quality.clear();
        network = null;
        bindWindowMs = BIND_WINDOW_MS;
    }

    /**
     * A new camera, powered and on no network; its maker registered it at the vendor server
     * (offline). iotId is the id the cloud gives it.
     */
    public synchronized void setCamera(String uuid, String secret, String productKey, String deviceName,
                                       String iotId) {
        reset();
        this.uuid = uuid;
        this.secret = secret;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.iotId = iotId;
        VendorServer.putDevice(record(false));
    }

    /** Gives the camera a 4G card: it then reads any code that is not a Wi-Fi code as a bind code. */
    public synchronized void setCardId(String iccid) {
        cardId = iccid;
        VendorServer.putDevice(record(network != null));
    }

    /** A Wi-Fi network the camera sees, with its password and signal quality (0..100). */
    public synchronized void inRange(String ssid, String password, int signal) {
        networks.put(ssid, password);
        quality.put(ssid, signal);
    }

    /** How long the bind window stays open after the camera comes online (0: closed at once). */
    public synchronized void setBindWindow(long millis) {
        bindWindowMs = millis;
    }

    /** A cable puts the camera on the LAN. */
    public synchronized void plugIn() {
        goOnline("wired");
    }

    /**
     * The camera's lens reads a QR code: a Wi-Fi code {"s":ssid,"p":password} makes it join that
     * network; a 4G camera reports any other code to the vendor server as a reverse bind code and
     * comes online over its card.
     */
    public synchronized void scanCode(String text) {
        JsonObject wifi = null;
        try {
            JsonElement e = JsonParser.parseString(text);
            wifi = e.isJsonObject() && e.getAsJsonObject().has("s") ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            // not a Wi-Fi code
        }
        if (wifi != null) {
            join(wifi.get("s").getAsString(), wifi.has("p") ? wifi.get("p").getAsString() : "");
        } else if (cardId != null) {
            VendorServer.scanBindCode(text, uuid);
            goOnline("cellular");
        }
    }

    /** The name of the hotspot the camera offers while it is on no network. */
    public synchronized String hotspotSsid() {
        return "Hhiot_" + uuid;
    }

    /** The network the camera is on, or null. */
    public synchronized String network() {
        return network;
    }

    /**
     * Reads a camera from JSON: {"uuid","secret","productKey","deviceName","iotId", "cardId"
     * (optional), "wifi":[{"ssid","password","quality"}] (optional), "wired":true (optional)}.
     */
    public synchronized void load(JsonObject spec) {
        setCamera(spec.get("uuid").getAsString(), spec.get("secret").getAsString(),
                spec.get("productKey").getAsString(), spec.get("deviceName").getAsString(),
                spec.get("iotId").getAsString());
        if (spec.has("cardId")) {
            setCardId(spec.get("cardId").getAsString());
        }
        if (spec.has("wifi")) {
            for (JsonElement e : spec.getAsJsonArray("wifi")) {
                JsonObject w = e.getAsJsonObject();
                inRange(w.get("ssid").getAsString(), w.has("password") ? w.get("password").getAsString() : "",
                        w.has("quality") ? w.get("quality").getAsInt() : 80);
            }
        }
        if (spec.has("wired") && spec.get("wired").getAsBoolean()) {
            plugIn();
        }
    }

    // ---- the configuration methods ----

    /**
     * Answers a configuration request {"method":..., "param":{...}} as the camera does over HTTP
     * and Bluetooth: {"method", "error":{"errorcode","message"}, "result":{...}}.
     */
    public synchronized String answer(String request) {
        JsonObject req;
        try {
            req = JsonParser.parseString(request).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply("", -1, "bad request", null).toString();
        }
        String method = req.has("method") ? req.get("method").getAsString() : "";
        JsonObject param = req.has("param") && req.get("param").isJsonObject()
                ? req.getAsJsonObject("param") : new JsonObject();
        if (uuid == null) {
            return reply(method, -1, "no camera", null).toString();
        }
        switch (method) {
            case "ifconfig_wifi_list_ap": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Integer> e : quality.entrySet()) {
                    JsonObject ap = new JsonObject();
                    ap.addProperty("name", e.getKey());
                    ap.addProperty("quality", e.getValue());
                    list.add(ap);
                }
                JsonObject result = new JsonObject();
                result.add("apList", list);
                return reply(method, 0, "", result).toString();
            }
            case "ifconfig_wifi_apconfig": {
                String name = param.has("name") ? param.get("name").getAsString() : "";
                if (name.isEmpty()) {
                    return reply(method, -2, "no network name", null).toString();
                }
                // The camera takes the settings, answers, then tries the network.
                String answer = reply(method, 0, "", identity()).toString();
                join(name, param.has("passwd") ? param.get("passwd").getAsString() : "");
                return answer;
            }
            case "dev_get_identification":
                return reply(method, 0, "", identity()).toString();
            default:
                return reply(method, -3, "unknown method " + method, null).toString();
        }
    }

    private JsonObject identity() {
        JsonObject result = new JsonObject();
        result.addProperty("uuid", uuid);
        result.addProperty("secret", secret);
        return result;
    }

    private static JsonObject reply(String method, int errorCode, String message, JsonObject result) {
        JsonObject error = new JsonObject();
        error.addProperty("errorcode", errorCode);
        error.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("method", method);
        o.add("error", error);
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    /** Joins the Wi-Fi network when it is in range and the password is right; else stays off-line. */
    private void join(String ssid, String password) {
        if (password.equals(networks.get(ssid))) {
            goOnline(ssid);
        }
    }

    private void goOnline(String on) {
        network = on;
        VendorServer.putDevice(record(true));
        IoTCloud.addDeviceInBindWindow(iotId, productKey, deviceName, bindWindowMs);
    }

    /** The camera's record at the vendor server. */
    private JsonObject record(boolean online) {
        JsonObject spec = new JsonObject();
        spec.addProperty("uuid", uuid);
        spec.addProperty("secret", secret);
        spec.addProperty("productKey", productKey);
        spec.addProperty("deviceName", deviceName);
        spec.addProperty("iotId", iotId);
        spec.addProperty("online", online);
        if (cardId != null) {
            spec.addProperty("cardId", cardId);
        }
        return spec;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] body;
        int status = 200;
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            body = answer(VendorServer.readBody(ex.getRequestBody()).toString()).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 405;
            body = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- LAN search ----

    private void listen() {
        byte[] buffer = new byte[1024];
        while (!udp.isClosed()) {
            DatagramPacket probe = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(probe);
                byte[] answer = searchAnswer(probe.getData(), probe.getLength());
                if (answer != null) {
                    byte[] d = probe.getData();
                    int port = (d[8] & 255) | (d[9] & 255) << 8 | (d[10] & 255) << 16 | (d[11] & 255) << 24;
                    udp.send(new DatagramPacket(answer, answer.length, probe.getAddress(), port));
                }
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                // a lost datagram: the app asks again
            }
        }
    }

    /** The answer to a search probe, or null when the camera is not on the LAN. */
    private synchronized byte[] searchAnswer(byte[] probe, int length) {
        if (length < PROBE_LENGTH || probe[0] != 0x11 || probe[12] != 0x65) {
            return null;
        }
        if (uuid == null || network == null || "cellular".equals(network)) {
            return null;
        }
        byte[] answer = new byte[UUID_OFFSET + UUID_LENGTH];
        answer[0] = 0x11;
        answer[4] = 0x10;
        byte[] id = uuid.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(id, 0, answer, UUID_OFFSET, Math.min(id.length, UUID_LENGTH));
        return answer;
    }
}
