/*
 * Presenter operations for the main screen: adding and removing the MQTT status listener, setting
 * up the FCM token, network and old base station checks, trial state checks, dispatch info lookup
 * and user invite queries.
 */
package app.security2;

import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;

import app.mvp.Presenter;

public interface MainView extends Presenter {

    @Override
    void unBindView();

    void addMQTTStatusListener();

    void initFcmToken();

    void checkNetwork();

    void removeMQTTStatusListener();

    void checkOldBaseStation();

    void checkTrialState(QuerySecurityTrialState result);

    void checkIpcFreeTrialState(QueryIpcFreeTrialStatusResult result);

    void onQueryDispatchInfo(String houseId, AlarmParams alarmParams);

    void queryUserInvite();
}
