/*
 * Parses security-plan MQTT messages and posts the result on the default EventBus. A payload that
 * contains the substring "houseIds" is decoded as EventSecurityPlanUpdateResult, and any other
 * payload as EventSecurityPlanResult. index decides how target is cast and whether events are
 * filtered. For 0, target is an AlarmMonitor and an event is posted only when its user id equals
 * the logged-in account's user id code. For any other index, every parsed message is posted.
 */
package app.alarm3;

import android.text.TextUtils;

import com.evvera.iot.bean.result.EventSecurityPlanResult;
import com.evvera.iot.bean.result.EventSecurityPlanUpdateResult;
import com.google.gson.Gson;

import app.account.AccountManager;
import app.callback.StringResultCallback;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class SecurityPlanUpdateHandler implements StringResultCallback<String> {
    // 0: target is an AlarmMonitor, otherwise a TopicManager
    public final int index;
    /**
     * Cast in onResult according to index, so an object of the other type throws
     * ClassCastException on the first message.
     */
    public final Object target;

    public SecurityPlanUpdateHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onResult(String mqttMessage) {
        switch (index) {
            case 0: {
                AlarmMonitor manager = (AlarmMonitor) target;
                AppLog.d("测试MQTT HouseAlarmManager 收到派遣状态更新topic消息");

                // This is a plain substring test on the raw JSON, so a payload that mentions
                // "houseIds" anywhere, even inside a value, is decoded as the update form.
                if (mqttMessage.contains("houseIds")) {
                    EventSecurityPlanUpdateResult result = new Gson().fromJson(mqttMessage, EventSecurityPlanUpdateResult.class);
                    String currentUserIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                    // A null or empty local id code drops the event, so nothing is posted until
                    // the account info holds a user id code.
                    if (!TextUtils.isEmpty(currentUserIdCode) && currentUserIdCode.equals(result.getUserId())) {
                        EventBus.getDefault().post(result);
                    }
                } else {
                    EventSecurityPlanResult result = new Gson().fromJson(mqttMessage, EventSecurityPlanResult.class);
                    String currentUserIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                    if (!TextUtils.isEmpty(currentUserIdCode) && currentUserIdCode.equals(result.getUserId())) {
                        EventBus.getDefault().post(result);
                    }
                }
                return;
            }
            default: {
                TopicManager monitor = (TopicManager) target;
                AppLog.i("测试MQTT 当前house收到 派遣状态更新消息");

                // Unlike case 0, no user id check is made here, so every parsed message is posted.
                if (mqttMessage.contains("houseIds")) {
                    EventSecurityPlanUpdateResult result = new Gson().fromJson(mqttMessage, EventSecurityPlanUpdateResult.class);
                    EventBus.getDefault().post(result);
                } else {
                    EventSecurityPlanResult result = new Gson().fromJson(mqttMessage, EventSecurityPlanResult.class);
                    EventBus.getDefault().post(result);
                }
                return;
            }
        }
    }
}
