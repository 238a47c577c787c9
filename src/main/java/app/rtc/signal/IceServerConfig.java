/*
 * Carries an ICE server's url, username and credential and renders them as JSON through toString,
 * so concatenating or logging the object yields this JSON; a null field is left out.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class IceServerConfig {
    public String credential;
    public String url;
    public String username;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", this.url);
            json.put("username", this.username);
            json.put("credential", this.credential);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
