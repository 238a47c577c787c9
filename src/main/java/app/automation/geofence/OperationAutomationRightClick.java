/*
 * Handles a right-button click for the automation editing activity: index 0 calls saveNext, and
 * any other index asks the presenter to delete the automation being edited.
 */
package app.automation.geofence;

import com.evvera.iot.bean.result.AutomationInfoBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.auto.OperationAutomationActivity;

import app.security2.AutomationContract;

public final class OperationAutomationRightClick implements OnRightClickListener {
    /**
     * 0 selects save and every other value selects delete.
     */
    public final int index;
    public final OperationAutomationActivity activity;

    public OperationAutomationRightClick(OperationAutomationActivity operationAutomationActivity, int index) {
        this.index = index;
        this.activity = operationAutomationActivity;
    }

    @Override
    public final void onRightClick() {
        int type = this.index;
        OperationAutomationActivity operationAutomationActivity = this.activity;
        switch (type) {
            case 0:
                OperationAutomationActivity.Companion companion = OperationAutomationActivity.Companion;
                operationAutomationActivity.saveNext();
                return;
            default:
                // The presenter is cast to AutomationContract and may be null, in which case
                // nothing happens. If automationInfo is null, deletion is still requested but with
                // a null id.
                AutomationContract automationContract = (AutomationContract) operationAutomationActivity.presenter;
                if (automationContract != null) {
                    AutomationInfoBean automationInfoBean = operationAutomationActivity.automationInfo;
                    automationContract.deleteAutoMation(automationInfoBean != null ? automationInfoBean.getAutoId() : null);
                    return;
                }
                return;
        }
    }
}
