/*
 * Stand-in for the camera SDK's cloud (the "node" REST API of app/api/CloudApi.java): answers the
 * calls the SDK makes when the app starts it (node lookup, account info, language, push token,
 * device list) and keeps the reports it posts. A camera joins an account itself once it has read the
 * bind code (bindCamera, the camera's part, done by a test); the cloud then lists it, keeps the
 * settings and activity zones the app writes to it and unbinds it. Other paths answer "not served".
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CameraCloud {
    /** Camera-cloud tokens and the user each names. */
    private final Map<String, UserPool.User> tokens = new ConcurrentHashMap<>();
    /** Settings and reports the SDK sent, by user. */
    private final Map<UserPool.User, JsonObject> accounts = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new ArrayList<>();
    /** The cameras bound to each user, with the settings the app wrote to them. */
    private final Map<UserPool.User, List<JsonObject>> cameras = new ConcurrentHashMap<>();
    /** The last activity-zone id given out. */
    private int zoneIds;

    /** A new camera-cloud token for the user (given out by the app cloud's tenant registration). */
    String login(UserPool.User user) {
        String token = UserPool.random(40);
        tokens.put(token, user);
        return token;
    }

    /** What a camera does when it has read the user's bind code: it joins the user's account. */
    synchronized void bind(UserPool.User user, String sn, String name, String model) {
        int id = Math.abs(user.sub.hashCode());
        JsonObject camera = AppCloud.obj("serialNumber", sn, "deviceName", name, "modelNo", model,
                "displayModelNo", model, "userSn", sn, "firmwareId", "1.0.0", "newestFirmwareId", "1.0.0",
                "adminName", user.username, "adminEmail", user.username, "userId", id, "adminId", id,
                "online", 1, "awake", 1, "activated", 1, "deviceStatus", 0);
        // what the model can do: a battery camera with a white light and person detection, no SD card,
        // no recording lamp
        camera.add("deviceModel", AppCloud.obj("modelName", model, "canStandby", true, "sdCardFeatures", 1,
                "whiteLight", true, "devicePersonDetect", true, "streamProtocol", "webrtc"));
        camera.add("deviceSupport", AppCloud.obj("supportRecLamp", false));
        camera.add("config", new JsonObject());
        cameras.computeIfAbsent(user, u -> new ArrayList<>()).add(camera);
    }

    private JsonObject camera(UserPool.User user, JsonObject body) {
        String sn = UserPool.str(body, "serialNumber");
        for (JsonObject camera : cameras.getOrDefault(user, List.of())) {
            if (UserPool.str(camera, "serialNumber").equals(sn)) {
                return camera;
            }
        }
        return null;
    }

    synchronized JsonObject handle(String path, JsonElement in, String authorization) {
        JsonObject out = new JsonObject();
        JsonObject body = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        if (path.endsWith("/queryNode") || path.endsWith("/queryNode/v1")) {
            JsonObject data = new JsonObject();
            data.addProperty("nodeUrl", System.getProperty(CloudStandIn.SETTING));
            // analytics (Countly) reports to this stand-in too, which keeps them
            data.addProperty("countlyKey", "standin");
            data.addProperty("countlyServer", System.getProperty(CloudStandIn.SETTING));
            return result(out, 0, data);
        }
        if (path.equals("/i")) {
            reports.add(in);
            out.addProperty("result", "Success");
            return out;
        }
        UserPool.User user = authorization == null ? null : tokens.get(authorization);
        if (user == null) {
            return result(out, authorization == null ? -1025 : -1022, null);
        }
        JsonObject account = accounts.computeIfAbsent(user, u -> new JsonObject());
        switch (path) {
            case "/user/getaccountinfo":
                JsonObject token = new JsonObject();
                token.addProperty("token", authorization);
                token.addProperty("tokentype", "Bearer");
                JsonObject info = AppCloud.obj("id", Math.abs(user.sub.hashCode()), "account", user.username,
                        "name", user.username, "email", user.username);
                info.add("token", token);
                return result(out, 0, info);
            case "/user/updateLanguage":
            case "/user/setusertoken":
                body.entrySet().forEach(e -> account.add(e.getKey(), e.getValue()));
                return result(out, 0, null);
            case "/library/newselectlibrary":
            case "/library/librarystatus":
                // the cameras record only on the device, and a stand-in records nothing
                JsonObject library = AppCloud.obj("total", 0, "eventCount", 0, "libraryCount", 0);
                library.add("list", new JsonArray());
                return result(out, 0, library);
            case "/zendesk/user/token":
                // the help desk's sign-in token for the user (Zendesk itself is not reached)
                return result(out, 0, new com.google.gson.JsonPrimitive(UserPool.random(24)));
            case "/device/listuserdevices":
                JsonObject list = new JsonObject();
                JsonArray all = new JsonArray();
                cameras.getOrDefault(user, List.of()).forEach(c -> all.add(view(c)));
                list.add("list", all);
                return result(out, 0, list);
            case "/device/getshareid":
                // a share code of the owner's camera, valid for an hour (the guest's phone reads it)
                if (camera(user, body) == null) {
                    return result(out, -2001, null);
                }
                return result(out, 0, AppCloud.obj("shareId", UserPool.random(16),
                        "expireTime", System.currentTimeMillis() / 1000 + 3600));
            case "/device/getactivityzone":
            case "/device/insertactivityzone":
            case "/device/updateactivityzone":
            case "/device/deleteactivityzone":
                return zones(out, path, camera(user, body), body);
            case "/device/selectsingledevice":
            case "/device/updatedevicename":
            case "/device/getuserconfig":
            case "/device/updateuserconfig":
            case "/device/deactivatedevice":
                JsonObject camera = camera(user, body);
                if (camera == null) {
                    return result(out, -2001, null);
                }
                if (path.equals("/device/updatedevicename")) {
                    camera.addProperty("deviceName", UserPool.str(body, "deviceName"));
                    return result(out, 0, null);
                } else if (path.equals("/device/updateuserconfig")) {
                    body.entrySet().forEach(e -> camera.getAsJsonObject("config").add(e.getKey(), e.getValue()));
                } else if (path.equals("/device/deactivatedevice")) {
                    cameras.get(user).remove(camera);
                    return result(out, 0, null);
                }
                return result(out, 0, path.equals("/device/selectsingledevice") ? view(camera)
                        : camera.getAsJsonObject("config").deepCopy());
            default:
                if (path.startsWith("/report/") || path.equals("/user/reportReceivePush")) {
                    reports.add(in);
                    return result(out, 0, null);
                }
                out.addProperty("msg", "not served by the stand-in: " + path);
                return result(out, -1, null);
        }
    }

    /** The camera's activity zones as the app last wrote them: listed, added (a new id), replaced, removed by id. */
    private JsonObject zones(JsonObject out, String path, JsonObject camera, JsonObject body) {
        if (camera == null) {
            return result(out, -2001, null);
        }
        if (!camera.has("zones")) {
            camera.add("zones", new JsonArray());
        }
        JsonArray zones = camera.getAsJsonArray("zones");
        JsonObject zone = null;
        for (JsonElement z : zones) {
            if (body.has("id") && z.getAsJsonObject().get("id").getAsInt() == body.get("id").getAsInt()) {
                zone = z.getAsJsonObject();
            }
        }
        if (path.endsWith("/getactivityzone")) {
            JsonObject data = new JsonObject();
            data.add("list", zones.deepCopy());
            return result(out, 0, data);
        } else if (path.endsWith("/insertactivityzone")) {
            zone = AppCloud.obj("id", ++zoneIds);
            zones.add(zone);
        } else if (zone == null) {
            return result(out, -2001, null);
        } else if (path.endsWith("/deleteactivityzone")) {
            zones.remove(zone);
            return result(out, 0, null);
        }
        for (String key : new String[]{"zoneName", "vertices", "needAlarm", "needPush", "needRecord"}) {
            if (body.has(key)) {
                zone.add(key, body.get(key));
            }
        }
        return result(out, 0, AppCloud.obj("id", zone.get("id").getAsInt()));
    }

    /** The camera as the device list shows it (without its settings). */
    private static JsonObject view(JsonObject camera) {
        JsonObject bean = camera.deepCopy();
        bean.remove("config");
        bean.remove("zones");
        return bean;
    }

    private static JsonObject result(JsonObject out, int result, JsonElement data) {
        out.addProperty("result", result);
        if (!out.has("msg")) {
            out.addProperty("msg", result == 0 ? "Success" : "error");
        }
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }
}
