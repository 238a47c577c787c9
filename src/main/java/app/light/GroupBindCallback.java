/*
 * Handles the result of a group bind. Success copies the request id onto the presenter's group and
 * leaves the bind pending. Failure clears the busy flag, hides loading, stops the timer and shows
 * the reason.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

public final class GroupBindCallback implements ResultCallback<LightGroupItem> {
    public final LightGroupSettingPresenter presenter;

    public GroupBindCallback(LightGroupSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightGroupItem item) {
        presenter.group.setRequestId(item.getRequestId());
    }

    @Override
    public void onFailure(String reason) {
        presenter.bindingGroup = false;
        presenter.hideLoading();
        presenter.cancelBindTimeout();
        ToastUtils.showShortToast(reason);
    }
}
