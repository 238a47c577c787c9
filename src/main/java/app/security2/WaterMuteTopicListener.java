/*
 * Handles a water-leak mute topic message for WaterMutePresenter. A message counts only when it is
 * non-null and its station SN equals the presenter's stationSn. In that case the view gets
 * onLaterHintSuccess, loading is hidden and the presenter's pending timeoutTask is removed from
 * its handler so it no longer runs. Messages for other stations are ignored.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.bean.topic.WaterMuteTopicResult;

import app.callback.WaterMuteCallback;
import app.log.AppLog;

/**
 * 监听topic静音信息
 * */
public final class WaterMuteTopicListener implements WaterMuteCallback {
    public final WaterMutePresenter presenter;

    public WaterMuteTopicListener(WaterMutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object message) {
        WaterMutePresenter presenter = this.presenter;
        WaterMuteTopicResult result = (WaterMuteTopicResult)message;
        if (result != null && TextUtils.equals(presenter.stationSn, result.getStationSN())) {
            if (presenter.getView() != null) {
                presenter.getView().onLaterHintSuccess();
            }

            presenter.hideLoading();
            if (presenter.timeoutTask != null) {
                presenter.handler.removeCallbacks(presenter.timeoutTask);
            }

            AppLog.d("测试MQTT 水浸设备静音设置onUpdateDeviceInfoSuccess..");
        }

    }
}
