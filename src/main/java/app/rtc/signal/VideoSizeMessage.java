/*
 * Serializes a resolution string into JSON that carries both the value MediaUtils.mapVideoSize
 * derives from it, under size, and the unchanged string, under resolution.
 */
package app.rtc.signal;

import com.a4x.player.internal.MediaUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoSizeMessage {
    public String resolution;

    public VideoSizeMessage(String str) {
        this.resolution = str;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("size", MediaUtils.mapVideoSize(this.resolution));
            json.put("resolution", this.resolution);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
