/*
 * Passes shadow-change events from TopicSubscriber to DeviceSettingsPresenter by reading and
 * writing the presenter's public fields directly. Each handler acts only while its flag,
 * updateIdle or volumeIdle, is false; it sets the flag, so later events are ignored
 * until something clears it again. In both cases the view receives the presenter's stored
 * desiredBean rather than the incoming shadow.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;

public final class ShadowChangeListener implements TopicSubscriber.DeviceShadowListener, TopicSubscriber.StationShadowListener {
    public final DeviceSettingsPresenter presenter;

    public ShadowChangeListener(DeviceSettingsPresenter mqttPresenter) {
        this.presenter = mqttPresenter;
    }


    @Override
    public final void onChange(DeviceShadowBean deviceShadowBean) {
        DeviceSettingsPresenter deviceSettingsPresenter = presenter;
        // The flag makes repeated reports harmless: only the first one cancels updateTimeoutTask,
        // hides loading and notifies the view.
        if (!deviceSettingsPresenter.updateIdle) {

            AppLog.d("子设备修onUpdateDeviceInfoSuccess..");

            // The view receives the values that were requested; the incoming deviceShadowBean is
            // never read.
            final DesiredBean desiredBeanTemp = deviceSettingsPresenter.desiredBean;

            deviceSettingsPresenter.updateIdle = true;
            // Removing the timeout task stops it from reporting a failure later for an update that
            // has already succeeded.
            deviceSettingsPresenter.handler.removeCallbacks(deviceSettingsPresenter.updateTimeoutTask);
            deviceSettingsPresenter.hideLoading();
            if (deviceSettingsPresenter.getView() != null) {
                deviceSettingsPresenter.getView().onUpdateDeviceInfoSuccess(desiredBeanTemp);
            }

        }

    }

    @Override
    public final void onChange(StationShadowBean stationShadowBean) {

        DeviceSettingsPresenter deviceSettingsPresenter = presenter;
        if (!deviceSettingsPresenter.volumeIdle) {
            deviceSettingsPresenter.volumeIdle = true;

            RetryTask retryTask = deviceSettingsPresenter.volumeTimeoutTask;
            // volumeTimeoutTask may be null, so it is checked before removal.
            if (retryTask != null) {
                deviceSettingsPresenter.handler.removeCallbacks(retryTask);
            }

            final DesiredBean desiredBean = deviceSettingsPresenter.desiredBean;

            // When no desired values are stored, the event is treated as a failure through
            // onVolumeChangeFailed instead of a success.
            if (desiredBean == null) {
                WeApplication.getContext().getString(R.string.tip_unknown_error);
                deviceSettingsPresenter.onVolumeChangeFailed();
            } else {
                deviceSettingsPresenter.volumeIdle = true;
                AppLog.d("修改音量成功..");
                if (deviceSettingsPresenter.getView() != null) {
                    deviceSettingsPresenter.getView().onChangeVolumeSuccess(desiredBean);
                }
            }

        }

    }
}
