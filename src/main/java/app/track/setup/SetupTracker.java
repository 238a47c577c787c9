/*
 * Dispatcher for the device set-up screens' events. Its one reporter turns each traced action into
 * an analytics event with the screen's values added to the base segmentation.
 */
package app.track.setup;

import app.track.CountlyTrackManager;
import app.track.EventDispatcher;

import java.util.HashMap;

public final class SetupTracker extends EventDispatcher {

    public SetupTracker() {
        // Only one recorder is registered, so every dispatched setup event reaches
        // SetupEventRecorder alone.
        register(new SetupEventRecorder());
    }

    public static final class SetupEventRecorder extends CountlyTrackManager {

        public void recordSetupShow(Boolean switched, String exitType, String direction) {
            report("setup_show", switched, exitType, direction);
        }

        public void recordSetupVideoFlipClick(Boolean switched, String exitType, String direction) {
            report("setup_videoFlip_click", switched, exitType, direction);
        }

        public void recordSetUpSuggestionShow(String suggestionSource, String suggestionIndex) {
            // Suggestion events use their own code and carry source and index in place of the
            // switched, exit-type and direction fields.
            HashMap<String, Object> params = getSegmentation("setup_suggestion_show", "12_00_02");
            params.put("suggestion_source", suggestionSource);
            params.put("suggestion_index", suggestionIndex);
            reportEvent(params);
        }

        public void report(String key, Boolean switched, String exitType, String direction) {
            // setup_show and setup_videoFlip_click both come through here and share code 12_00_01.
            // A null argument is stored as a null value under its key.
            HashMap<String, Object> params = getSegmentation(key, "12_00_01");
            params.put("switched", switched);
            params.put("exit_type", exitType);
            params.put("direction", direction);
            reportEvent(params);
        }
    }
}
