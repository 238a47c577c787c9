/*
 * Stand-in for the app's cloud, which can't be reached here: the app REST API (/app, /register,
 * /ipc, /applog), the camera SDK's REST paths, the Cognito user pool's JSON API, the S3 buckets
 * (avatars, feedback and log files) and the AWS IoT device-shadow API. A small HTTP server on
 * 127.0.0.1 that keeps in memory what the app sends and answers from it; it commands no device,
 * so a device's state is what the app last wrote. start() runs it once and sets the system
 * property app.cloud to its address; AppConfig reads that property and points every base URL
 * and AWS client at it.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class CloudStandIn {
    /** The system property holding the server's address, e.g. http://127.0.0.1:40123. */
    public static final String SETTING = "app.cloud";

    static final UserPool pool = new UserPool();
    static final AppCloud app = new AppCloud(pool);
    static final CameraCloud camera = new CameraCloud();
    /** S3 objects by "/bucket/key". */
    static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Device shadow documents by "/things/<thing>/shadow?name=<shadow>". */
    static final Map<String, JsonObject> shadows = new HashMap<>();

    private static HttpServer server;

    private CloudStandIn() {
    }

    /**
     * Starts the server on 127.0.0.1 (port from -Dapp.cloud.port, else a free one) unless it runs
     * already, sets the system property app.cloud to its address and returns the port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger(SETTING + ".port", 0)), 0);
            server.createContext("/", CloudStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cloud-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(SETTING);
        }
    }

    /** The push token the cloud holds for the user (registered by the app), or null. */
    public static String pushToken(String user) {
        return app.pushToken(pool.byName(user));
    }

    /** What the phone last reported for the automation's geofence: "1" inside, "0" outside (null: no report). */
    public static String geofenceState(String autoId) {
        return app.geofenceState(autoId);
    }

    /** Publishes a newer app version (forced or not), as the maker's cloud would; null withdraws it. */
    public static void publishApp(String version, boolean forced) {
        if (version == null) {
            app.published.remove("app");
        } else {
            app.published.put("force", forced ? "1" : "0");
            app.published.put("app", version);
        }
    }

    /** Publishes a privacy policy revision that users who accepted another one are asked to accept; null withdraws it. */
    public static void publishPrivacy(String revision) {
        if (revision == null) {
            app.published.remove("privacy");
        } else {
            app.published.put("privacy", revision);
        }
    }

    /**
     * The confirmation or reset code last "mailed" to the user (also printed on the console), or
     * null: what a user would read in the mail, for runs that go through sign-up or a reset.
     */
    public static String lastCode(String user) {
        UserPool.User u = pool.byName(user);
        return u == null ? null : u.code;
    }

    /**
     * Ends every session of the user, as a sign-out everywhere from another phone does: the tokens
     * the app holds are refused from then on.
     */
    public static void endSessions(String user) {
        UserPool.User u = pool.byName(user);
        pool.tokens.values().removeIf(owner -> owner == u);
    }

    /**
     * The camera's part of binding (a test plays it): the camera SN, having read the bind code of the
     * user, joins the user's account on the camera cloud under the name and model.
     */
    public static void bindCamera(String user, String sn, String name, String model) {
        camera.bind(pool.byName(user), sn, name, model);
    }

    /**
     * The camera's part of an event (a test plays it): the camera SN of the user saw motion and
     * uploads a ten-second clip of it, taken at the time (seconds) given.
     */
    public static void recordClip(String user, String sn, long time) {
        recordClip(user, sn, time, "");
    }

    /** The same, with the tags the camera gave the clip (comma-separated, e.g. "person,package_pick_up"). */
    public static void recordClip(String user, String sn, long time, String tags) {
        camera.record(pool.byName(user), sn, time, tags);
    }

    /**
     * The station's part of adding an SBS50 sub-device (a test plays it): a device joined the
     * station, which reports the cloud's latest add request for it; returns that request's id (null: none waits).
     */
    public static String reportDevice(String stationSn) {
        return app.report(stationSn);
    }

    /**
     * The station's part of a request the cloud passed on to it (a keypad code, a light group; a test
     * plays it): the field (e.g. the request's id) of the record of the table whose key holds the
     * value, which the station reports back once it has done it (null: none).
     */
    public static String held(String table, String key, String value, String field) {
        return app.held(table, key, value, field);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            if (path.startsWith("/things/")) {
                shadow(ex, method, path, ex.getRequestURI().getQuery(), in);
            } else if ("PUT".equals(method)) {
                if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                    in = unchunk(in);
                }
                objects.put(path, in);
                ex.getResponseHeaders().set("ETag", "\"" + md5(in) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                byte[] data = objects.get(path);
                if (data == null) {
                    send(ex, 404, "application/xml", ("<Error><Code>NoSuchKey</Code><Message>The specified key does not exist."
                            + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
                } else {
                    ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                    send(ex, 200, "application/octet-stream", data);
                }
            } else if (target != null) {
                pool.handle(ex, target.substring(target.indexOf('.') + 1), json(in).getAsJsonObject());
            } else if (path.equals("/app") || path.equals("/register") || path.equals("/ipc")) {
                String auth = ex.getRequestHeaders().getFirst("authorization");
                send(ex, 200, app.handle(json(in).getAsJsonObject(), auth));
            } else if (path.equals("/applog")) {
                send(ex, 200, app.log(json(in)));
            } else {
                send(ex, 200, camera.handle(path, json(in), ex.getRequestHeaders().getFirst("Authorization")));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The AWS IoT Data shadow API: GET answers the stored document of a thing's (named) shadow,
     * POST merges the posted state into it (a null removes a key) and answers the new version.
     */
    private static void shadow(HttpExchange ex, String method, String path, String query, byte[] in) throws IOException {
        String key = path + (query == null ? "" : "?" + query);
        synchronized (shadows) {
            JsonObject doc = shadows.get(key);
            if ("POST".equals(method)) {
                if (doc == null) {
                    doc = new JsonObject();
                    doc.add("state", new JsonObject());
                    doc.addProperty("version", 0);
                    shadows.put(key, doc);
                }
                JsonObject update = json(in).getAsJsonObject();
                merge(doc.getAsJsonObject("state"), update.getAsJsonObject("state"));
                doc.addProperty("version", doc.get("version").getAsLong() + 1);
                doc.addProperty("timestamp", System.currentTimeMillis() / 1000);
                update.add("version", doc.get("version"));
                update.add("timestamp", doc.get("timestamp"));
                send(ex, 200, update);
            } else if (doc == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("message", "No shadow exists with name: " + key);
                send(ex, 404, error);
            } else {
                send(ex, 200, doc);
            }
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) {
                into.remove(e.getKey());
            } else if (e.getValue().isJsonObject() && into.get(e.getKey()) != null && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** The data of a signed streaming (aws-chunked) body ("<hex size>;chunk-signature=...\r\n<data>\r\n" ... up to size 0). */
    private static byte[] unchunk(byte[] in) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int lineEnd = new String(in, i, in.length - i, StandardCharsets.ISO_8859_1).indexOf("\r\n") + i;
            String header = new String(in, i, lineEnd - i, StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(in, lineEnd + 2, size);
            i = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static JsonElement json(byte[] in) {
        String text = new String(in, StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, "HEAD".equals(ex.getRequestMethod()) || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
