/*
 * Handles a camera share confirmation topic. Only results whose event type is "shareAccept" are
 * wrapped in an IpcCommonEvent and posted on EventBus so that pages can refresh; other event types
 * are ignored.
 */
package app.alarm3;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import app.callback.IpcShareSureResultCallback;
import app.log.AppLog;

import com.evvera.iot.bean.event.IpcCommonEvent;
import com.evvera.iot.bean.topic.IpcShareSureTopicResult;

public final class ShareSureResultHandler implements IpcShareSureResultCallback {
    public static final ShareSureResultHandler instance = new ShareSureResultHandler();

    @Override
    public final void onResult(Object callbackTopic) {
        TopicManager topicManager = TopicManager.instance;
        IpcShareSureTopicResult ipcShareSureTopicResult = (IpcShareSureTopicResult) callbackTopic;
        // TextUtils.equals treats a null event type as unequal, so such results are ignored rather
        // than throwing.
        if (TextUtils.equals("shareAccept", ipcShareSureTopicResult.getEventType())) {
            AppLog.d("IPC TIP: 收到摄像头接受分享消息，刷新页面");
            EventBus.getDefault().post(new IpcCommonEvent(ipcShareSureTopicResult));
        }
    }
}
