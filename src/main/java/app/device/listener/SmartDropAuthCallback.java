/*
 * Once UserSession returns auth, builds a desired shadow state that asks the SmartDrop activity's
 * station to add a device of the activity's type, and sends it with IotShadowClient.
 * SmartDropConnectStatusCallback receives the outcome. The auth result itself is never read; only
 * the fact of success matters.
 */
package app.device.listener;

import androidx.fragment.app.c_2;

import app.account.IotShadowClient;
import app.mvp.ResultCallback;

import com.evvera.iot.ams.bean.AddDeviceDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.module.setting.device.content.SmartDropConnectActivity;
import com.xsense.security.R;

public final class SmartDropAuthCallback implements ResultCallback<ObtainAuthResult> {
    public final SmartDropConnectActivity activity;

    public SmartDropAuthCallback(SmartDropConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ObtainAuthResult obtainAuthResult) {
        AddDeviceDesiredBean bean = new AddDeviceDesiredBean();
        bean.setShadow("devAdd");
        bean.setStationSN(activity.stationSn);
        bean.setDevType(activity.deviceType);
        // The timeout goes out as the string "30". The shadow name "devAdd" in the body and
        // "devadd" passed to updateThingShadow differ in case, so keep both exactly as written
        // when changing either.
        bean.setTimeOut("30");
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(bean));
        IotShadowClient.newClient().updateThingShadow(activity.stationSn,
                "devadd", info, new SmartDropConnectStatusCallback(activity));
    }

    @Override
    public void onFailure(String reason) {
        // When auth fails no shadow update is sent, and only the server-connection error string
        // resource is passed to c_2.t.
        c_2.t(R.string.sever_connection_error);
    }
}
