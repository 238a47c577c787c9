/*
 * Stand-in for the app's own cloud API (the signed JSON posts to /app, /register and /ipc that
 * carry a bizCode, and the /applog event log): keeps per account what the app sends (houses,
 * rooms, stations and devices with their settings and codes, members and invites, automations,
 * sounds, feedback) and answers from it in the shapes the app's result beans read. A device's
 * state is what the app last wrote; nothing here reaches a device. No plan is ever paid for.
 */
package standin.cloud;

import static standin.cloud.UserPool.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

final class AppCloud {
    /** Operations that are called before sign-in, without an authorization header. */
    private static final List<String> OPEN = List.of("101001", "101004", "101008", "104005", "120001");
    /** Countries that the stand-in serves from its EU region with the 868 MHz band; all others use the US one. */
    private static final String EU = "AT BE BG CY CZ DE DK EE ES FI FR GB GR HR HU IE IS IT LI LT LU LV MT NL NO PL PT RO SE SI SK CH AE IL";
    private static final String[] SIGNING = {"mac", "bizCode", "appCode", "appVersion", "clientType"};

    private final UserPool pool;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** What the maker has published: "app" (version) with "force" ("1" forced), "privacy" (revision). */
    final Map<String, String> published = new java.util.concurrent.ConcurrentHashMap<>();

    interface Op {
        JsonElement run(Req r) throws Refusal;
    }

    /** One call: its code, its body and, when signed in, the caller and the caller's profile. */
    static final class Req {
        String code;
        JsonObject body;
        UserPool.User user;
        JsonObject me;

        String get(String key) {
            return str(body, key);
        }
    }

    /** A refused call with the error code the app reads. */
    static final class Refusal extends Exception {
        final String errCode;

        Refusal(String errCode) {
            super(errCode);
            this.errCode = errCode;
        }
    }

    AppCloud(UserPool pool) {
        this.pool = pool;
        account();
        houses();
        devices();
        settings();
        plans();
    }

    synchronized JsonObject handle(JsonObject body, String authorization) {
        Req r = new Req();
        r.body = body;
        r.code = str(body, "bizCode");
        r.user = pool.byToken(authorization);
        JsonObject out = new JsonObject();
        Op op = ops.get(r.code);
        try {
            if (op == null) {
                throw new Refusal(r.code + "00");
            }
            if (r.user == null && !OPEN.contains(r.code)) {
                throw new Refusal("10000008");
            }
            if (r.user != null) {
                r.me = profile(r.user);
            }
            JsonElement data = op.run(r);
            out.addProperty("reCode", "200");
            out.addProperty("reMsg", "success");
            out.add("reData", data == null ? JsonNull.INSTANCE : data);
            if ("102008".equals(r.code)) {
                // The room list is always whole, so no room is reported as deleted apart from it.
                out.add("delData", new JsonArray());
            }
            if ("102007".equals(r.code) || "103007".equals(r.code)) {
                // The house and device queries tell the version of the country list (101008).
                out.addProperty("cntVersion", "1");
            }
        } catch (Refusal e) {
            out.addProperty("reCode", e.errCode);
            out.addProperty("errCode", e.errCode);
            out.addProperty("reMsg", op == null ? "operation not served by the stand-in" : "refused");
        }
        return out;
    }

    /** Keeps an event log posted to /applog. */
    synchronized JsonObject log(JsonElement body) {
        JsonObject entry = new JsonObject();
        entry.add("log", body);
        entry.addProperty("time", System.currentTimeMillis());
        table("applog").add(entry);
        JsonObject out = new JsonObject();
        out.addProperty("reCode", "200");
        return out;
    }

    // ---------------------------------------------------------------- account

