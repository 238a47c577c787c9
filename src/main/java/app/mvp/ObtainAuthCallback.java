/*
 * ResultCallback for an auth request. A successful ObtainAuthResult is rebroadcast as an
 * UpdateCredentialsEvent on the default EventBus for subscribers elsewhere, and failures are
 * ignored.
 */
package app.mvp;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.UpdateCredentialsEvent;
import com.evvera.iot.bean.result.ObtainAuthResult;

import org.greenrobot.eventbus.EventBus;

public final class ObtainAuthCallback implements ResultCallback<ObtainAuthResult> {

    public final BaseActivity activity;

    public ObtainAuthCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObtainAuthResult obtainAuthResult) {
        // Nothing is posted once the activity is finishing or destroyed, so a response arriving
        // after the screen closes produces no event.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        EventBus.getDefault().post(new UpdateCredentialsEvent(obtainAuthResult));
    }

    @Override
    public void onFailure(String error) {
    }
}
