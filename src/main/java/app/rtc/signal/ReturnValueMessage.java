/*
 * Holds one return value string and turns it into a JSON object under the single returnValue key;
 * a null value leaves the key out, giving an empty object.
 */
package app.rtc.signal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReturnValueMessage {
    public String returnValue;

    public ReturnValueMessage(String str) {
        this.returnValue = str;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("returnValue", this.returnValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
