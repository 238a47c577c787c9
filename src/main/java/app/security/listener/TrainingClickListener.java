/*
 * Confirms a training-mode change on the security training screen. Mode 0 sets trainModeResult to
 * "1" and any other mode sets it to "0". Both then show loading and send the value with the
 * service ID to the presenter.
 */
package app.security.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.security.content.SecurityTrainingActivity;

public final class TrainingClickListener implements OnRightClickListener {
    public final int mode;
    public final SecurityTrainingActivity activity;

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.mode) {
            case 0:
                // The chosen value is kept on the activity as well as sent, so other code in the
                // activity can read what was requested.
                this.activity.trainModeResult = "1";
                this.activity.onShowLoading();
                this.activity.presenter.onCreateTrainingInfo(this.activity.serviceId, this.activity.trainModeResult);
                return;
            default:
                this.activity.trainModeResult = "0";
                this.activity.onShowLoading();
                this.activity.presenter.onCreateTrainingInfo(this.activity.serviceId, this.activity.trainModeResult);
                return;
        }
    }

    public TrainingClickListener(SecurityTrainingActivity securityTrainingActivity, int mode) {
        this.mode = mode;
        this.activity = securityTrainingActivity;
    }
}
