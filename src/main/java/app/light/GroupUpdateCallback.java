/*
 * Handles the result of a group info change for the presenter. Success only copies the request id
 * onto the kept desired bean and leaves the update pending.
 */
package app.light;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

public final class GroupUpdateCallback implements ResultCallback<LightGroupDesiredBean> {
    public final LightGroupSettingPresenter presenter;

    public GroupUpdateCallback(LightGroupSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightGroupDesiredBean desiredBean) {
        presenter.groupDesired.setRequestId(desiredBean.getRequestId());
    }

    @Override
    public void onFailure(String reason) {
        // Failure ends the update only if it is still running, so a timeout that fired earlier is
        // not reported twice.
        if (!presenter.groupUpdating) {
            presenter.groupUpdating = true;
            presenter.hideLoading();
            presenter.cancelGroupUpdateTimeout();
            ToastUtils.showShortToast(reason);
        }
    }
}
