/*
 * Serializes a size string as JSON with the MediaUtils.mapVideoSize result under value and the
 * unchanged string under resolution; on a JSON error the partial object is returned.
 */
package app.rtc.signal;

import com.a4x.player.internal.MediaUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeResolutionMessage {
    public String size;

    public SizeResolutionMessage(String str) {
        this.size = str;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("value", MediaUtils.mapVideoSize(this.size));
            json.put("resolution", this.size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
