/*
 * Turns a server error code into an EventBus event so subscribers can react to a missing linkage
 * schedule, device or light group. LogoutInterceptor calls it for every response whose reCode is
 * not "200".
 */
package app.network2;

import com.evvera.iot.bean.event.DeviceNotExistEvent;
import com.evvera.iot.bean.event.LightGroupNotExistEvent;
import com.evvera.iot.bean.event.LightScheduleNotExistEvent;

import app.util.ErrorCodes;

import org.greenrobot.eventbus.EventBus;

public final class ErrorEventDispatcher {

    /**
     * The checks run in order and post at most one event, so a code matching two checks only fires
     * the first. A code that matches none posts nothing.
     */
    public static void handleIntercept(String errorCode) {
        if (ErrorCodes.isNotExistLightSchedule(errorCode)) {
            /// 联动计划不存在
            EventBus.getDefault().post(new LightScheduleNotExistEvent());
        } else if (ErrorCodes.isDeviceNotExist(errorCode)) {
            /// 设备不存在
            EventBus.getDefault().post(new DeviceNotExistEvent());
        } else if ("40500007".equals(errorCode)) {
            /// 灯组不存在
            EventBus.getDefault().post(new LightGroupNotExistEvent());
        }
    }

}
