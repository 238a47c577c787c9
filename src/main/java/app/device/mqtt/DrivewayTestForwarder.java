/*
 * Receives a driveway install-test report as a plain Object and casts it to
 * DrivewayInstallTestBean. It logs that the report arrived and posts non-null beans through
 * EventBus.getDefault(), with one shared INSTANCE serving every caller.
 */
package app.device.mqtt;

import app.callback.ResultCallbackI;
import app.log.AppLog;
import com.evvera.iot.ams.bean.DrivewayInstallTestBean;
import org.greenrobot.eventbus.EventBus;

public final class DrivewayTestForwarder implements ResultCallbackI {

    public static final DrivewayTestForwarder INSTANCE = new DrivewayTestForwarder();

    @Override
    public final void onResult(Object result) {
        // A result of any other type throws ClassCastException here, before anything is logged.
        DrivewayInstallTestBean it = (DrivewayInstallTestBean) result;
        TopicSubscriber subscriber = TopicSubscriber.instance;
        AppLog.d("收到车道安装测试上报信息topic消息 2nd_installtest");
        if (it != null) {
            EventBus.getDefault().post(it);
        }
    }
}
