/*
 * Keeps the automation activity's next button in step with its text field by refreshing it on
 * every text change.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.OperationAutomationActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class AutomationTextWatcher extends SimpleTextWatcher {
    public final OperationAutomationActivity activity;

    public AutomationTextWatcher(OperationAutomationActivity operationAutomationActivity) {
        this.activity = operationAutomationActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for every edit, deletions included, so the button's state follows each change.
        this.activity.refreshNextButton();
    }
}
