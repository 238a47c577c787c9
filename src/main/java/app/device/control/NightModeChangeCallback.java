/*
 * Handles the reply to a night mode change request. Success only copies the returned requestId
 * onto the presenter's pending item, so that a later MQTT message can be matched; failure ends the
 * change through handleChangeFailure.
 */
package app.device.control;

import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import app.mvp.ResultCallback;

/**
 * 修改夜晚模式回调
 */
public final class NightModeChangeCallback implements ResultCallback<XP02SMRNightModeItem> {
    public final NightModePresenterImpl presenter;

    public NightModeChangeCallback(NightModePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(XP02SMRNightModeItem result) {
        // Relies on nightModeItem being set, which changeNightMode does before sending the
        // request.
        presenter.nightModeItem.setRequestId(result.getRequestId());
    }

    @Override
    public void onFailure(String error) {
        presenter.handleChangeFailure(error);
    }
}
