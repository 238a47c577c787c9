/*
 * Declares what the home screen shows for its presenter's results: dispatch, service list and
 * trial state queries, and optional or forced app update prompts. It also covers mode query and
 * mode change outcomes, local room and device loads, and house data from local storage or the
 * server. The rest are privacy changes, a mode change countdown, and station OTA availability and
 * progress. Most queries come as a success and failure pair, while the methods ending in Finish
 * carry no data.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.PrivacyBean;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.bean.shadow.ModeMainShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface HomeView extends MvpView {

    void queryDispatchSuccess(final QuerySecurityDispatchResult result, final boolean showLoading);

    void queryDispatchFailed(String msg);

    void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> servicesList, String securityId);

    void queryServiceTrialStateSuccess(QuerySecurityTrialState obj);

    void onShowAppVersionUpdate(String newVersion, String updateDesc);

    void onShowAppVersionForceUpdate();

    void onUpdateModesSuccess(String currentModes);

    void onUpdateModesFailed(String msg);

    void onQueryModesSuccess(ModeMainShadowBean modeMainShadowBean);

    void onQueryModesFailed(String msg);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryDeviceAndRoomLocalSuccess(List<BaseStationBean> allStations);

    void onQueryDeviceAndRoomLocalFailed(String msg);

    void onQueryDeviceLocalFinish();

    void onQueryAllInfoSuccess(List<HouseBean> houseList);

    void onQueryAllInfoFailure(String msg);

    void onQueryAllInfoServerFinish();

    void onShowPrivacyUpdate(PrivacyBean privacyBean);

    void onShowChangeModeCountdown(final String changeModeForm, final int countdownValue);

    void onHasOTAUpdate(StationUpdateTopicResult changeBean);

    /**
     * Progress arrives as a station serial and a percentage string, not a number.
     */
    void onUpdateOTAProgress(String stationSN,String percentage);

    @Override
    Presenter setPresenter();
}
