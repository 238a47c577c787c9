/*
 * Re-checks the group name screen's next button on every text edit. The activity's
 * refreshNextState decides the state; this watcher only triggers it, ignoring the change details
 * it is given.
 */
package app.light.listener;

import com.evvera.iot.module.light.content.SBS50LightGroupNameActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class LightGroupNameTextWatcher extends SimpleTextWatcher {

    public final SBS50LightGroupNameActivity activity;

    public LightGroupNameTextWatcher(SBS50LightGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.refreshNextState();
    }
}
