/*
 * Builds the JSON body of the smoke mute command that RfSmokeMutePresenter posts for a station:
 * the house, the user who mutes, the station, the device to silence, the mute type ("0" or "1") and
 * the time (UTC), under the names MuteDesiredBean reads.
 */
package app.security2;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushCommandBuilder {
    private PushCommandBuilder() {
    }

    public static String createSmokeMute(String houseId, String userId, String userName, String stationSn,
                                         String deviceSn, String muteType) {
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("houseId", houseId);
        command.put("userId", userId);
        command.put("userName", userName);
        command.put("stationSN", stationSn);
        command.put("deviceSN", deviceSn);
        command.put("muteType", muteType);
        command.put("time", app.util.DateUtils2.getCurrentUTCTime());
        return new Gson().toJson(command);
    }
}
