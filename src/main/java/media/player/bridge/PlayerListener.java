/*
 * Listener for player state changes, stream statistics and debug info, with a helper that turns
 * integer states into names.
 */
package media.player.bridge;

import com.a4x.player.A4xCommonEntity;

import java.util.Map;

public interface PlayerListener {

    public final class StateNames {
        /**
         * Maps 0 to 7 to state names, for example 2 to MEDIA_STATE_PLAYING. Any other value, such
         * as -1 or 8, gives an empty string.
         */
        public static String name(int state) {
            switch (state) {
                case 0:
                    return "MEDIA_STATE_IDLE";
                case 1:
                    return "MEDIA_STATE_OPENING";
                case 2:
                    return "MEDIA_STATE_PLAYING";
                case 3:
                    return "MEDIA_STATE_PAUSE";
                case 4:
                    return "MEDIA_STATE_FAILED";
                case 5:
                    return "MEDIA_STATE_CLOSING";
                case 6:
                    return "MEDIA_STATE_CLOSED";
                case 7:
                    return "MEDIA_STATE_POOR_NETWORK_PLAYING";
                default:
                    return "";
            }
        }
    }

    void onDebug(Map<String, String> info);

    /**
     * StateNames.name turns the state integer into readable text for logs.
     */
    void onState(String sn, int state, A4xCommonEntity.ErrorMessage errorMessage);

    void onStreamStats(int value);
}
