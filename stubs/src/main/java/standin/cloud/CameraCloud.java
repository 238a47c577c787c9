/*
 * Stand-in for the camera SDK's cloud (the "node" REST API of app/api/CloudApi.java): answers the
 * calls the SDK makes when the app starts it (node lookup, account info, language, push token,
 * device list) and keeps the reports it posts. Cameras are bound by devices, of which there are
 * none here, so the device list holds no camera; other paths answer "not served".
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

    /** A new camera-cloud token for the user (given out by the app cloud's tenant registration). */
    String login(UserPool.User user) {
        String token = UserPool.random(40);
        tokens.put(token, user);
        return token;
    }

    synchronized JsonObject handle(String path, JsonElement in, String authorization) {
        JsonObject out = new JsonObject();
        JsonObject body = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        if (path.endsWith("/queryNode") || path.endsWith("/queryNode/v1")) {
            JsonObject data = new JsonObject();
            data.addProperty("nodeUrl", System.getProperty(CloudStandIn.SETTING));
            return result(out, 0, data);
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
            case "/device/listuserdevices":
                JsonObject list = new JsonObject();
                list.add("list", new JsonArray());
                return result(out, 0, list);
            default:
                if (path.startsWith("/report/") || path.equals("/user/reportReceivePush")) {
                    reports.add(in);
                    return result(out, 0, null);
                }
                out.addProperty("msg", "not served by the stand-in: " + path);
                return result(out, -1, null);
        }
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
