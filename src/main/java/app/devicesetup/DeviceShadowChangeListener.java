/*
 * Settles pending volume and info updates for the device settings presenter when shadow changes
 * arrive. Each handler checks and then sets an idle flag on the presenter, so only the first event
 * after a request is acted on. It then removes the pending timeout from the presenter's handler
 * and reports the presenter's stored desiredBean to the view.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;

/**
 * 监听到设备影子发生变化
 */
public final class DeviceShadowChangeListener implements TopicSubscriber.DeviceShadowListener, TopicSubscriber.StationShadowListener {
    public final DeviceShadowPresenter presenter;

    public DeviceShadowChangeListener(DeviceShadowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChange(StationShadowBean variable) {
        // 已经处理回复了
        if (presenter.volumeIdle) {
            return;
        }
        // The flag is set before the timeout is cancelled, so a later event for the same request
        // returns early.
        presenter.volumeIdle = true;

        // 取消超时任务
        if (presenter.volumeTimeout != null) {
            presenter.handler.removeCallbacks(presenter.volumeTimeout);
        }

        DesiredBean desiredBean = presenter.desiredBean;
        // Without a stored desired state there is nothing to report as applied, so the change is
        // reported as failed.
        if (desiredBean == null) {
            WeApplication.getContext().getString(R.string.tip_unknown_error);
            presenter.onVolumeChangeFailed();
            return;
        }

        presenter.volumeIdle = true;
        AppLog.d("修改音量成功..");
        // The view may already be detached, so it is only notified when present.
        if (presenter.getView() != null) {
            presenter.getView().onChangeVolumeSuccess(desiredBean);
        }
    }

    @Override
    public final void onChange(DeviceShadowBean deviceShadowBean) {
        // updateIdle plays the same role for info updates that volumeIdle plays for volume.
        if (presenter.updateIdle) {
            return;
        }
        AppLog.d("子设备修onUpdateDeviceInfoSuccess..");
        DesiredBean desiredBean = presenter.desiredBean;
        presenter.updateIdle = true;
        presenter.handler.removeCallbacks(presenter.updateTimeout);
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onUpdateDeviceInfoSuccess(desiredBean);
        }
    }
}
