/*
 * Parses a JSON object whose videoInfo array gives, for each entry, a hasVideo flag and a
 * startTime, into a list of VideoInfo. A JSON error is printed and stops parsing, leaving the
 * entries read so far in the list.
 */
package media.player.bridge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoInfoList {

    public static final class VideoInfo {
        public boolean hasVideo;
        public long startTime;

        public VideoInfo() {
        }
    }

    public ArrayList videoInfos;

    public VideoInfoList(String json) {
        // An empty string leaves videoInfos null, so callers must check for null. Any other
        // string, even one without a videoInfo key, gives at least an empty list.
        if (json.length() != 0) {
            if (this.videoInfos == null) {
                this.videoInfos = new ArrayList();
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("videoInfo")) {
                    JSONArray videoInfoArray = jsonObject.getJSONArray("videoInfo");
                    for (int i = 0; i < videoInfoArray.length(); i++) {
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.hasVideo = videoInfoArray.getJSONObject(i).getBoolean("hasVideo");
                        videoInfo.startTime = videoInfoArray.getJSONObject(i).getLong("startTime");
                        this.videoInfos.add(videoInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
