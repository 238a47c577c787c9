/*
 * Logs each safe alarm result and posts the non-null result on the default EventBus. The two
 * shared instances differ only in their log message and level: SUBSCRIBER logs at info and
 * HOUSE_ALARM at debug, and both post the same object.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.EventSafeAlarmResult;

import app.callback.ResultCallbackN;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class SafeAlarmEventDispatcher implements ResultCallbackN {
    /**
     * These are shared stateless instances. Type 0 runs the first branch and every other value
     * runs the default branch.
     */
    public static final SafeAlarmEventDispatcher SUBSCRIBER = new SafeAlarmEventDispatcher(0);
    public static final SafeAlarmEventDispatcher HOUSE_ALARM = new SafeAlarmEventDispatcher(1);
    public final int type;

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                EventSafeAlarmResult result = (EventSafeAlarmResult) obj;
                AppLog.i("\u6d4b\u8bd5MQTT \u5f53\u524dhouse\u6536\u5230SafeAlarm\u6d88\u606f");
                // A null result is logged but never posted, so subscribers never see null.
                if (result != null) {
                    EventBus.getDefault().post(result);
                }
                return;
            }
            default: {
                EventSafeAlarmResult result = (EventSafeAlarmResult) obj;
                AppLog.d("\u6d4b\u8bd5MQTT HouseAlarmManager \u6536\u5230safeAlarm\u6d88\u606f");
                if (result != null) {
                    EventBus.getDefault().post(result);
                }
                return;
            }
        }
    }

    public SafeAlarmEventDispatcher(int type) {
        this.type = type;
    }
}
