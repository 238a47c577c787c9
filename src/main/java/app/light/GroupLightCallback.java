/*
 * Result callback for a group light command; it keeps the desired state it was built with so it
 * can pass that state to the view on success.
 */
package app.light;

import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class GroupLightCallback implements ResultCallback<String> {

    public final LightGroupSettingPresenter presenter;
    public final LightStatusDesiredBean desired;

    public GroupLightCallback(LightGroupSettingPresenter presenter, LightStatusDesiredBean desired) {
        this.presenter = presenter;
        this.desired = desired;
    }

    @Override
    public void onSuccess(String result) {
        // Success reaches the view only while groupPowerChanging is false. Failure always goes to
        // failGroupLights with the generic set-failed text.
        if (!presenter.groupPowerChanging && presenter.getView() != null) {
            presenter.getView().onChangeGroupLightSuccess(desired);
        }
    }

    @Override
    public void onFailure(String error) {
        presenter.failGroupLights(ResourceUtils.getStringById(R.string.tip_set_failed));
    }
}
