/*
 * Wraps one int in a JSON object under the key value and returns its text, e.g. 5 becomes
 * {"value":5}.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntValueMessage {
    public int value;

    public IntValueMessage(int i) {
        this.value = i;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("value", this.value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
