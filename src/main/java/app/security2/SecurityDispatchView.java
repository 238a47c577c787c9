/*
 * Callbacks the security view receives: loading indicators, security and camera trial prompts,
 * invite list results, MQTT status changes, old base station lists and dispatch results.
 */
package app.security2;

import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.InviteUserBean;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SecurityDispatchView extends MvpView {

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onShowSecurityTrialExpire();

    void onShowSecurityLearnMore();

    void onQueryUserInviteSuccess(List<InviteUserBean> result);

    void onMQTTStatusChange(int statusCode);

    void onShowIpcFreeTrialExpire();

    void onShowIpcFreeTrial();

    void hasOldBaseStation(List<BaseStationBean> data);

    @Override
    Presenter setPresenter();

    /**
     * Receives the dispatch result together with the AlarmParams it was queried for.
     */
    void queryDispatchSuccess(QuerySecurityDispatchResult result, AlarmParams params);
}
