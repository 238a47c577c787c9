/*
 * Sends the same add-device shadow request as SmartDropAuthCallback, but for
 * DeviceConnectActivity2. When auth succeeds, the station named by stationSn gets a devAdd desired
 * state with the activity's device type and a "30" timeout. The outcome goes to
 * ShadowStatusCallback, which only logs failures, so unlike the SmartDrop flow no failure event is
 * reported.
 */
package app.device.listener;

import androidx.fragment.app.c_2;

import app.account.IotShadowClient;
import app.mvp.ResultCallback;

import com.evvera.iot.ams.bean.AddDeviceDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;
import com.xsense.security.R;

public final class DeviceConnectAuthCallback implements ResultCallback<ObtainAuthResult> {
    public final DeviceConnectActivity2 activity;

    public DeviceConnectAuthCallback(DeviceConnectActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObtainAuthResult obtainAuthResult) {
        AddDeviceDesiredBean bean = new AddDeviceDesiredBean();
        bean.setShadow("devAdd");
        bean.setStationSN(activity.stationSn);
        bean.setDevType(activity.deviceType);
        bean.setTimeOut("30");
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(bean));
        IotShadowClient.newClient().updateThingShadow(activity.stationSn,
                "devadd", info, new ShadowStatusCallback());
    }

    @Override
    public void onFailure(String reason) {
        // When auth fails no shadow update is sent; only the error string resource is passed on.
        c_2.t(R.string.sever_connection_error);
    }
}
