/*
 * Serves two uses chosen by kind at construction, with target and callback typed Object and cast
 * inside each branch. For kind 0, target is a station serial and callback a
 * TopicSubscriber.TempHumidityMuteListener, which receives the result when its station serial
 * matches. For any other kind, target is a DeviceControlPresenter and callback a DeviceBean. When
 * the device serial matches, the listener posts UpdateDeviceInfo, has the presenter reset its mute
 * state, then tells the view the mute succeeded. Objects of the wrong type for the kind throw
 * ClassCastException on the first message.
 */
package app.device.mqtt;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.topic.TempHumidityMuteTopicResult;

import app.callback.TempHumidityMuteCallback;
import app.log.AppLog;
import app.security2.DeviceControlPresenter;

/**
 * Handles temperature/humidity mute reports; two distinct handlers selected by kind.
 */
public final class TempHumidityMuteListener implements TempHumidityMuteCallback {
    public final int kind;
    public final Object target;
    public final Object callback;

    public TempHumidityMuteListener(Object target, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                // TopicSubscriber.TempHumidityMuteListener
                String stationSn = (String) target;
                TopicSubscriber.TempHumidityMuteListener listener =
                        (TopicSubscriber.TempHumidityMuteListener) callback;
                TempHumidityMuteTopicResult tempHumidityMuteTopicResult = (TempHumidityMuteTopicResult) result;
                if (tempHumidityMuteTopicResult != null && TextUtils.equals(stationSn, tempHumidityMuteTopicResult.getStationSN())) {
                    AppLog.d("收到温湿度计上报静音消息");
                    if (listener != null) listener.onChange(tempHumidityMuteTopicResult);
                }
                break;
            }
            default: {
                // DeviceControlPresenter
                DeviceControlPresenter presenter = (DeviceControlPresenter) target;
                DeviceBean deviceBean = (DeviceBean) callback;
                TempHumidityMuteTopicResult tempHumidityMuteTopicResult = (TempHumidityMuteTopicResult) result;
                AppLog.i("测试MQTT 主页面收到 温湿度计 静音上报消息.");
                // deviceBean is dereferenced without a check, so the bean given at construction
                // must be non-null; results for other devices are ignored.
                if (tempHumidityMuteTopicResult != null && TextUtils.equals(deviceBean.getDeviceSn(), tempHumidityMuteTopicResult.getDeviceSN())) {
                    EventBus.getDefault().post(new UpdateDeviceInfo());
                    presenter.resetMuteState();
                    // The view is checked for null because getView may return none; the reset
                    // above has already run either way.
                    if (presenter.getView() != null) {
                        presenter.getView().onTempHumidityMuteSuccess();
                    }
                }
                break;
            }
        }
    }
}
