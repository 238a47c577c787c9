/*
 * Answers the registration shadow query started by PairingTask kind 2. A failure schedules another
 * query with delay 5000, unless the session has finished, been cancelled or already created the
 * device. A success counts only if its timestamp is positive and 0 to 60 past
 * startRegisterTime; it then stops querying and reports onQueryRequestIdSuccess.
 */
package app.blufi;

import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.callback.IDeviceRegisterCallBack;

import app.log.AppLog;

public final class WifiRegisterCallback implements IDeviceRegisterCallBack {
    public final app.blufi.BlufiSmokeConfigurator session;
    @Override public void onFailure(String errorMsg) {
        com.google.android.gms.internal.measurement.a_2.w("添加WIFI烟感 主动查询WiFi烟感设备注册影子 失败: ", errorMsg);
        app.blufi.BlufiSmokeConfigurator configurator = session;
        if (configurator.configFinished || configurator.cancelled || configurator.deviceCreated) {
            return;
        }
        configurator.scheduleQueryRegister(5000L);
    }
    @Override public void onSuccess(DeviceResult result) {
        AppLog.d("添加WIFI烟感 主动查询WiFi烟感设备注册影子 result: " + result);
        app.blufi.BlufiSmokeConfigurator configurator = session;
        if (configurator.configFinished || configurator.cancelled) {
            return;
        }
        if (configurator.deviceCreated) {
            return;
        }
        long timestamp = result.getTimestamp();
        long startTime = configurator.startRegisterTime;
        long timeOffset = timestamp - startTime;
        AppLog.d("WiFi烟感设备注册 时间差timeOffset: " + timeOffset);
        // With startRegisterTime 1000, a timestamp of 1030 gives an offset of 30 and is accepted,
        // while 1100 gives 100 and is only logged. An earlier timestamp gives a negative offset
        // and is likewise only logged; a rejection schedules nothing here.
        if (result.getTimestamp() <= 0L || timeOffset < 0L || timeOffset > 60L) {
            AppLog.w("WiFi烟感设备注册 查询注册topic成功,但是时间差无效.");
        } else {
            configurator.stopQueryRegister();
            app.blufi.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onQueryRequestIdSuccess(configurator.traceLog);
            }
        }
    }
    public WifiRegisterCallback(app.blufi.BlufiSmokeConfigurator session) {
        this.session = session;
    }
}
