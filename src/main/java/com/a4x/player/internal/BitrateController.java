/*
 * Keeps the device's latest automatic bitrate report ("autoBitrate" messages on the data channel):
 * the bitrate it now sends at and the raw message.
 */
package com.a4x.player.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class BitrateController {

    public String lastReport;
    public int bitrate = -1;

    public void fill(String message) {
        if (message == null) {
            return;
        }
        lastReport = message;
        try {
            JSONObject json = new JSONObject(message);
            JSONObject parameters = json.optJSONObject("parameters");
            JSONObject source = parameters != null ? parameters : json;
            bitrate = source.optInt("bitrate", bitrate);
        } catch (JSONException e) {
            AppLog.e("BitrateController", "fill, bad message: " + e);
        }
    }
}
