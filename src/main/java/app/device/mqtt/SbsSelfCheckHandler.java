/*
 * Passes self check report lists to TopicSubscriber.notifyCheckSelfUpResult, together with the serial
 * and listener captured at construction. The type values differ only in the message and level they
 * log: 0 logs at debug, while 1 and every other value log at info.
 */
package app.device.mqtt;

import java.util.List;

import app.callback.SmokeSelfCheckCallback;
import app.log.AppLog;

public final class SbsSelfCheckHandler implements SmokeSelfCheckCallback {
    public final int type;
    public final TopicSubscriber subscriber;
    public final String sn;
    public final TopicSubscriber.CheckSelfUpListener listener;

    /**
     * The serial and listener are fixed for the handler's life, so one instance serves one device
     * and one listener.
     */
    public SbsSelfCheckHandler(TopicSubscriber topicSubscriber, String str, TopicSubscriber.CheckSelfUpListener checkSelfUpListener, int i) {
        this.type = i;
        this.subscriber = topicSubscriber;
        this.sn = str;
        this.listener = checkSelfUpListener;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                TopicSubscriber topicSubscriber = this.subscriber;
                String str = this.sn;
                TopicSubscriber.CheckSelfUpListener checkSelfUpListener = this.listener;
                List list = (List) obj;
                AppLog.d("测试MQTT 收到RF烟感自检上报topic消息");
                // Matching the list against the serial and calling the listener are left to
                // notifyCheckSelfUpResult. The list is passed on unchanged, with no null check.
                topicSubscriber.notifyCheckSelfUpResult(list, str, checkSelfUpListener);
                return;
            case 1:
                TopicSubscriber topicSubscriber2 = this.subscriber;
                String str2 = this.sn;
                TopicSubscriber.CheckSelfUpListener checkSelfUpListener2 = this.listener;
                List list2 = (List) obj;
                AppLog.i("测试MQTT 当前house收到 SBS50监听器自检上报topic消息");
                topicSubscriber2.notifyCheckSelfUpResult(list2, str2, checkSelfUpListener2);
                return;
            default:
                TopicSubscriber topicSubscriber3 = this.subscriber;
                String str3 = this.sn;
                TopicSubscriber.CheckSelfUpListener checkSelfUpListener3 = this.listener;
                List list3 = (List) obj;
                AppLog.i("测试MQTT 当前house收到 SBS50水浸自检上报topic消息");
                topicSubscriber3.notifyCheckSelfUpResult(list3, str3, checkSelfUpListener3);
                return;
        }
    }
}
