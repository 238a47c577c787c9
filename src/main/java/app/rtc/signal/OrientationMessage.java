/*
 * Packs pitch and yaw into a JSON object; they are widened to double, so a NaN or infinite angle
 * makes put throw and that angle and any after it are missing.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationMessage {
    public float pitch;
    public float yaw;

    public OrientationMessage(float f, float f2) {
        this.pitch = f;
        this.yaw = f2;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("pitch", this.pitch);
            json.put("yaw", this.yaw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