    private void account() {
        on("101001", r -> obj("cgtRegion", UserPool.REGION, "userPoolId", pool.poolId, "clientId", pool.clientId,
                "clientSecret", Base64.getEncoder().encodeToString(("1161" + pool.clientSecret + "0").getBytes(StandardCharsets.UTF_8))));
        on("101002", r -> set(r.me, "pushToken", r.get("pushToken")));
        on("101007", r -> set(r.me, "pushToken", null));
        // The key id, secret and session token are random strings that AWS never issued, so AWS
        // refuses any request signed with them, unlike temporary keys issued by AWS STS, whose
        // ASIA prefix the key id copies.
        on("101003", r -> obj("accessKeyId", "ASIA" + UserPool.random(16).toUpperCase(), "secretAccessKey", UserPool.random(40),
                "sessionToken", UserPool.random(64), "expiration", gmt(System.currentTimeMillis() + 3600_000L)));
        on("101004", r -> {
            JsonArray regions = new JsonArray();
            regions.add(obj("regionId", "1", "regionName", "US", "loraBand", "915", "mqttPort", "443",
                    "mqttRegion", "us-east-1", "mqttServer", "127.0.0.1"));
            regions.add(obj("regionId", "2", "regionName", "EU", "loraBand", "868", "mqttPort", "443",
                    "mqttRegion", "eu-central-1", "mqttServer", "127.0.0.1"));
            JsonObject data = new JsonObject();
            data.add("roomDefs", strings("Living Room", "Bedroom", "Kitchen", "Garage", "Hallway", "Office"));
            data.add("regions", regions);
            return data;
        });
        on("101008", r -> {
            JsonArray list = new JsonArray();
            for (String code : Locale.getISOCountries()) {
                Locale country = new Locale("", code);
                boolean eu = EU.contains(code);
                list.add(obj("twoCode", code, "threeCode", country.getISO3Country(),
                        "englishName", country.getDisplayCountry(Locale.ENGLISH),
                        "chineseName", country.getDisplayCountry(Locale.CHINESE),
                        "regionName", eu ? "EU" : "US", "mqttRegion", eu ? "eu-central-1" : "us-east-1", "rfBand", eu ? "868" : "915", "rfBand2nd", eu ? "868" : "915"));
            }
            JsonObject data = obj("dataVersion", "1", "isUpdate", "1".equals(r.get("dataVersion")) ? "0" : "1");
            data.add("countryList", list);
            return data;
        });
        // A newer app or privacy policy is there only once published (CloudStandIn.publishApp/publishPrivacy);
        // the policy's pages are served from the stand-in's own address.
        on("101005", r -> published.get("app") == null
                ? obj("newVersion", r.get("appVersion"), "appCode", r.get("appCode"), "isUpdate", "0", "forceUpdate", "0")
                : obj("newVersion", published.get("app"), "appCode", r.get("appCode"), "isUpdate", "1",
                        "forceUpdate", published.get("force"), "updateDesc", "Fixes and improvements."));
        on("101006", r -> {
            String revision = published.getOrDefault("privacy", "1");
            String accepted = r.user.attributes.get("profile");
            return obj("revisionCode", revision, "userProfile", accepted, "effectiveDate", "2024-01-01", "revisionDate", "2023-12-01",
                    "isUpdate", published.containsKey("privacy") && !revision.equals(accepted) ? "1" : "0",
                    "privacyUrl", System.getProperty(CloudStandIn.SETTING) + "/pages/privacy",
                    "policyUrl", System.getProperty(CloudStandIn.SETTING) + "/pages/terms");
        });
        on("104005", r -> obj("userState", pool.byName(r.get("userName")) != null));
        on("107001", r -> set(r.me, "nickName", r.get("nickName")));
        on("107002", r -> obj("userId", r.user.sub, "userName", r.user.username, "nickName", str(r.me, "nickName"), "googleHide", false));
        on("120002", r -> set(r.me, "soundNotice", r.get("soundNotice")));
        on("120003", r -> obj("soundNotice", str(r.me, "soundNotice")));
        on("120004", r -> {
            set(r.me, "soundNotice", r.get("soundNotice"));
            JsonObject sets = r.me.has("soundSets") ? r.me.getAsJsonObject("soundSets") : new JsonObject();
            if (r.body.has("soundSets")) {
                r.body.getAsJsonObject("soundSets").entrySet().forEach(e -> sets.add(e.getKey(), e.getValue()));
            }
            r.me.add("soundSets", sets);
            return null;
        });
        on("120005", r -> {
            JsonObject data = obj("soundNotice", str(r.me, "soundNotice"));
            data.add("soundSets", r.me.get("soundSets"));
            return data;
        });
        on("120001", r -> add("eventlog", r.body, null));
        on("109101", r -> add("feedback", r.body, "advId"));
        // The stand-in publishes no FAQ articles.
        on("109001", r -> new JsonArray());
    }

    // ---------------------------------------------------------------- houses, rooms, members

