/*
 * Stand-in for the camera SDK's cloud (the "node" REST API of app/api/CloudApi.java): answers the
 * calls the SDK makes when the app starts it (node lookup, account info, language, push token,
 * device list) and keeps the reports it posts. It gives the user a bind code and draws the QR code
 * (Wi-Fi and bind code) that a camera reads; a camera joins an account itself once it has read the
 * bind code (bindCamera, the camera's part, done by a test); the cloud then lists it, keeps the
 * settings and activity zones the app writes to it and unbinds it; the clips a camera uploads (a
 * test plays the camera) are listed, marked and deleted. Other paths answer "not served".
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class CameraCloud {
    /** Camera-cloud tokens and the user each names. */
    private final Map<String, UserPool.User> tokens = new ConcurrentHashMap<>();
    /** Settings and reports the SDK sent, by user. */
    private final Map<UserPool.User, JsonObject> accounts = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new ArrayList<>();
    /** The cameras bound to each user, with the settings the app wrote to them. */
    private final Map<UserPool.User, List<JsonObject>> cameras = new ConcurrentHashMap<>();
    /** The share codes given out, with the camera each shares. */
    private final Map<String, JsonObject> shareCodes = new ConcurrentHashMap<>();
    /** The guests' share requests waiting for the owner's answer, by request id. */
    private final Map<Integer, Object[]> shareRequests = new ConcurrentHashMap<>();
    /** The bind codes given out, with the user each was given to (a camera that reads one joins his account). */
    private final Map<String, UserPool.User> bindCodes = new ConcurrentHashMap<>();
    /** The bind operations begun (a QR code drawn), with the bind code each carries. */
    private final Map<String, String> operations = new ConcurrentHashMap<>();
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
                "online", 1, "awake", 1, "activated", 1, "deviceStatus", 0, "antiflickerSupport", true);
        // what the model can do: a battery camera with a white light, a siren, speaker volumes, person
        // detection, anti-flicker, sleep mode and a 30 GB SD card (0.5 GB used), no recording lamp
        camera.add("deviceModel", AppCloud.obj("modelName", model, "canStandby", true, "sdCardFeatures", 0,
                "whiteLight", true, "devicePersonDetect", true, "streamProtocol", "webrtc"));
        camera.add("deviceSupport", AppCloud.obj("supportRecLamp", false, "deviceDormancySupport", 1,
                "deviceSupportAlarm", true, "supportVoiceVolume", true, "supportAlarmVolume", true, "supportWebrtc", true,
                "supportCryDetect", false));
        camera.add("sdCard", AppCloud.obj("total", 30720, "used", 512, "formatStatus", 0));
        // its settings as it leaves the factory: motion detection off (medium sensitivity), recording
        // on, siren off, full volumes, anti-flicker off (60 Hz)
        camera.add("config", AppCloud.obj("needMotion", 0, "motionSensitivity", 2, "needVideo", 1, "videoSeconds", -1,
                "needAlarm", 0, "alarmSeconds", 5, "voiceVolume", 100, "alarmVolume", 100, "antiflickerSwitch", 0,
                "antiflicker", 60));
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
            case "/library/newselectsinglelibrary":
            case "/library/updatemarked":
            case "/library/updatemissing":
            case "/library/deletelibrary/":
                return library(out, path, user, body);
            case "/device/queryBindCode": {
                // a new bind code for the user, which the QR code for his camera carries
                String code = UserPool.random(12);
                bindCodes.put(code, user);
                return result(out, 0, new com.google.gson.JsonPrimitive(code));
            }
            case "/device/queryDeviceBindCode":
            case "/device/queryDeviceBindCodeByte":
                return qrCode(out, user, body);
            case "/device/bindcheck/step":
                // how far the bind operations asked about (comma-separated) have come: no camera has
                // reported on one of the user's yet, so it is not ready (step 0); none of his: refused
                for (String operation : String.valueOf(UserPool.str(body, "operationId")).split(",")) {
                    if (bindCodes.get(operations.getOrDefault(operation, "")) == user) {
                        return result(out, 0, AppCloud.obj("deviceBindStep", "0"));
                    }
                }
                return result(out, -1, null);
            case "/device/bindError":
                // why a camera could not be bound (its serial, read from its QR code), kept as the cloud's reports are
                reports.add(body);
                return result(out, 0, null);
            case "/device/deviceModelNo": {
                // the setup course of a camera the user's account knows; another serial is unknown here
                JsonObject known = camera(user, body);
                return known == null ? result(out, -1, null) : result(out, 0, AppCloud.obj("zendesk", UserPool.str(known, "modelNo")));
            }
            case "/zendesk/user/token":
                // the help desk's sign-in token for the user (Zendesk itself is not reached)
                return result(out, 0, new com.google.gson.JsonPrimitive(UserPool.random(24)));
            case "/device/listuserdevices":
                JsonObject list = new JsonObject();
                JsonArray all = new JsonArray();
                cameras.getOrDefault(user, List.of()).forEach(c -> all.add(view(c, user)));
                list.add("list", all);
                return result(out, 0, list);
            case "/device/getshareid":
                // a share code of the owner's camera, valid for an hour (the guest's phone reads it)
                if (camera(user, body) == null) {
                    return result(out, -2001, null);
                }
                JsonObject code = AppCloud.obj("shareId", UserPool.random(16),
                        "expireTime", System.currentTimeMillis() / 1000 + 3600);
                shareCodes.put(UserPool.str(code, "shareId"), camera(user, body));
                return result(out, 0, code);
            case "/device/requireshare":
            case "/device/recentapprovals":
            case "/device/handleapproval":
                return share(out, path, user, body);
            case "/device/sharestatus":
            case "/device/undoshare":
                return sharers(out, path, user, camera(user, body), body);
            case "/device/getactivityzone":
            case "/device/insertactivityzone":
            case "/device/updateactivityzone":
            case "/device/deleteactivityzone":
                return zones(out, path, camera(user, body), body);
            case "/aiAssist/queryEventObjectSwitch":
                // the AI detection switches of each camera asked for (all off until the app sets them)
                JsonArray switches = new JsonArray();
                for (JsonElement sn : body.getAsJsonArray("serialNumbers")) {
                    JsonObject asked = camera(user, AppCloud.obj("serialNumber", sn.getAsString()));
                    if (asked != null) {
                        JsonObject entry = AppCloud.obj("serialNumber", sn.getAsString(), "deviceName", UserPool.str(asked, "deviceName"));
                        entry.add("list", ai(asked).deepCopy());
                        switches.add(entry);
                    }
                }
                return result(out, 0, switches);
            case "/aiAssist/updateEventObjectSwitch":
                JsonObject switched = camera(user, body);
                if (switched == null) {
                    return result(out, -2001, null);
                }
                for (JsonElement change : body.getAsJsonArray("list")) {
                    for (JsonElement item : ai(switched)) {
                        if (UserPool.str(item.getAsJsonObject(), "eventObject").equals(UserPool.str(change.getAsJsonObject(), "eventObject"))) {
                            item.getAsJsonObject().add("checked", change.getAsJsonObject().get("checked"));
                        }
                    }
                }
                return result(out, 0, null);
            case "/device/queryMessageNotification/v1": {
                // the kinds of event the camera pushes (person, and vehicles coming, leaving, staying), all on as it leaves the factory
                JsonObject notified = camera(user, body);
                if (notified == null) {
                    return result(out, -2001, null);
                }
                if (!notified.has("messageNotification")) {
                    JsonArray vehicle = new JsonArray();
                    for (String event : new String[]{"vehicle_enter", "vehicle_out", "vehicle_held_up"}) {
                        vehicle.add(AppCloud.obj("name", event, "choice", true));
                    }
                    JsonArray kinds = new JsonArray();
                    kinds.add(AppCloud.obj("name", "person", "choice", true));
                    kinds.add(AppCloud.obj("name", "vehicle", "choice", true));
                    kinds.get(1).getAsJsonObject().add("subEvent", vehicle);
                    notified.add("messageNotification", kinds);
                }
                JsonObject kinds = new JsonObject();
                kinds.add("list", notified.get("messageNotification").deepCopy());
                return result(out, 0, kinds);
            }
            case "/reId/queryNotifySetting":
            case "/reId/updateNotifySetting": {
                // the camera's pushes for known (marked) and unknown vehicles, both on until the app changes them
                JsonObject marked = camera(user, body);
                if (marked == null) {
                    return result(out, -2001, null);
                }
                if (!marked.has("carNotify")) {
                    JsonArray labels = new JsonArray();
                    for (String mark : new String[]{"known", "unknown"}) {
                        labels.add(AppCloud.obj("eventObject", "vehicle", "mark", mark, "checked", true));
                    }
                    marked.add("carNotify", labels);
                }
                if (path.endsWith("/queryNotifySetting")) {
                    return result(out, 0, marked.get("carNotify").deepCopy());
                }
                for (JsonElement option : body.getAsJsonArray("options")) {
                    for (JsonElement label : marked.getAsJsonArray("carNotify")) {
                        if (UserPool.str(label.getAsJsonObject(), "mark").equals(UserPool.str(option.getAsJsonObject(), "mark"))) {
                            label.getAsJsonObject().add("checked", option.getAsJsonObject().get("checked"));
                        }
                    }
                }
                return result(out, 0, null);
            }
            case "/location/listlocation":
            case "/location/insertlocation/":
            case "/device/updatedevicelocation":
                return places(out, path, user, body);
            case "/device/otadetail/":
            case "/device/updatepushignore":
            case "/device/dormancy/switch":
            case "/device/dormancy/suspend":
            case "/device/dormancy/suspend/status":
            case "/device/sdCardFormat":
            case "/device/querySdCardFormat":
                return state(out, path, camera(user, body), body);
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
                    // an unbound camera leaves the house it was placed in
                    CloudStandIn.app.dropCamera(UserPool.str(camera, "serialNumber"));
                    return result(out, 0, null);
                }
                return result(out, 0, path.equals("/device/selectsingledevice") ? view(camera, user)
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

    /**
     * The QR code a camera reads to join the user's account: the user's bind code, the Wi-Fi (as the app
     * sent it) and the phone's language and time zone, drawn at the size asked for (a PNG, Base64) under a
     * new bind operation id. A bind code not given to the user is refused.
     */
    private JsonObject qrCode(JsonObject out, UserPool.User user, JsonObject body) {
        String code = UserPool.str(body, "bindCode");
        if (code == null || bindCodes.get(code) != user) {
            return result(out, -1, null);
        }
        JsonObject content = new JsonObject();
        for (String key : new String[]{"bindCode", "networkName", "password", "deviceLanguage", "timeZone"}) {
            if (body.has(key)) {
                content.add(key, body.get(key));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE,
                    body.get("width").getAsInt(), body.get("height").getAsInt(), Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ImageIO.write(image, "png", png);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        String operation = UserPool.random(16);
        operations.put(operation, code);
        return result(out, 0, AppCloud.obj("operationId", operation, "image", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /**
     * Camera sharing: a guest asks with the owner's share code (an unknown code is refused, -2011; the
     * owner's own, -2013); the owner lists the requests for the cameras he owns and answers one (0:
     * agreed, the camera joins the guest's account; else the request is dropped).
     */
    private JsonObject share(JsonObject out, String path, UserPool.User user, JsonObject body) {
        int id = Math.abs(user.sub.hashCode());
        if (path.equals("/device/requireshare")) {
            JsonObject camera = shareCodes.get(UserPool.str(body, "shareId"));
            if (camera == null) {
                return result(out, -2011, null);
            } else if (camera.get("adminId").getAsInt() == id) {
                return result(out, -2013, null);
            }
            JsonObject request = AppCloud.obj("id", shareRequests.size() + 1, "adminId", camera.get("adminId").getAsInt(),
                    "targetId", id, "targetName", user.username, "targetEmail", user.username,
                    "serialNumber", UserPool.str(camera, "serialNumber"), "deviceName", UserPool.str(camera, "deviceName"),
                    "shareId", UserPool.str(body, "shareId"), "adminName", UserPool.str(camera, "adminName"));
            shareRequests.put(request.get("id").getAsInt(), new Object[]{request, camera, user});
            return result(out, 0, null);
        }
        if (path.equals("/device/recentapprovals")) {
            JsonArray list = new JsonArray();
            shareRequests.values().stream().filter(r -> ((JsonObject) r[0]).get("adminId").getAsInt() == id)
                    .forEach(r -> list.add(((JsonObject) r[0]).deepCopy()));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return result(out, 0, data);
        }
        Object[] request = shareRequests.get(body.get("id").getAsInt());
        if (request == null || ((JsonObject) request[0]).get("adminId").getAsInt() != id) {
            return result(out, -2001, null);
        }
        shareRequests.remove(body.get("id").getAsInt());
        if (body.get("status").getAsInt() == 0) {
            cameras.computeIfAbsent((UserPool.User) request[2], u -> new ArrayList<>()).add((JsonObject) request[1]);
        }
        return result(out, 0, null);
    }

    /**
     * The owner's camera and the guests it is shared with: listed (each guest with his id and e-mail), or one
     * guest's share taken back (the camera leaves his account). Only the camera's admin may ask.
     */
    private JsonObject sharers(JsonObject out, String path, UserPool.User user, JsonObject camera, JsonObject body) {
        if (camera == null || camera.get("adminId").getAsInt() != Math.abs(user.sub.hashCode())) {
            return result(out, -2001, null);
        }
        JsonArray users = new JsonArray();
        cameras.forEach((guest, list) -> {
            int id = Math.abs(guest.sub.hashCode());
            if (guest == user || !list.contains(camera)) {
                return;
            } else if (path.equals("/device/undoshare")) {
                if (id == body.get("targetId").getAsInt()) {
                    list.remove(camera);
                }
            } else {
                users.add(AppCloud.obj("userId", id, "userName", guest.username, "userEmail", guest.username,
                        "serialNumber", UserPool.str(camera, "serialNumber"), "roleId", 2));
            }
        });
        JsonObject data = new JsonObject();
        data.add("users", users);
        return result(out, 0, path.equals("/device/sharestatus") ? data : null);
    }

    /**
     * The camera's own state: the firmware check (an update is pending when the newest firmware is
     * not the one it runs), whether its motion pushes are ignored, going to sleep or waking (its
     * status 3 is asleep), the sleep-plan switch and formatting its SD card.
     */
    private JsonObject state(JsonObject out, String path, JsonObject camera, JsonObject body) {
        if (camera == null) {
            return result(out, -2001, null);
        }
        String firmware = UserPool.str(camera, "firmwareId");
        switch (path) {
            case "/device/otadetail/":
                JsonObject check = AppCloud.obj("serialNumber", UserPool.str(camera, "serialNumber"),
                        "currentFirmware", firmware, "targetFirmware", UserPool.str(camera, "newestFirmwareId"),
                        "firmwareStatus", firmware.equals(UserPool.str(camera, "newestFirmwareId")) ? 0 : 1);
                JsonObject data = new JsonObject();
                data.add("list", check);
                return result(out, 0, data);
            case "/device/updatepushignore":
                camera.addProperty("pushIgnored", body.get("switchOn").getAsBoolean());
                return result(out, 0, null);
            case "/device/dormancy/switch":
                camera.addProperty("deviceStatus", body.get("enable").getAsInt() == 1 ? 3 : 0);
                return result(out, 0, null);
            case "/device/dormancy/suspend":
                camera.getAsJsonObject("config").add("dormancyPlanSwitch", body.get("enable"));
                return result(out, 0, null);
            case "/device/sdCardFormat":
                // the camera formats its card at once (nothing used after it) under a new queue id
                camera.getAsJsonObject("sdCard").addProperty("used", 0);
                camera.addProperty("sdFormatQueue", UserPool.random(12));
                return result(out, 0, camera.get("sdFormatQueue"));
            case "/device/querySdCardFormat":
                // done (0) once a format was asked for; none asked: -1
                return result(out, camera.has("sdFormatQueue") ? 0 : -1, null);
            default:
                JsonElement on = camera.getAsJsonObject("config").get("dormancyPlanSwitch");
                return result(out, 0, new com.google.gson.JsonPrimitive(on == null ? "0" : on.getAsString()));
        }
    }

    /**
     * The user's places for cameras: listed, added (a name already in use is refused, -2201) and
     * given to a camera, which then carries the place's id and name.
     */
    private JsonObject places(JsonObject out, String path, UserPool.User user, JsonObject body) {
        JsonArray places = account(user).has("locations") ? account(user).getAsJsonArray("locations") : new JsonArray();
        account(user).add("locations", places);
        if (path.equals("/location/listlocation")) {
            return result(out, 0, places.deepCopy());
        }
        if (path.equals("/location/insertlocation/")) {
            for (JsonElement place : places) {
                if (UserPool.str(place.getAsJsonObject(), "locationName").equals(UserPool.str(body, "locationName"))) {
                    return result(out, -2201, null);
                }
            }
            JsonObject place = AppCloud.obj("id", places.size() + 1, "adminId", Math.abs(user.sub.hashCode()));
            for (String key : new String[]{"locationName", "country", "state", "city", "district", "streetAddress1"}) {
                if (body.has(key)) {
                    place.add(key, body.get(key));
                }
            }
            places.add(place);
            return result(out, 0, place.deepCopy());
        }
        JsonObject camera = camera(user, body);
        for (JsonElement place : places) {
            if (camera != null && place.getAsJsonObject().get("id").getAsInt() == body.get("locationId").getAsInt()) {
                camera.add("locationId", place.getAsJsonObject().get("id"));
                camera.add("locationName", place.getAsJsonObject().get("locationName"));
                return result(out, 0, null);
            }
        }
        return result(out, -2001, null);
    }

    /** What a camera does when it saw motion: it uploads a ten-second clip taken at the time (seconds), with its tags. */
    synchronized void record(UserPool.User user, String sn, long time, String tags) {
        JsonObject camera = camera(user, AppCloud.obj("serialNumber", sn));
        String node = System.getProperty(CloudStandIn.SETTING);
        String trace = sn + "-" + time;
        JsonObject clip = AppCloud.obj("traceId", trace, "serialNumber", sn, "deviceName", UserPool.str(camera, "deviceName"),
                "timestamp", time, "startTime", time, "endTime", time + 10, "period", 10.0, "marked", 0, "missing", 1,
                "imageUrl", node + "/clips/" + trace + ".jpg", "videoUrl", node + "/clips/" + trace + ".m3u8",
                "userId", camera.get("userId").getAsInt(), "adminId", camera.get("adminId").getAsInt(), "tags", tags);
        if (!camera.has("clips")) {
            camera.add("clips", new JsonArray());
        }
        camera.getAsJsonArray("clips").add(clip);
    }

    /**
     * The clips of the user's cameras: listed by time range, cameras and marked flag (newest first,
     * a page at a time), counted per day, fetched one by one, marked, seen and deleted.
     */
    private JsonObject library(JsonObject out, String path, UserPool.User user, JsonObject body) {
        List<JsonObject> clips = new ArrayList<>();
        for (JsonObject camera : cameras.getOrDefault(user, List.of())) {
            if (camera.has("clips")) {
                camera.getAsJsonArray("clips").forEach(c -> clips.add(c.getAsJsonObject()));
            }
        }
        if (!path.endsWith("/newselectlibrary") && !path.endsWith("/librarystatus")) {
            List<String> traces = new ArrayList<>();
            if (body.has("traceIdList")) {
                body.getAsJsonArray("traceIdList").forEach(t -> traces.add(t.getAsString()));
            } else {
                traces.add(UserPool.str(body, "traceId"));
            }
            int removed = 0;
            for (JsonObject clip : clips) {
                if (!traces.contains(UserPool.str(clip, "traceId"))) {
                    continue;
                }
                if (path.endsWith("/newselectsinglelibrary")) {
                    return result(out, 0, clip.deepCopy());
                } else if (path.endsWith("/updatemarked")) {
                    clip.add("marked", body.get("marked"));
                } else if (path.endsWith("/updatemissing")) {
                    clip.addProperty("missing", 0);
                } else {
                    removed++;
                    for (JsonObject camera : cameras.get(user)) {
                        camera.getAsJsonArray("clips").remove(clip);
                    }
                }
            }
            if (!path.endsWith("/deletelibrary/")) {
                return result(out, 0, null);
            }
            JsonObject deleted = AppCloud.obj("removed", removed);
            deleted.add("failed", new JsonArray());
            deleted.add("failedTraceIdList", new JsonArray());
            return result(out, 0, deleted);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject clip : clips) {
            long time = clip.get("timestamp").getAsLong();
            boolean camera = !body.has("serialNumber") || body.getAsJsonArray("serialNumber").isEmpty()
                    || body.getAsJsonArray("serialNumber").contains(clip.get("serialNumber"));
            boolean marked = !body.has("marked") || body.get("marked").getAsInt() == 0 || clip.get("marked").getAsInt() == 1;
            if (time >= body.get("startTimestamp").getAsLong() && time <= body.get("endTimestamp").getAsLong() && camera && marked) {
                found.add(clip);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong()));
        JsonObject data = AppCloud.obj("total", found.size(), "eventCount", found.size(), "libraryCount", found.size());
        JsonArray list = new JsonArray();
        if (path.endsWith("/librarystatus")) {
            java.util.Map<Long, Integer> days = new java.util.TreeMap<>();
            for (JsonObject clip : found) {
                long day = java.time.Instant.ofEpochSecond(clip.get("timestamp").getAsLong()).atZone(java.time.ZoneId.systemDefault())
                        .toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                days.merge(day, 1, Integer::sum);
            }
            days.forEach((day, count) -> list.add(AppCloud.obj("dateTimestamp", day, "count", count)));
        } else {
            int from = body.has("from") ? body.get("from").getAsInt() : 0;
            int to = body.has("to") ? body.get("to").getAsInt() : found.size();
            for (int i = from; i < Math.min(to, found.size()); i++) {
                list.add(found.get(i).deepCopy());
            }
        }
        data.add("list", list);
        return result(out, 0, data);
    }

    /** The camera's AI detection switches: person, pet, vehicle and package. */
    private static JsonArray ai(JsonObject camera) {
        if (!camera.has("ai")) {
            JsonArray list = new JsonArray();
            for (String object : new String[]{"person", "pet", "vehicle", "package"}) {
                list.add(AppCloud.obj("eventObject", object, "checked", false));
            }
            camera.add("ai", list);
        }
        return camera.getAsJsonArray("ai");
    }

    private JsonObject account(UserPool.User user) {
        return accounts.computeIfAbsent(user, u -> new JsonObject());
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

    /**
     * The camera as the device list shows it to the user (without its settings): to a guest, one shared
     * with him (he is not its admin).
     */
    private static JsonObject view(JsonObject camera, UserPool.User user) {
        JsonObject bean = camera.deepCopy();
        bean.addProperty("userId", Math.abs(user.sub.hashCode()));
        bean.remove("config");
        bean.remove("zones");
        bean.remove("ai");
        bean.remove("clips");
        bean.remove("messageNotification");
        bean.remove("carNotify");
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
