/*
 * Handles the reply to a group-light change for one device.
 */
package app.security2;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class LightGroupCallback implements ResultCallback<String> {
    public final DeviceControlPresenter presenter;
    public final LightStatusDesiredBean status;
    public final DeviceBean device;

    @Override
    public void onSuccess(String response) {
        // Success reaches the view only while the presenter's groupLightIdle flag is false and a
        // view is still bound. Otherwise the reply is dropped.
        if (!presenter.groupLightIdle && presenter.getView() != null) {
            presenter.getView().onChangeGroupLightSuccess(status, device);
        }
    }

    public LightGroupCallback(DeviceControlPresenter presenter, LightStatusDesiredBean status, DeviceBean device) {
        this.presenter = presenter;
        this.status = status;
        this.device = device;
    }

    @Override
    public void onFailure(String error) {
        // Every failure shows the generic set-failed text, and the error argument is not passed
        // on.
        presenter.notifyGroupLightFailed(ResourceUtils.getStringById(R.string.tip_set_failed));
    }
}
