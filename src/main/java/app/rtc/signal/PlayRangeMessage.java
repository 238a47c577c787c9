/*
 * Holds a start and stop time as longs and offers two JSON forms: toJson sends both, while
 * toSeekPlayJson sends only the start time.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayRangeMessage {
    public long startTime;
    public long stopTime;

    public PlayRangeMessage(long j, long j2) {
        this.startTime = j;
        this.stopTime = j2;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("startTime", this.startTime);
            json.put("stopTime", this.stopTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Leaves stopTime out, so the same object can describe either a range or a single seek point.
     */
    public String toSeekPlayJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("startTime", this.startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
