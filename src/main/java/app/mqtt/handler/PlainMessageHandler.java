/*
 * Routes raw keyboard requestId messages to KeyboardRequestIdCallback listeners. accepts matches
 * only that callback type, and onMessage logs the payload and dispatches the string unparsed.
 */
package app.mqtt.handler;

import app.callback.KeyboardRequestIdCallback;
import app.callback.ResultCallback;
import app.log.AppLog;

/**
 * 键盘设备 requestId 消息处理器。
 * 消息无需解析，直接回调原始消息字符串。
 */
public final class PlainMessageHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof KeyboardRequestIdCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 键盘设备requestId 收到消息: " + message);
        dispatchResult(message);
    }
}
