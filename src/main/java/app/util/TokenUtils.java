/*
 * Reads the claims of a signed-in user's JWT (the middle, Base64URL-encoded JSON part) without
 * checking its signature. Claim values are returned as text; a malformed token gives null.
 */
package app.util;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TokenUtils {

    public static Map<String, String> decodeToken(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            Map<String, String> claims = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                claims.put(key, json.optString(key));
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }
}