    private void houses() {
        on("102001", r -> {
            JsonObject house = record(r.body);
            house.remove("houseRooms");
            house.addProperty("houseId", UserPool.random(16));
            house.addProperty("userId", r.user.sub);
            house.addProperty("mqttServer", "127.0.0.1");
            house.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            house.add("roomSort", new JsonArray());
            table("house").add(house);
            for (JsonElement name : array(r.body, "houseRooms")) {
                newRoom(house, name.getAsString(), r.user);
            }
            JsonObject data = obj("houseId", str(house, "houseId"), "houseRegion", str(house, "houseRegion"),
                    "houseName", str(house, "houseName"));
            data.add("roomSort", house.get("roomSort").deepCopy());
            data.add("houseRooms", rooms(house));
            return data;
        });
        on("102002", r -> set(ownHouse(r, r.get("houseId")), "houseName", r.get("houseName")));
        on("102003", r -> {
            JsonObject house = ownHouse(r, r.get("houseId"));
            String houseId = str(house, "houseId");
            if (!all("station", "houseId", houseId).isEmpty() || !all("ipc", "houseId", houseId).isEmpty()) {
                throw new Refusal("10200304");
            }
            for (String t : new String[]{"house", "room", "share", "auto", "pin"}) {
                table(t).removeIf(o -> houseId.equals(str(o, "houseId")));
            }
            return null;
        });
        on("102007", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject house : table("house")) {
                JsonObject share = share(str(house, "houseId"), r.user);
                boolean own = r.user.sub.equals(str(house, "userId"));
                if (own || share != null && "1".equals(str(share, "isAccept"))) {
                    JsonObject bean = house.deepCopy();
                    bean.remove("roomSort");
                    bean.addProperty("houseOrigin", own ? 0 : 1);
                    bean.addProperty("selectStatus", 0);
                    list.add(bean);
                }
            }
            return list;
        });
        on("102008", r -> {
            JsonObject house = house(r, r.get("houseId"));
            JsonObject data = obj("houseId", str(house, "houseId"), "houseName", str(house, "houseName"),
                    "houseRegion", str(house, "houseRegion"));
            data.addProperty("houseOrigin", r.user.sub.equals(str(house, "userId")) ? 0 : 1);
            JsonArray rooms = rooms(house);
            // Each room is stamped with the caller's name, under which the app keeps it on the phone.
            rooms.forEach(room -> room.getAsJsonObject().addProperty("userName", lower(r.user.username)));
            data.add("houseRooms", rooms);
            data.add("roomSort", house.get("roomSort").deepCopy());
            return data;
        });
        on("102004", r -> room(newRoom(ownHouse(r, r.get("houseId")), r.get("roomName"), r.user)));
        on("102009", r -> {
            JsonObject house = ownHouse(r, r.get("houseId"));
            JsonArray made = new JsonArray();
            for (JsonElement name : array(r.body, "roomList")) {
                JsonObject room = newRoom(house, name.getAsString(), r.user);
                made.add(obj("roomId", str(room, "roomId"), "roomName", str(room, "roomName")));
            }
            return made;
        });
        on("102005", r -> set(ownRoom(r, r.get("roomId")), "roomName", r.get("roomName")));
        on("102006", r -> {
            JsonObject room = ownRoom(r, r.get("roomId"));
            deleteRoom(room);
            return null;
        });
        on("104003", r -> {
            JsonObject house = ownHouse(r, r.get("houseId"));
            List<JsonObject> dels = new ArrayList<>();
            for (JsonElement id : array(r.body, "roomDels")) {
                JsonObject room = ownRoom(r, id.getAsString());
                if (!all("station", "roomId", str(room, "roomId")).isEmpty() || !all("device", "roomId", str(room, "roomId")).isEmpty()) {
                    throw new Refusal("10400311");
                }
                dels.add(room);
            }
            dels.forEach(this::deleteRoom);
            house.add("roomSort", array(r.body, "roomSort").deepCopy());
            JsonObject data = obj("houseId", str(house, "houseId"));
            data.add("roomSort", house.get("roomSort").deepCopy());
            return data;
        });
        on("106001", r -> {
            JsonObject house = ownHouse(r, r.get("houseId"));
            String email = lower(r.get("userEmail"));
            if (email == null || email.equalsIgnoreCase(r.user.username)) {
                throw new Refusal("10600101");
            }
            JsonObject share = share(str(house, "houseId"), email);
            if (share == null) {
                share = new JsonObject();
                table("share").add(share);
            }
            for (Map.Entry<String, JsonElement> e : record(r.body).entrySet()) {
                share.add(e.getKey(), e.getValue());
            }
            share.addProperty("userEmail", email);
            share.addProperty("isAccept", "0");
            share.addProperty("inviteTime", String.valueOf(System.currentTimeMillis() / 1000));
            share.addProperty("inviteNickName", nick(r.user, r.me));
            return null;
        });
        on("106002", r -> {
            JsonObject share = existingShare(ownHouse(r, r.get("houseId")), r.get("userEmail"));
            for (Map.Entry<String, JsonElement> e : record(r.body).entrySet()) {
                share.add(e.getKey(), e.getValue());
            }
            share.addProperty("userEmail", lower(r.get("userEmail")));
            return null;
        });
        on("106005", r -> {
            table("share").remove(existingShare(ownHouse(r, r.get("houseId")), r.get("userEmail")));
            return null;
        });
        on("106003", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject share : all("share", "userEmail", lower(r.user.username))) {
                JsonObject house = find("house", "houseId", str(share, "houseId"));
                if ("0".equals(str(share, "isAccept")) && house != null) {
                    JsonArray ids = array(share, "shareIds");
                    list.add(obj("houseId", str(house, "houseId"), "houseName", str(house, "houseName"),
                            "stationId", ids.size() > 0 ? ids.get(0).getAsString() : null,
                            "inviteNickName", str(share, "inviteNickName"), "inviteTime", str(share, "inviteTime"),
                            "autoShare", str(share, "autoShare")));
                }
            }
            return list;
        });
        on("106004", r -> {
            JsonObject share = share(r.get("houseId"), r.user);
            if (share == null || !"0".equals(str(share, "isAccept"))) {
                throw new Refusal("10600401");
            }
            return set(share, "isAccept", r.get("isAccept"));
        });
        on("106006", r -> {
            JsonObject house = house(r, r.get("houseId"));
            UserPool.User owner = bySub(str(house, "userId"));
            JsonArray list = new JsonArray();
            JsonObject item = obj("userId", str(house, "userId"), "userEmail", owner == null ? null : lower(owner.username),
                    "nickName", owner == null ? null : nick(owner, profile(owner)), "userLevel", "Owner", "isAccept", "1");
            item.add("shareList", stations(all("station", "houseId", str(house, "houseId"))));
            list.add(item);
            for (JsonObject share : all("share", "houseId", str(house, "houseId"))) {
                UserPool.User guest = pool.byName(str(share, "userEmail"));
                item = obj("userId", guest == null ? null : guest.sub, "userEmail", str(share, "userEmail"),
                        "nickName", str(share, "nickName"), "kpdCode", str(share, "kpdCode"), "userLevel", "Shared",
                        "isAccept", str(share, "isAccept"), "autoShare", str(share, "autoShare"));
                item.add("shareList", stations(sharedStations(share)));
                list.add(item);
            }
            return list;
        });
        on("106007", r -> {
            JsonObject station = station(r, r.get("stationId"));
            JsonObject share = share(str(station, "houseId"), r.user);
            if (share == null) {
                throw new Refusal("10600701");
            }
            array(share, "shareIds").remove(new JsonPrimitive(r.get("stationId")));
            return null;
        });
    }

    // ---------------------------------------------------------------- stations and devices

    private void devices() {
        on("103001,103020,401001", r -> {
            JsonObject house = ownHouse(r, r.get("houseId"));
            if (find("station", "stationSn", r.get("stationSn")) != null) {
                throw new Refusal(r.code + "05");
            }
            JsonObject station = record(r.body);
            station.addProperty("stationId", UserPool.random(16));
            station.addProperty("userId", r.user.sub);
            station.addProperty("userName", r.user.username);
            placeInRoom(station, house, r);
            table("station").add(station);
            JsonObject data = station.deepCopy();
            data.add("ownUsers", strings(r.user.username));
            return data;
        });
        on("103002", r -> {
            JsonObject station = ownStation(r, r.get("stationId"));
            set(station, "stationName", r.get("stationName"));
            set(station, "roomId", r.get("roomId"));
            return set(station, "roomName", roomName(r.get("roomId")));
        });
        on("103003", r -> {
            JsonObject station = ownStation(r, r.get("stationId"));
            table("station").remove(station);
            table("device").removeIf(d -> str(station, "stationId").equals(str(d, "stationId")));
            return null;
        });
        on("108001", r -> {
            String houseId = str(ownHouse(r, r.get("houseId")), "houseId");
            table("station").removeIf(s -> houseId.equals(str(s, "houseId")));
            table("device").removeIf(d -> houseId.equals(str(d, "houseId")));
            return null;
        });
        on("103004", r -> {
            JsonObject station = ownStation(r, r.get("stationId"));
            JsonObject device = record(r.body);
            device.addProperty("deviceId", UserPool.random(16));
            device.addProperty("stationSn", str(station, "stationSn"));
            placeInRoom(device, find("house", "houseId", str(station, "houseId")), r);
            table("device").add(device);
            return device.deepCopy();
        });
        // An SBS50 sub-device is learnt by its station over RF; the stand-in has no station to
        // report one, so the request stays unreported (403001).
        on("402001,402002,409101", r -> {
            JsonObject station = ownStation(r, r.get("stationId"));
            JsonObject request = add("request", r.body, "requestId");
            request.addProperty("stationSn", str(station, "stationSn"));
            request.addProperty("isReported", "0");
            return obj("requestId", str(request, "requestId"), "stationId", str(station, "stationId"),
                    "stationSn", str(station, "stationSn"), "houseId", str(station, "houseId"));
        });
        on("403001", r -> {
            JsonObject request = find("request", "requestId", r.get("requestId"));
            if (request == null) {
                throw new Refusal("40300101");
            }
            return obj("requestId", str(request, "requestId"), "stationSn", str(request, "stationSn"),
                    "isReported", str(request, "isReported"), "reportTime", str(request, "reportTime"));
        });
        on("103005,409002", r -> {
            JsonObject device = ownDevice(r, r.get("deviceId"));
            for (String key : new String[]{"deviceName", "roomId", "roomName", "roomKey", "roomKeyName"}) {
                if (r.body.has(key)) {
                    device.add(key, r.body.get(key));
                }
            }
            if (r.body.has("roomId")) {
                set(device, "roomName", roomName(r.get("roomId")));
            }
            return null;
        });
        on("103006", r -> {
            table("device").remove(ownDevice(r, r.get("deviceId")));
            return null;
        });
        on("103007", r -> {
            JsonObject house = house(r, r.get("houseId"));
            JsonObject share = share(str(house, "houseId"), r.user);
            List<JsonObject> mine = r.user.sub.equals(str(house, "userId"))
                    ? all("station", "houseId", str(house, "houseId")) : sharedStations(share);
            JsonObject data = obj("houseId", str(house, "houseId"));
            JsonArray ids = new JsonArray();
            mine.forEach(s -> ids.add(str(s, "stationId")));
            data.add("ownStations", ids);
            data.add("stationSort", ids.deepCopy());
            data.add("stations", stations(mine));
            // Shared stations and cameras too are stamped with the caller's name, under which the app keeps them on the phone.
            data.getAsJsonArray("stations").forEach(st -> st.getAsJsonObject().addProperty("userName", lower(r.user.username)));
            JsonArray cameras = new JsonArray();
            all("ipc", "houseId", str(house, "houseId")).forEach(c -> cameras.add(c.deepCopy()));
            cameras.forEach(c -> c.getAsJsonObject().addProperty("userName", lower(r.user.username)));
            data.add("cameras", cameras);
            return data;
        });
        // Serial-number checks of /register: a serial is free (0) or bound to an account (1).
        on("201001,301002", r -> snState(find("station", "stationSn", r.get("stationSn")), "stationSn", r.get("stationSn"), "stationState"));
        on("301003", r -> snState(find("device", "deviceSn", r.get("deviceSn")), "deviceSn", r.get("deviceSn"), "deviceState"));
        on("301001", r -> {
            add("register", r.body, null);
            return null;
        });
        on("103010,108003", r -> {
            String id = r.get("stationId") != null ? r.get("stationId") : r.get("deviceId");
            JsonObject notice = find("notice", "id", id);
            if (notice == null) {
                notice = obj("id", id);
                table("notice").add(notice);
            }
            for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject("noticeSets").entrySet()) {
                notice.add(e.getKey(), e.getValue());
            }
            return null;
        });
        on("103011,108004", r -> {
            String id = r.get("stationId") != null ? r.get("stationId") : r.get("deviceId");
            JsonObject notice = find("notice", "id", id);
            JsonObject data = notice == null ? new JsonObject() : notice.deepCopy();
            data.remove("id");
            data.addProperty("deviceId", id);
            data.addProperty("deciceId", id);
            data.addProperty("userId", r.user.sub);
            return data;
        });
        // The event history and the sensor readings come from devices, of which there are none.
        on("104001,104007", r -> {
            JsonObject data = new JsonObject();
            data.add("alarms", new JsonArray());
            return data;
        });
        on("104006,104008,104010", r -> new JsonArray());
        on("104009", r -> {
            JsonObject data = new JsonObject();
            data.add("dayList", new JsonArray());
            return data;
        });
        on("104011", r -> {
            JsonObject data = new JsonObject();
            data.add("dataList", new JsonObject());
            return data;
        });
    }

    // ---------------------------------------------------------------- codes, automations, lights, tasks

    private void settings() {
        on("105002", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject code : all("kpdCode", "deviceId", r.get("deviceId"))) {
                list.add(obj("userId", str(code, "userId"), "kpdCode", str(code, "kpdCode"),
                        "nickName", str(code, "nickName"), "userLevel", str(code, "userLevel")));
            }
            return list;
        });
        on("105003", r -> {
            ownDevice(r, r.get("deviceId"));
            if (code("kpdCode", r.get("deviceId"), r.get("kpdCode")) != null) {
                throw new Refusal("10500301");
            }
            JsonObject code = add("kpdCode", r.body, "requestId");
            code.addProperty("userId", r.user.sub);
            return obj("requestId", str(code, "requestId"));
        });
        on("105004", r -> {
            JsonObject code = existingCode("kpdCode", r.get("deviceId"), r.get("kpdCode"));
            set(code, "kpdCode", r.get("newCode") != null ? r.get("newCode") : r.get("kpdCode"));
            set(code, "nickName", r.get("nickName") != null ? r.get("nickName") : str(code, "nickName"));
            return obj("requestId", str(code, "requestId"));
        });
        on("105005", r -> {
            JsonObject code = existingCode("kpdCode", r.get("deviceId"), r.get("kpdCode"));
            table("kpdCode").remove(code);
            return obj("requestId", str(code, "requestId"));
        });
        on("105006", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject code : all("ssdCode", "deviceId", r.get("deviceId"))) {
                list.add(obj("ssdCode", str(code, "ssdCode"), "codeLevel", str(code, "codeLevel"),
                        "codeName", str(code, "codeName"), "updateTime", str(code, "updateTime"), "isExpired", "0"));
            }
            return list;
        });
        on("105007", r -> {
            if (code("ssdCode", r.get("deviceId"), r.get("ssdCode")) != null) {
                throw new Refusal("10500701");
            }
            add("ssdCode", r.body, null).addProperty("updateTime", String.valueOf(System.currentTimeMillis() / 1000));
            return null;
        });
        on("105008", r -> {
            JsonObject code = existingCode("ssdCode", r.get("deviceId"), r.get("ssdCode"));
            set(code, "ssdCode", r.get("newCode") != null ? r.get("newCode") : r.get("ssdCode"));
            set(code, "codeName", r.get("codeName") != null ? r.get("codeName") : str(code, "codeName"));
            return set(code, "updateTime", String.valueOf(System.currentTimeMillis() / 1000));
        });
        on("105009", r -> {
            table("ssdCode").remove(existingCode("ssdCode", r.get("deviceId"), r.get("ssdCode")));
            return null;
        });
        // Every house of the caller, with the PIN the caller set for it (none: no pinCode), so that the app can add one.
        on("110001", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject house : table("house")) {
                JsonObject share = share(str(house, "houseId"), r.user);
                boolean own = r.user.sub.equals(str(house, "userId"));
                if (own || share != null && "1".equals(str(share, "isAccept"))) {
                    JsonObject pin = null;
                    for (JsonObject p : all("pin", "userId", r.user.sub)) {
                        pin = str(house, "houseId").equals(str(p, "houseId")) ? p : pin;
                    }
                    list.add(obj("houseId", str(house, "houseId"), "houseName", str(house, "houseName"),
                            "pinCode", pin == null ? null : str(pin, "pinCode"), "userLevel", own ? "Owner" : "Shared"));
                }
            }
            return list;
        });
        on("110002,110003", r -> {
            house(r, r.get("houseId"));
            table("pin").removeIf(p -> r.user.sub.equals(str(p, "userId")) && Objects.equals(r.get("houseId"), str(p, "houseId")));
            add("pin", r.body, null).addProperty("userId", r.user.sub);
            return null;
        });
        on("110004", r -> {
            table("pin").removeIf(p -> r.user.sub.equals(str(p, "userId")) && Objects.equals(r.get("houseId"), str(p, "houseId")));
            return null;
        });
        on("130001", r -> {
            house(r, r.get("houseId"));
            JsonArray list = new JsonArray();
            all("auto", "houseId", r.get("houseId")).forEach(a -> list.add(a.deepCopy()));
            return list;
        });
        on("130002", r -> {
            house(r, r.get("houseId"));
            for (JsonObject auto : all("auto", "houseId", r.get("houseId"))) {
                if (String.valueOf(r.get("autoName")).equals(str(auto, "autoName"))) {
                    throw new Refusal("13000213");
                }
            }
            return add("auto", r.body, "autoId").deepCopy();
        });
        on("130003", r -> {
            JsonObject auto = existing("auto", "autoId", r.get("autoId"), "13000301");
            house(r, str(auto, "houseId"));
            record(r.body).entrySet().forEach(e -> auto.add(e.getKey(), e.getValue()));
            return auto.deepCopy();
        });
        on("130004", r -> {
            JsonObject auto = existing("auto", "autoId", r.get("autoId"), "13000401");
            house(r, str(auto, "houseId"));
            table("auto").remove(auto);
            return null;
        });
        on("130005", r -> set(existing("auto", "autoId", r.get("autoId"), "13000501"), "state", r.get("state")));
        on("404001", r -> {
            JsonObject data = obj("houseId", r.get("houseId"), "stationId", r.get("stationId"));
            JsonArray list = new JsonArray();
            all("task", "stationId", r.get("stationId")).forEach(t -> list.add(t.deepCopy()));
            data.add("timerList", list);
            return data;
        });
        on("404002", r -> {
            for (JsonElement state : array(r.body, "stateList")) {
                JsonObject task = existing("task", "taskId", str(state.getAsJsonObject(), "taskId"), "40400201");
                state.getAsJsonObject().entrySet().forEach(e -> task.add(e.getKey(), e.getValue()));
            }
            return null;
        });
        on("404003", r -> {
            JsonArray ids = array(r.body, "taskIdList");
            table("task").removeIf(t -> ids.contains(t.get("taskId")));
            return null;
        });
        // An export is mailed by the cloud; a scheduled one ("isTimer" 1) stays as a task. The answer is the station's task list.
        on("404011", r -> {
            add("1".equals(r.get("isTimer")) ? "task" : "export", r.body, "1".equals(r.get("isTimer")) ? "taskId" : null);
            return ops.get("404001").run(r);
        });
        // Night mode is set on the device through its station, which reports it back over MQTT.
        on("406001", r -> {
            table("nightMode").removeIf(n -> String.valueOf(r.get("deviceId")).equals(str(n, "deviceId")));
            return obj("requestId", str(add("nightMode", r.body, "requestId"), "requestId"));
        });
        on("406002", r -> null);
        on("405001", r -> {
            JsonObject data = obj("stationId", r.get("stationId"));
            JsonArray list = new JsonArray();
            all("group", "stationId", r.get("stationId")).forEach(g -> list.add(g.deepCopy()));
            data.add("groupList", list);
            return data;
        });
        on("405002", r -> {
            JsonObject group = newGroup(r);
            group.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            group.add("deviceIds", new JsonArray());
            return group.deepCopy();
        });
        on("405003,405004,405005", r -> {
            JsonObject group = r.get("groupId") != null ? existing("group", "groupId", r.get("groupId"), "40500007")
                    : newGroup(r);
            record(r.body).entrySet().forEach(e -> group.add(e.getKey(), e.getValue()));
            group.addProperty("requestId", UserPool.random(16));
            return obj("requestId", str(group, "requestId"));
        });
        on("405006", r -> {
            table("group").remove(existing("group", "groupId", r.get("groupId"), "40500007"));
            return obj("requestId", UserPool.random(16));
        });
        on("405007", r -> {
            JsonArray ids = array(r.body, "deviceIds");
            all("group", "stationId", r.get("stationId")).forEach(g -> ids.forEach(array(g, "deviceIds")::remove));
            return obj("requestId", UserPool.random(16));
        });
        on("405101", r -> {
            JsonObject sched = add("sched", r.body, "schedId");
            sched.addProperty("requestId", UserPool.random(16));
            JsonObject data = obj("requestId", str(sched, "requestId"), "schedId", str(sched, "schedId"));
            data.add("errorList", new JsonArray());
            return data;
        });
        on("405102,405103", r -> {
            JsonObject sched = existing("sched", "schedId", r.get("schedId"), "40500003");
            record(r.body).entrySet().forEach(e -> sched.add(e.getKey(), e.getValue()));
            return obj("requestId", UserPool.random(16));
        });
        on("405104", r -> {
            table("sched").remove(existing("sched", "schedId", r.get("schedId"), "40500003"));
            return obj("requestId", UserPool.random(16));
        });
        on("405105,405106", r -> {
            String key = r.get("deviceId") != null ? "deviceId" : "groupId";
            JsonObject data = obj("stationId", r.get("stationId"), "deviceId", r.get(key));
            JsonArray list = new JsonArray();
            for (JsonObject sched : all("sched", "stationId", r.get("stationId"))) {
                if (Objects.equals(r.get(key), str(sched, key)) || array(sched, "deviceIds").contains(new JsonPrimitive(r.get(key)))) {
                    list.add(utc(sched.deepCopy()));
                }
            }
            data.add("schedList", list);
            return data;
        });
    }

    // ---------------------------------------------------------------- paid plans and cameras

    private void plans() {
        // Nothing is ever bought on the stand-in: there is no monitoring plan, no trial and no
        // dispatch, and every call that needs a plan is refused.
        on("501001", r -> new JsonArray());
        on("506001", r -> obj("trialState", "0", "isHasService", false));
        on("504001", r -> new JsonObject());
        on("501002,501003,501004,502001,502002,502003,502004,502005,502006,502007,502008,502009,502010,503001,"
                + "504002,504003,504004,504005,504006,504007,504008,504009,505001", r -> {
            throw new Refusal(r.code + "01");
        });
        // The camera SDK's registration: a camera-cloud token for the caller (see CameraCloud).
        on("C10101", r -> obj("tenantId", "standin", "countryNo", r.get("nodeType"), "language", r.get("language"),
                "token", CloudStandIn.camera.login(r.user), "serverType", "PROD", "nodeType", r.get("nodeType")));
        on("C20101,C20103", r -> {
            house(r, r.get("houseId"));
            table("ipc").removeIf(c -> r.get("ipcSn") != null && r.get("ipcSn").equals(str(c, "ipcSn")));
            JsonObject ipc = add("ipc", r.body, null);
            ipc.addProperty("userId", r.user.sub);
            ipc.addProperty("userName", r.user.username);
            placeInRoom(ipc, house(r, r.get("houseId")), r);
            return null;
        });
        on("C20201", r -> {
            JsonObject house = house(r, r.get("houseId"));
            JsonArray list = new JsonArray();
            UserPool.User owner = bySub(str(house, "userId"));
            list.add(obj("userId", str(house, "userId"), "userEmail", owner == null ? null : owner.username,
                    "nickName", owner == null ? null : nick(owner, profile(owner)), "userLevel", "Owner"));
            return list;
        });
        on("C40101", r -> new JsonObject());
        on("C40102,C40104", r -> new JsonArray());
        on("C40201", r -> obj("allowTrial", "0", "trialState", "0"));
        on("C40103,C40105,C40106,C40202", r -> {
            throw new Refusal(r.code + "01");
        });
    }

    // ---------------------------------------------------------------- helpers

    private void on(String codes, Op op) {
        for (String code : codes.split(",")) {
            ops.put(code, op);
        }
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> all(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (value != null && value.equals(str(o, key))) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject existing(String table, String key, String value, String errCode) throws Refusal {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw new Refusal(errCode);
        }
        return o;
    }

    /** Stores what the app sent (without the signing fields), under a new id when idKey is given. */
    /** A new light group of the request's station: the station numbers its groups from 1. */
    private JsonObject newGroup(Req r) {
        int next = 1;
        for (JsonObject g : all("group", "stationId", r.get("stationId"))) {
            next = Math.max(next, Integer.parseInt(str(g, "groupId")) + 1);
        }
        JsonObject group = add("group", r.body, null);
        group.addProperty("groupId", String.valueOf(next));
        return group;
    }

    private JsonObject add(String table, JsonObject body, String idKey) {
        JsonObject o = record(body);
        if (idKey != null && !o.has(idKey)) {
            o.addProperty(idKey, UserPool.random(16));
        }
        table(table).add(o);
        return o;
    }

    private static JsonObject record(JsonObject body) {
        JsonObject o = body.deepCopy();
        for (String key : SIGNING) {
            o.remove(key);
        }
        return o;
    }

    /** Marks the station's latest unreported add request reported, as the station does once a device joins it; returns its id or null. */
    synchronized String report(String stationSn) {
        for (int i = table("request").size() - 1; i >= 0; i--) {
            JsonObject request = table("request").get(i);
            if (stationSn.equals(str(request, "stationSn")) && "0".equals(str(request, "isReported"))) {
                set(request, "isReported", "1");
                set(request, "reportTime", String.valueOf(System.currentTimeMillis()));
                return str(request, "requestId");
            }
        }
        return null;
    }

    /** Takes an unbound camera out of the house it was placed in. */
    synchronized void dropCamera(String sn) {
        table("ipc").removeIf(c -> sn.equals(str(c, "ipcSn")));
    }

    synchronized String geofenceState(String autoId) {
        JsonObject auto = find("auto", "autoId", autoId);
        return auto == null ? null : str(auto, "state");
    }

    synchronized String pushToken(UserPool.User user) {
        return user == null ? null : str(profile(user), "pushToken");
    }

    private JsonObject profile(UserPool.User user) {
        JsonObject me = find("profile", "userId", user.sub);
        if (me == null) {
            me = obj("userId", user.sub, "soundNotice", "1");
            table("profile").add(me);
        }
        return me;
    }

    private UserPool.User bySub(String sub) {
        for (UserPool.User user : pool.users.values()) {
            if (user.sub.equals(sub)) {
                return user;
            }
        }
        return null;
    }

    private static String nick(UserPool.User user, JsonObject profile) {
        String nick = str(profile, "nickName");
        return nick != null ? nick : user.username;
    }

    private JsonObject share(String houseId, UserPool.User user) {
        return share(houseId, lower(user.username));
    }

    private JsonObject share(String houseId, String email) {
        for (JsonObject share : all("share", "houseId", houseId)) {
            if (email != null && email.equals(str(share, "userEmail"))) {
                return share;
            }
        }
        return null;
    }

    private JsonObject existingShare(JsonObject house, String email) throws Refusal {
        JsonObject share = share(str(house, "houseId"), lower(email));
        if (share == null) {
            throw new Refusal("10600201");
        }
        return share;
    }

    private List<JsonObject> sharedStations(JsonObject share) {
        List<JsonObject> list = new ArrayList<>();
        if (share != null && "1".equals(str(share, "isAccept"))) {
            for (JsonElement id : array(share, "shareIds")) {
                JsonObject station = find("station", "stationId", id.getAsString());
                if (station != null) {
                    list.add(station);
                }
            }
        }
        return list;
    }

    /** A house the caller owns or has accepted a share of. */
    private JsonObject house(Req r, String houseId) throws Refusal {
        JsonObject house = existing("house", "houseId", houseId, r.code + "02");
        JsonObject share = share(houseId, r.user);
        if (!r.user.sub.equals(str(house, "userId")) && (share == null || !"1".equals(str(share, "isAccept")))) {
            throw new Refusal(r.code + "03");
        }
        return house;
    }

    private JsonObject ownHouse(Req r, String houseId) throws Refusal {
        JsonObject house = existing("house", "houseId", houseId, r.code + "02");
        if (!r.user.sub.equals(str(house, "userId"))) {
            throw new Refusal(r.code + "03");
        }
        return house;
    }

    private JsonObject ownRoom(Req r, String roomId) throws Refusal {
        JsonObject room = existing("room", "roomId", roomId, r.code + "04");
        ownHouse(r, str(room, "houseId"));
        return room;
    }

    private JsonObject station(Req r, String stationId) throws Refusal {
        JsonObject station = existing("station", "stationId", stationId, r.code + "06");
        house(r, str(station, "houseId"));
        return station;
    }

    private JsonObject ownStation(Req r, String stationId) throws Refusal {
        JsonObject station = existing("station", "stationId", stationId, r.code + "06");
        ownHouse(r, str(station, "houseId"));
        return station;
    }

    private JsonObject ownDevice(Req r, String deviceId) throws Refusal {
        JsonObject device = existing("device", "deviceId", deviceId, "10300601");
        ownHouse(r, str(device, "houseId"));
        return device;
    }

    private JsonObject newRoom(JsonObject house, String name, UserPool.User user) {
        JsonObject room = obj("roomId", UserPool.random(16), "roomName", name, "houseId", str(house, "houseId"), "userId", user.sub);
        table("room").add(room);
        array(house, "roomSort").add(str(room, "roomId"));
        return room;
    }

    private void deleteRoom(JsonObject room) {
        table("room").remove(room);
        JsonObject house = find("house", "houseId", str(room, "houseId"));
        if (house != null) {
            array(house, "roomSort").remove(new JsonPrimitive(str(room, "roomId")));
        }
    }

    private String roomName(String roomId) {
        JsonObject room = find("room", "roomId", roomId);
        return room == null ? null : str(room, "roomName");
    }

    /** Puts a new station or device in the room it names by id, or by name (made when missing). */
    private void placeInRoom(JsonObject thing, JsonObject house, Req r) {
        thing.addProperty("houseId", str(house, "houseId"));
        String roomId = str(thing, "roomId");
        if (roomId == null && str(thing, "roomName") != null) {
            for (JsonObject room : all("room", "houseId", str(house, "houseId"))) {
                if (str(thing, "roomName").equals(str(room, "roomName"))) {
                    roomId = str(room, "roomId");
                }
            }
            if (roomId == null) {
                roomId = str(newRoom(house, str(thing, "roomName"), r.user), "roomId");
            }
            thing.addProperty("roomId", roomId);
        }
        thing.addProperty("roomName", roomName(roomId));
    }

    private JsonArray rooms(JsonObject house) {
        JsonArray list = new JsonArray();
        JsonArray sort = array(house, "roomSort");
        for (JsonObject room : all("room", "houseId", str(house, "houseId"))) {
            JsonObject bean = room(room);
            bean.addProperty("sort", sort.contains(room.get("roomId")) ? indexOf(sort, str(room, "roomId")) : sort.size());
            list.add(bean);
        }
        return list;
    }

    private static JsonObject room(JsonObject room) {
        return obj("roomId", str(room, "roomId"), "roomName", str(room, "roomName"), "houseId", str(room, "houseId"),
                "userId", str(room, "userId"));
    }

    /** Stations as BaseStationBean reads them, each with its devices and light groups. */
    private JsonArray stations(List<JsonObject> stations) {
        JsonArray list = new JsonArray();
        for (JsonObject station : stations) {
            JsonObject bean = station.deepCopy();
            JsonArray devices = new JsonArray();
            all("device", "stationId", str(station, "stationId")).forEach(d -> devices.add(d.deepCopy()));
            bean.add("devices", devices);
            JsonArray groups = new JsonArray();
            all("group", "stationId", str(station, "stationId")).forEach(g -> groups.add(g.deepCopy()));
            bean.add("groupList", groups);
            list.add(bean);
        }
        return list;
    }

    /** Adds the schedule's times and week days in UTC, as the cloud keeps them, from the phone's local ones and zone. */
    private static JsonObject utc(JsonObject sched) {
        TimeZone zone = TimeZone.getTimeZone(str(sched, "timeZone") == null ? "UTC" : str(sched, "timeZone"));
        int offset = zone.getOffset(System.currentTimeMillis()) / 60000;
        int start = Integer.parseInt(str(sched, "startTime").substring(0, 2)) * 60 + Integer.parseInt(str(sched, "startTime").substring(2)) - offset;
        int end = Integer.parseInt(str(sched, "endTime").substring(0, 2)) * 60 + Integer.parseInt(str(sched, "endTime").substring(2)) - offset;
        sched.addProperty("utcStartTime", String.format(Locale.US, "%02d%02d", Math.floorMod(start, 1440) / 60, Math.floorMod(start, 60)));
        sched.addProperty("utcEndTime", String.format(Locale.US, "%02d%02d", Math.floorMod(end, 1440) / 60, Math.floorMod(end, 60)));
        JsonArray days = new JsonArray();
        array(sched, "weekDays").forEach(d -> days.add(String.valueOf(Math.floorMod(d.getAsInt() - 1 + Math.floorDiv(start, 1440), 7) + 1)));
        sched.add("utcWeekDays", days);
        return sched;
    }

    synchronized String held(String table, String key, String value, String field) {
        return str(find(table, key, value), field);
    }

    private JsonObject code(String table, String deviceId, String code) {
        for (JsonObject o : all(table, "deviceId", deviceId)) {
            if (code != null && code.equals(str(o, table))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject existingCode(String table, String deviceId, String code) throws Refusal {
        JsonObject o = code(table, deviceId, code);
        if (o == null) {
            throw new Refusal("10500401");
        }
        return o;
    }

    private static JsonObject snState(JsonObject bound, String snKey, String sn, String stateKey) {
        return obj(snKey, sn, stateKey, bound == null ? "0" : "1", "userId", str(bound, "userId"), "userName", str(bound, "userName"));
    }

    private static int indexOf(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (value.equals(array.get(i).getAsString())) {
                return i;
            }
        }
        return -1;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (o.get(key) == null || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    /** Sets a property (removing it for null) and answers with no data. */
    private static JsonElement set(JsonObject o, String key, String value) {
        if (value == null) {
            o.remove(key);
        } else {
            o.addProperty(key, value);
        }
        return null;
    }

    /** An object of alternating keys and values (strings, booleans or numbers). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Boolean) {
                o.addProperty((String) keyValues[i], (Boolean) v);
            } else if (v instanceof Number) {
                o.addProperty((String) keyValues[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) keyValues[i], v.toString());
            }
        }
        return o;
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static String gmt(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }
}
