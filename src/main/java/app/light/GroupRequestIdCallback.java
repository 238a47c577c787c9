/*
 * Repository callback for a not-add group request. Success copies the returned requestId onto the
 * presenter's notAddGroupItem, which MqttResultHandler later matches. Failure calls
 * notAddGroupFailed.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import app.mvp.ResultCallback;

public final class GroupRequestIdCallback implements ResultCallback<LightGroupItem> {

    public final LightGroupBindPresenterImpl presenter;

    public GroupRequestIdCallback(LightGroupBindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightGroupItem item) {
        presenter.notAddGroupItem.setRequestId(item.getRequestId());
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.notAddGroupFailed(errorMsg);
    }
}
