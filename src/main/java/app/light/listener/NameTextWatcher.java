/*
 * Calls updateNextState on the schedule-name activity after every text change, so the next step
 * follows the current name on each keystroke.
 */
package app.light.listener;

import com.evvera.iot.module.light.content.SBS50LightScheduleNameActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class NameTextWatcher extends SimpleTextWatcher {
    public final SBS50LightScheduleNameActivity activity;

    public NameTextWatcher(SBS50LightScheduleNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateNextState();
    }
}
