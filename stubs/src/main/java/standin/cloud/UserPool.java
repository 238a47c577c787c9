/*
 * Stand-in for the Amazon Cognito user pool that the app signs in with (the AWS JSON API that
 * aws-android-sdk-cognitoidentityprovider calls): sign-up keeps the user with an SRP verifier of
 * the password, sign-in runs the SRP exchange (USER_SRP_AUTH, PASSWORD_VERIFIER) against it, and
 * the tokens it issues name the signed-in user for the rest of the stand-in cloud. Confirmation
 * and reset codes are "mailed" by printing them to the standard output.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UserPool {
    static final String REGION = "us-east-1";
    final String poolId = REGION + "_StandIn";
    final String clientId = random(13);
    final String clientSecret = random(26);

    static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    static final BigInteger G = BigInteger.valueOf(2);
    static final BigInteger K = new BigInteger(1, sha256(N.toByteArray(), G.toByteArray()));
    static final SecureRandom RANDOM = new SecureRandom();

    /** A user of the pool. */
    static final class User {
        String username;
        String sub;
        final Map<String, String> attributes = new LinkedHashMap<>();
        BigInteger salt;
        BigInteger verifier;
        boolean confirmed;
        String code;
    }

    /** Users by lower-cased user name. */
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** Live tokens (ID, access and refresh) and the user each names. */
    final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** Open SRP exchanges by their secret block: user, A, b and B. */
    private final Map<String, Object[]> exchanges = new ConcurrentHashMap<>();
    private final byte[] signingKey = bytes(32);

    /** The user a live ID or access token names, or null. */
    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User byName(String name) {
        return name == null ? null : users.get(name.toLowerCase());
    }

    void handle(HttpExchange ex, String operation, JsonObject in) throws IOException {
        JsonObject out;
        try {
            out = operation(operation, in);
        } catch (Refusal e) {
            ex.getResponseHeaders().set("x-amzn-ErrorType", e.type);
            JsonObject error = new JsonObject();
            error.addProperty("__type", e.type);
            error.addProperty("message", e.getMessage());
            CloudStandIn.send(ex, 400, "application/x-amz-json-1.1", error.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        CloudStandIn.send(ex, 200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JsonObject operation(String operation, JsonObject in) throws Refusal {
        JsonObject out = new JsonObject();
        User user;
        switch (operation) {
            case "SignUp":
                String name = str(in, "Username");
                if (byName(name) != null) {
                    throw new Refusal("UsernameExistsException", "User already exists");
                }
                user = new User();
                user.username = name;
                user.sub = UUID.randomUUID().toString();
                user.attributes.put("sub", user.sub);
                for (JsonElement a : in.getAsJsonArray("UserAttributes")) {
                    user.attributes.put(str(a.getAsJsonObject(), "Name"), str(a.getAsJsonObject(), "Value"));
                }
                // Any password is accepted here, as it is at 492 too, unlike Cognito, which
                // refuses one that breaks the pool's password policy with
                // InvalidPasswordException.
                setPassword(user, str(in, "Password"));
                users.put(name.toLowerCase(), user);
                out.addProperty("UserConfirmed", false);
                out.addProperty("UserSub", user.sub);
                out.add("CodeDeliveryDetails", mailCode(user, "confirmation"));
                return out;
            case "ConfirmSignUp":
                user = checkCode(in);
                user.confirmed = true;
                user.attributes.put("email_verified", "true");
                return out;
            case "ResendConfirmationCode":
                out.add("CodeDeliveryDetails", mailCode(existing(str(in, "Username")), "confirmation"));
                return out;
            case "ForgotPassword":
                out.add("CodeDeliveryDetails", mailCode(existing(str(in, "Username")), "password reset"));
                return out;
            case "ConfirmForgotPassword":
                setPassword(checkCode(in), str(in, "Password"));
                return out;
            case "InitiateAuth":
                JsonObject params = in.getAsJsonObject("AuthParameters");
                String flow = str(in, "AuthFlow");
                if ("REFRESH_TOKEN_AUTH".equals(flow) || "REFRESH_TOKEN".equals(flow)) {
                    // Any live token counts as a refresh token here, an ID or access token
                    // included, unlike Cognito, which takes only a refresh token in this flow.
                    user = tokens.get(String.valueOf(str(params, "REFRESH_TOKEN")));
                    if (user == null) {
                        throw new Refusal("NotAuthorizedException", "Invalid Refresh Token");
                    }
                    out.add("AuthenticationResult", issue(user, null));
                    return out;
                }
                // The request's ClientId is never read, in this or any other operation, so any app
                // client is accepted, unlike Cognito, which refuses an unknown one.
                if (!"USER_SRP_AUTH".equals(flow)) {
                    throw new Refusal("InvalidParameterException", "Unsupported AuthFlow " + flow);
                }
                user = existing(str(params, "USERNAME"));
                if (!user.confirmed) {
                    throw new Refusal("UserNotConfirmedException", "User is not confirmed.");
                }
                BigInteger a = new BigInteger(str(params, "SRP_A"), 16);
                BigInteger b = new BigInteger(1024, RANDOM).mod(N);
                BigInteger bigB = K.multiply(user.verifier).add(G.modPow(b, N)).mod(N);
                String block = Base64.getEncoder().encodeToString(bytes(64));
                exchanges.put(block, new Object[]{user, a, b, bigB});
                JsonObject challenge = new JsonObject();
                challenge.addProperty("SALT", user.salt.toString(16));
                challenge.addProperty("SECRET_BLOCK", block);
                challenge.addProperty("SRP_B", bigB.toString(16));
                challenge.addProperty("USERNAME", user.username);
                challenge.addProperty("USER_ID_FOR_SRP", user.username);
                out.addProperty("ChallengeName", "PASSWORD_VERIFIER");
                out.add("ChallengeParameters", challenge);
                return out;
            case "RespondToAuthChallenge":
                JsonObject answer = in.getAsJsonObject("ChallengeResponses");
                Object[] exchange = exchanges.remove(String.valueOf(str(answer, "PASSWORD_CLAIM_SECRET_BLOCK")));
                if (exchange == null || !"PASSWORD_VERIFIER".equals(str(in, "ChallengeName"))) {
                    throw new Refusal("NotAuthorizedException", "Invalid session for the user.");
                }
                user = (User) exchange[0];
                BigInteger bigA = (BigInteger) exchange[1];
                BigInteger u = new BigInteger(1, sha256(bigA.toByteArray(), ((BigInteger) exchange[3]).toByteArray()));
                BigInteger s = bigA.multiply(user.verifier.modPow(u, N)).modPow((BigInteger) exchange[2], N);
                byte[] key = java.util.Arrays.copyOf(hmac(hmac(u.toByteArray(), s.toByteArray()),
                        concat("Caldera Derived Key".getBytes(StandardCharsets.UTF_8), new byte[]{1})), 16);
                byte[] expected = hmac(key, concat(poolName().getBytes(StandardCharsets.UTF_8),
                        user.username.getBytes(StandardCharsets.UTF_8),
                        Base64.getDecoder().decode(str(answer, "PASSWORD_CLAIM_SECRET_BLOCK")),
                        String.valueOf(str(answer, "TIMESTAMP")).getBytes(StandardCharsets.UTF_8)));
                String signature = str(answer, "PASSWORD_CLAIM_SIGNATURE");
                if (signature == null || !MessageDigest.isEqual(expected, Base64.getDecoder().decode(signature))) {
                    throw new Refusal("NotAuthorizedException", "Incorrect username or password.");
                }
                out.add("ChallengeParameters", new JsonObject());
                out.add("AuthenticationResult", issue(user, "refresh-" + random(32)));
                return out;
            case "GetUser":
                user = signedIn(in);
                out.addProperty("Username", user.username);
                JsonArray attributes = new JsonArray();
                for (Map.Entry<String, String> e : user.attributes.entrySet()) {
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("Name", e.getKey());
                    attribute.addProperty("Value", e.getValue());
                    attributes.add(attribute);
                }
                out.add("UserAttributes", attributes);
                return out;
            case "UpdateUserAttributes":
                user = signedIn(in);
                for (JsonElement e : in.getAsJsonArray("UserAttributes")) {
                    user.attributes.put(str(e.getAsJsonObject(), "Name"), str(e.getAsJsonObject(), "Value"));
                }
                out.add("CodeDeliveryDetailsList", new JsonArray());
                return out;
            case "ChangePassword":
                user = signedIn(in);
                if (!verifier(user.salt, user.username, str(in, "PreviousPassword")).equals(user.verifier)) {
                    throw new Refusal("NotAuthorizedException", "Incorrect username or password.");
                }
                setPassword(user, str(in, "ProposedPassword"));
                return out;
            case "GlobalSignOut":
                user = signedIn(in);
                tokens.values().removeIf(owner -> owner == user);
                return out;
            default:
                throw new Refusal("InvalidParameterException", "Unsupported operation " + operation);
        }
    }

    private String poolName() {
        return poolId.split("_", 2)[1];
    }

    private void setPassword(User user, String password) {
        user.salt = new BigInteger(1, bytes(16));
        user.verifier = verifier(user.salt, user.username, password);
    }

    /** g^x with x = H(salt | H(poolName | userId | ":" | password)), as the SDK's SRP client computes it. */
    private BigInteger verifier(BigInteger salt, String username, String password) {
        byte[] inner = sha256((poolName() + username + ":" + password).getBytes(StandardCharsets.UTF_8));
        return G.modPow(new BigInteger(1, sha256(salt.toByteArray(), inner)), N);
    }

    private User existing(String name) throws Refusal {
        User user = byName(name);
        if (user == null) {
            throw new Refusal("UserNotFoundException", "User does not exist.");
        }
        return user;
    }

    private User signedIn(JsonObject in) throws Refusal {
        // An access token stays live here until a sign-out, whatever its exp claim says, and an ID
        // or refresh token passes too. Cognito, unlike this stub, refuses an expired token or one
        // that is not an access token.
        User user = tokens.get(String.valueOf(str(in, "AccessToken")));
        if (user == null) {
            throw new Refusal("NotAuthorizedException", "Access Token has been revoked");
        }
        return user;
    }

    private User checkCode(JsonObject in) throws Refusal {
        User user = existing(str(in, "Username"));
        // A code stays valid here until it is used or a new one is mailed, unlike Cognito, whose
        // confirmation and reset codes expire.
        if (user.code == null || !user.code.equals(str(in, "ConfirmationCode"))) {
            throw new Refusal("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.code = null;
        return user;
    }

    private JsonObject mailCode(User user, String what) {
        user.code = String.format("%06d", RANDOM.nextInt(1000000));
        System.out.println("[cloud stand-in] " + what + " code for " + user.username + ": " + user.code);
        JsonObject details = new JsonObject();
        details.addProperty("Destination", user.username.replaceAll("(?<=.).(?=[^@]*@)", "*"));
        details.addProperty("DeliveryMedium", "EMAIL");
        details.addProperty("AttributeName", "email");
        return details;
    }

    /** New ID and access tokens (and the given refresh token) for the user, all made live. */
    private JsonObject issue(User user, String refreshToken) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        for (Map.Entry<String, String> e : user.attributes.entrySet()) {
            claims.addProperty(e.getKey(), e.getValue());
        }
        claims.addProperty("cognito:username", user.username);
        claims.addProperty("aud", clientId);
        claims.addProperty("token_use", "id");
        claims.addProperty("auth_time", now);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String idToken = jwt(claims);
        claims = new JsonObject();
        claims.addProperty("sub", user.sub);
        claims.addProperty("token_use", "access");
        claims.addProperty("scope", "aws.cognito.signin.user.admin");
        claims.addProperty("client_id", clientId);
        claims.addProperty("username", user.username);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String accessToken = jwt(claims);
        tokens.put(idToken, user);
        tokens.put(accessToken, user);
        JsonObject result = new JsonObject();
        result.addProperty("AccessToken", accessToken);
        result.addProperty("IdToken", idToken);
        result.addProperty("ExpiresIn", 3600);
        result.addProperty("TokenType", "Bearer");
        if (refreshToken != null) {
            tokens.put(refreshToken, user);
            result.addProperty("RefreshToken", refreshToken);
        }
        return result;
    }

    private String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String body = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + b64.encodeToString(hmac(signingKey, body.getBytes(StandardCharsets.UTF_8)));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A random string of lower-case letters and digits. */
    static String random(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Character.forDigit(RANDOM.nextInt(36), 36));
        }
        return sb.toString();
    }

    static byte[] bytes(int length) {
        byte[] b = new byte[length];
        RANDOM.nextBytes(b);
        return b;
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** A refused operation with the Cognito error type the SDK turns into its exception. */
    static final class Refusal extends Exception {
        final String type;

        Refusal(String type, String message) {
            super(message);
            this.type = type;
        }
    }
}
