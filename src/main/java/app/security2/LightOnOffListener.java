/*
 * Completes a pending light on/off change on DeviceControlPresenter when an MQTT report arrives
 * for this listener's device.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import app.callback.LightStatusCallback;
import app.log.AppLog;

//收到开关灯上报
public final class LightOnOffListener implements LightStatusCallback<LightStatusDesiredBean> {
    public final DeviceControlPresenter presenter;
    public final DeviceBean device;//当前设备

    public LightOnOffListener(DeviceControlPresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onResult(LightStatusDesiredBean result) {
        final DeviceControlPresenter presenter = this.presenter;
        final DeviceBean device = this.device;

        AppLog.i("测试MQTT 智能灯 收到开灯/关灯消息.");

        // Acts only on a non-null report for this device while the presenter's lightOnOffIdle flag
        // is still false; the flag is set to true first, so later duplicate reports fall through.
        if (result != null                                      //不是空的
            && TextUtils.equals(device.getDeviceSn(), result.getDev())  //是当前设备的上报
            && !presenter.lightOnOffIdle)                                      //尚未处理过
        {
            presenter.lightOnOffIdle = true;
            // The listener is unregistered and its field cleared, and the change's timeout is
            // cancelled, so the change is finished only once.
            presenter.removeMQTTListener(presenter.lightOnOffListener);
            presenter.lightOnOffListener = null;
            presenter.cancelLightOnOffTimeout();

            if (presenter.getView() != null) {
                presenter.getView().onChangeLightOnOffSuccess(result, device);
            }
        }
    }
}
