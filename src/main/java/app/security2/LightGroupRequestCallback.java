/*
 * Handles the reply to a light-group request for DeviceControlPresenter. Success stores the
 * returned request id on the presenter's pendingGroupLightBean, which must already be non-null.
 * Failure passes the error text to onChangeGroupInfoFailed.
 */
package app.security2;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;

import app.mvp.ResultCallback;

public final class LightGroupRequestCallback implements ResultCallback<LightGroupDesiredBean> {
    public final DeviceControlPresenter presenter;

    @Override
    public void onSuccess(LightGroupDesiredBean desiredInfo) {
        // Save the returned requestId.
        presenter.pendingGroupLightBean.setRequestId(desiredInfo.getRequestId());
    }

    public LightGroupRequestCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.onChangeGroupInfoFailed(error);
    }
}
