/*
 * Keeps the device's latest automatic bitrate report ("autoBitrate" messages on the data channel):
 * the bitrate it now sends at, the raw message and, per resolution, the encode range (minBitrate,
 * maxBitrate in kbps) the report gives for the resolution it names.
 */
package com.a4x.player.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import bitrate.BitrateBound;

public final class BitrateController {

    public String lastReport;
    public int bitrate = -1;
    public final Map<String, BitrateBound> bounds = new HashMap<>();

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
            String resolution = source.optString("resolution", "");
            if (!resolution.isEmpty() && source.has("minBitrate") && source.has("maxBitrate")) {
                bounds.put(resolution, new BitrateBound(source.optInt("minBitrate"), source.optInt("maxBitrate")));
            }
        } catch (JSONException e) {
            AppLog.e("BitrateController", "fill, bad message: " + e);
        }
    }

    /** The range last reported for this resolution, or null when the device has given none. */
    public BitrateBound bitrateBound(String resolution) {
        return bounds.get(resolution);
    }

    /**
     * The bitrate the device would encode at for a suggested one: the suggestion kept inside the
     * reported range, or the suggestion itself when no range is known.
     */
    public int findDevEncodeBitrate(String resolution, int suggestBitrate) {
        BitrateBound bound = bitrateBound(resolution);
        if (bound == null) {
            return suggestBitrate;
        }
        return Math.max(bound.minBitrate, Math.min(bound.maxBitrate, suggestBitrate));
    }
}
