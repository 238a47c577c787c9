/*
 * Logs each driveway signal test report and posts the non-null bean to the default EventBus
 * through the single stateless INSTANCE. Null reports are only logged.
 */
package app.device.mqtt;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;

import app.callback.ResultCallbackK;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class DrivewaySignalTestListener implements ResultCallbackK {
    public static final DrivewaySignalTestListener INSTANCE = new DrivewaySignalTestListener();

    @Override
    public final void onResult(Object obj) {
        DrivewaySignalTestBean bean = (DrivewaySignalTestBean) obj;
        AppLog.d("\u6536\u5230\u8f66\u9053\u4fe1\u53f7\u6d4b\u8bd5\u4e0a\u62a5\u4fe1\u606ftopic\u6d88\u606f");
        if (bean != null) {
            EventBus.getDefault().post(bean);
        }
    }
}
