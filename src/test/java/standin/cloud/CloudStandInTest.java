package standin.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** The stand-in cloud over HTTP: sign-up and SRP sign-in with the SDK's own SRP client, then houses, rooms and a share. */
public class CloudStandInTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    private JsonObject post(String path, String target, String auth, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).POST(HttpRequest.BodyPublishers.ofString(json));
        if (target != null) {
            b.header("X-Amz-Target", "AWSCognitoIdentityProviderService." + target);
        }
        if (auth != null) {
            b.header("authorization", auth);
        }
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject app(String auth, String code, String fields) throws Exception {
        return post("/app", null, auth, "{\"bizCode\":\"" + code + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    private String signIn(String poolId, String user, String password) throws Exception {
        String poolName = poolId.split("_", 2)[1];
        Class<?> helperClass = Class.forName("com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser$AuthenticationHelper");
        Constructor<?> c = helperClass.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        Object helper = c.newInstance(poolName);
        Method getA = helperClass.getDeclaredMethod("getA");
        getA.setAccessible(true);
        JsonObject challenge = post("/", "InitiateAuth", null, "{\"AuthFlow\":\"USER_SRP_AUTH\",\"AuthParameters\":{\"USERNAME\":\""
                + user + "\",\"SRP_A\":\"" + ((BigInteger) getA.invoke(helper)).toString(16) + "\"}}");
        if (challenge.has("__type")) {
            return challenge.get("__type").getAsString();
        }
        JsonObject p = challenge.getAsJsonObject("ChallengeParameters");
        Method key = helperClass.getDeclaredMethod("getPasswordAuthenticationKey", String.class, String.class, BigInteger.class, BigInteger.class);
        key.setAccessible(true);
        byte[] k = (byte[]) key.invoke(helper, p.get("USER_ID_FOR_SRP").getAsString(), password,
                new BigInteger(p.get("SRP_B").getAsString(), 16), new BigInteger(p.get("SALT").getAsString(), 16));
        SimpleDateFormat f = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = f.format(new Date());
        String block = p.get("SECRET_BLOCK").getAsString();
        byte[] sig = UserPool.hmac(k, UserPool.concat(poolName.getBytes(StandardCharsets.UTF_8),
                p.get("USER_ID_FOR_SRP").getAsString().getBytes(StandardCharsets.UTF_8), Base64.getDecoder().decode(block),
                time.getBytes(StandardCharsets.UTF_8)));
        JsonObject result = post("/", "RespondToAuthChallenge", null, "{\"ChallengeName\":\"PASSWORD_VERIFIER\",\"ChallengeResponses\":{"
                + "\"PASSWORD_CLAIM_SECRET_BLOCK\":\"" + block + "\",\"TIMESTAMP\":\"" + time + "\",\"USERNAME\":\"" + user
                + "\",\"PASSWORD_CLAIM_SIGNATURE\":\"" + Base64.getEncoder().encodeToString(sig) + "\"}}");
        return result.has("AuthenticationResult") ? result.getAsJsonObject("AuthenticationResult").get("IdToken").getAsString()
                : result.get("__type").getAsString();
    }

    private String newUser(String poolId, String email, String password) throws Exception {
        post("/", "SignUp", null, "{\"Username\":\"" + email + "\",\"Password\":\"" + password
                + "\",\"UserAttributes\":[{\"Name\":\"email\",\"Value\":\"" + email + "\"}]}");
        assertEquals("UserNotConfirmedException", signIn(poolId, email, password));
        String code = CloudStandIn.lastCode(email);
        post("/", "ConfirmSignUp", null, "{\"Username\":\"" + email + "\",\"ConfirmationCode\":\"" + code + "\"}");
        return signIn(poolId, email, password);
    }

    @Test
    public void signsUpSignsInAndKeepsHousesRoomsAndShares() throws Exception {
        base = "http://127.0.0.1:" + CloudStandIn.start();
        JsonObject info = app(null, "101001", "").getAsJsonObject("reData");
        String poolId = info.get("userPoolId").getAsString();
        String owner = newUser(poolId, "owner@example.com", "Secret123!");
        assertEquals("NotAuthorizedException", signIn(poolId, "owner@example.com", "wrong"));
        assertEquals("10000008", app("nobody", "102007", "").get("errCode").getAsString());

        JsonObject house = app(owner, "102001", "\"houseName\":\"Home\",\"houseRegion\":\"United States\","
                + "\"mqttRegion\":\"us-east-1\",\"houseRooms\":[\"Kitchen\",\"Hall\"]").getAsJsonObject("reData");
        String houseId = house.get("houseId").getAsString();
        assertEquals(2, house.getAsJsonArray("houseRooms").size());
        app(owner, "102002", "\"houseId\":\"" + houseId + "\",\"houseName\":\"Cottage\"");
        JsonArray houses = app(owner, "102007", "\"utctimestamp\":0").getAsJsonArray("reData");
        assertEquals("Cottage", houses.get(0).getAsJsonObject().get("houseName").getAsString());

        String roomId = app(owner, "102004", "\"houseId\":\"" + houseId + "\",\"roomName\":\"Attic\"")
                .getAsJsonObject("reData").get("roomId").getAsString();
        JsonArray sort = house.getAsJsonArray("roomSort");
        app(owner, "104003", "\"houseId\":\"" + houseId + "\",\"roomSort\":[" + sort.get(1) + "," + sort.get(0)
                + "],\"roomDels\":[\"" + roomId + "\"]");
        JsonObject rooms = app(owner, "102008", "\"houseId\":\"" + houseId + "\"").getAsJsonObject("reData");
        assertEquals(2, rooms.getAsJsonArray("houseRooms").size());
        assertEquals(sort.get(1), rooms.getAsJsonArray("roomSort").get(0));

        String guest = newUser(poolId, "guest@example.com", "Guest123!");
        app(owner, "106001", "\"houseId\":\"" + houseId + "\",\"userEmail\":\"Guest@example.com\",\"nickName\":\"G\",\"shareIds\":[]");
        JsonArray invites = app(guest, "106003", "").getAsJsonArray("reData");
        assertEquals(houseId, invites.get(0).getAsJsonObject().get("houseId").getAsString());
        app(guest, "106004", "\"houseId\":\"" + houseId + "\",\"isAccept\":\"1\",\"userEmail\":\"guest@example.com\"");
        JsonObject shared = app(guest, "102007", "").getAsJsonArray("reData").get(0).getAsJsonObject();
        assertEquals(1, shared.get("houseOrigin").getAsInt());
        assertTrue(app(guest, "102003", "\"houseId\":\"" + houseId + "\"").get("errCode").getAsString().startsWith("102003"));
        assertEquals(2, app(owner, "106006", "\"houseId\":\"" + houseId + "\"").getAsJsonArray("reData").size());
        assertEquals("200", app(owner, "102003", "\"houseId\":\"" + houseId + "\"").get("reCode").getAsString());
        assertEquals(0, app(owner, "102007", "").getAsJsonArray("reData").size());
    }
}
