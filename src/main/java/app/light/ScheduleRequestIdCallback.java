/*
 * Repository callback for a bind group request. Success copies the returned requestId onto the
 * presenter's bindingGroup, which MqttResultHandler later matches. Failure calls bindGroupFailed.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import app.mvp.ResultCallback;

public final class ScheduleRequestIdCallback implements ResultCallback<LightGroupItem> {

    public final LightGroupBindPresenterImpl presenter;

    public ScheduleRequestIdCallback(LightGroupBindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightGroupItem item) {
        presenter.bindingGroup.setRequestId(item.getRequestId());
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.bindGroupFailed(errorMsg);
    }
}
