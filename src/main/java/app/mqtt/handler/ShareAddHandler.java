/*
 * Parses the payload with a new Gson into an EventShareAddResult. It notifies listeners only when
 * the current account's userIdCode is non-empty and equals the result's userId; any other message
 * is dropped with no log. acceptsListener returns true only for ShareAddListener instances.
 */
package app.mqtt.handler;

import android.text.TextUtils;

import app.account.AccountManager;
import app.callback.ResultCallback;
import app.callback.ShareAddListener;
import app.log.AppLog;

import com.evvera.iot.bean.result.EventShareAddResult;
import com.google.gson.Gson;

public final class ShareAddHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 新增分享房屋 收到消息: " + payload);
        EventShareAddResult result = new Gson().fromJson(payload, EventShareAddResult.class);
        String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        if (!TextUtils.isEmpty(userIdCode) && userIdCode.equals(result.getUserId())) {
            notifyListeners(result);
        }
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ShareAddListener;
    }
}
