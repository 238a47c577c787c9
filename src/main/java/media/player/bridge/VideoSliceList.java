/*
 * Parses a JSON object with a videoSlices array and an earliestVideoSlice object into TimeSlice
 * values.
 */
package media.player.bridge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoSliceList {
    public ArrayList slices = new ArrayList();
    public TimeSlice earliestSlice;

    public VideoSliceList(String json) {
        // An empty string keeps slices empty and earliestSlice null. A JSON error is printed and
        // stops parsing. In that case slices keeps what was read so far, and earliestSlice stays
        // null because it is parsed last.
        if (json.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray videoSliceArray = jsonObject.getJSONArray("videoSlices");
                for (int i = 0; i < videoSliceArray.length(); i++) {
                    JSONObject videoSlices = videoSliceArray.getJSONObject(i);
                    TimeSlice slice = new TimeSlice(videoSlices.getLong("startTime"), videoSlices.getLong("endTime"));
                    this.slices.add(slice);
                }
                JSONObject earliestVideoSlice = jsonObject.getJSONObject("earliestVideoSlice");
                this.earliestSlice = new TimeSlice(earliestVideoSlice.getLong("startTime"), earliestVideoSlice.getLong("endTime"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
