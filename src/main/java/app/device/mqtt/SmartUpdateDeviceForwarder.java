/*
 * Logs each device safe notice list and posts it on the default EventBus wrapped in a
 * SmartUpdateDeviceEvent.
 */
package app.device.mqtt;

import com.evvera.iot.bean.event.SmartUpdateDeviceEvent;

import java.util.List;

import app.callback.SafeNoticeCallback;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class SmartUpdateDeviceForwarder implements SafeNoticeCallback {
    public final TopicSubscriber subscriber;

    @Override
    public final void onResult(Object obj) {
        // The list is cast without a check on its element type. No null check is made, so a null
        // list is also wrapped and posted.
        List list = (List) obj;
        AppLog.i("\u6d4b\u8bd5MQTT \u5f53\u524dhouse\u6536\u5230 \u8bbe\u5907safeNotice\u6d88\u606f");
        EventBus.getDefault().post(new SmartUpdateDeviceEvent(list));
    }

    public SmartUpdateDeviceForwarder(TopicSubscriber topicSubscriber) {
        this.subscriber = topicSubscriber;
    }
}
