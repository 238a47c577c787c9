/*
 * Wraps each smart lock state report in a SmartDeviceLockStateEvent and posts it on the default
 * EventBus.
 */
package app.device.mqtt;

import com.evvera.iot.ams.bean.SmartLockStateBean;
import com.evvera.iot.bean.event.SmartDeviceLockStateEvent;

import app.callback.SmartLockStateCallback;
import org.greenrobot.eventbus.EventBus;

public final class SmartLockStateForwarder implements SmartLockStateCallback {
    public final TopicSubscriber subscriber;

    public SmartLockStateForwarder(TopicSubscriber topicSubscriber) {
        this.subscriber = topicSubscriber;
    }

    @Override
    public final void onResult(Object obj) {
        // No null check is made, so a null report is still wrapped and posted.
        SmartLockStateBean bean = (SmartLockStateBean) obj;
        EventBus.getDefault().post(new SmartDeviceLockStateEvent(bean));
    }
}
