/*
 * Wraps an offer string and serializes it as a one-key JSON object; on a JSON error the trace is
 * printed and the partial object is still returned.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferMessage {
    public String offer;

    public OfferMessage(String str) {
        this.offer = str;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("offer", this.offer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
