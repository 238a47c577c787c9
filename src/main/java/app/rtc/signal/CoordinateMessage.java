/*
 * Wraps a coordinate string, passed through unparsed, into a single-key JSON object; a null
 * coordinate produces an empty object.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoordinateMessage {
    public String coordinate;

    public CoordinateMessage(String str) {
        this.coordinate = str;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("coordinate", this.coordinate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
