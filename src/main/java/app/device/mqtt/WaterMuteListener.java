/*
 * Serves two uses chosen by kind, with target and device cast inside each branch. For kind 0,
 * target is a station serial and device a TopicSubscriber.WaterMuteListener, which receives the
 * result when its station serial matches. For any other kind, target is a DeviceControlPresenter
 * and device a DeviceBean. When the device serial matches, the reported mute type goes to
 * presenter.onWaterMuteSucceeded.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.topic.WaterMuteTopicResult;

import app.callback.WaterMuteCallback;
import app.log.AppLog;
import app.security2.DeviceControlPresenter;

/**
 * Handles water sensor mute reports; two distinct handlers selected by kind.
 */
public final class WaterMuteListener implements WaterMuteCallback {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this holds the listener, not a device.
     */
    public final Object device;

    public WaterMuteListener(Object target, Object device, int kind) {
        this.kind = kind;
        this.target = target;
        this.device = device;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                // TopicSubscriber.WaterMuteListener
                String stationSn = (String) target;
                TopicSubscriber.WaterMuteListener listener =
                        (TopicSubscriber.WaterMuteListener) device;
                WaterMuteTopicResult waterMuteTopicResult = (WaterMuteTopicResult) result;
                if (waterMuteTopicResult != null && TextUtils.equals(stationSn, waterMuteTopicResult.getStationSN())) {
                    if (listener != null) listener.onChange(waterMuteTopicResult);
                }
                break;
            }
            default: {
                // DeviceControlPresenter
                DeviceControlPresenter presenter = (DeviceControlPresenter) target;
                DeviceBean deviceBean = (DeviceBean) device;
                WaterMuteTopicResult waterMuteTopicResult = (WaterMuteTopicResult) result;
                // deviceBean is dereferenced without a check, so it must be non-null; reports for
                // other devices, and null results, are dropped.
                if (waterMuteTopicResult != null && TextUtils.equals(deviceBean.getDeviceSn(), waterMuteTopicResult.getDeviceSN())) {
                    AppLog.d("测试MQTT 水浸设备静音设置onUpdateDeviceInfoSuccess..");
                    presenter.onWaterMuteSucceeded(waterMuteTopicResult.getType());
                }
                break;
            }
        }
    }
}
