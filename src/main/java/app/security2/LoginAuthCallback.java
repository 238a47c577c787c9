/*
 * Reacts to the authorization result for the current login. On success, unless the presenter is
 * cancelled, it subscribes the relogin, share-add, common IPC event and security-plan topics
 * through TopicManager. It then starts MQTT with a HomeRefreshCallback carrying 1 and subscribes
 * the house alarm topic. A failure is only logged, and the presenter is not told.
 */
package app.security2;

import com.evvera.iot.bean.result.ObtainAuthResult;

import app.alarm3.AlarmMonitor;
import app.alarm3.TopicManager;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.ResultCallback;

public final class LoginAuthCallback implements ResultCallback<ObtainAuthResult> {
    public final MainPresenter presenter;
    public LoginAuthCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ObtainAuthResult result) {
        MainPresenter mainPresenter = this.presenter;
        if (mainPresenter.isCancel()) {
            return;
        }
        TopicManager.getInstance().subscribeReLoginTopic();
        TopicManager.getInstance().subscribeShareAdd();
        TopicManager.getInstance().subscribeCommonIpcEvent();
        TopicManager.getInstance().subscribeUpdateEventSecurityPlan();
        TopicSubscriber.getInstance().startMQTTAndSubscribeTopic(new HomeRefreshCallback(mainPresenter, 1));
        AlarmMonitor.getInstance().subscribeHouseAlarmTopic();
    }

    @Override
    public void onFailure(String error) {
        AppLog.d("获取当前登录授权失败 -- " + error);
        AppLog.d("首页基站掉线监听： 鉴权失败");
    }
}
