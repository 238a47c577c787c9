/*
 * Builds the JSON body of the smoke mute command that SmokeMutePresenter3 posts for a station:
 * the house, the user who mutes, the station and its category, and the mute type ("0" or "1").
 */
package app.security2;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushCommandBuilder {
    private PushCommandBuilder() {
    }

    public static String createSmokeMute(String houseId, String userId, String userName, String stationSn,
                                         String category, String muteType) {
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("houseId", houseId);
        command.put("userId", userId);
        command.put("userName", userName);
        command.put("stationSN", stationSn);
        command.put("category", category);
        command.put("muteType", muteType);
        return new Gson().toJson(command);
    }
}
