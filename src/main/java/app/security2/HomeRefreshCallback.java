/*
 * A FinishListener that runs one of two follow-up actions on a MainPresenter, chosen by kind. Kind
 * 0 asks for the devices and rooms of the current house held in AccountDataStore. Any other kind
 * first returns if the presenter is cancelled. Otherwise it sends a signed status request for the
 * first stored station, refreshes shadows and modes, and schedules ChangeModeTask at most once
 * through the static MainActivity.waterAlarmActive flag.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.android.gms.internal.measurement.a_2;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.mvp.FinishListener;
import app.mvp.LogErrorConsumer;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HomeRefreshCallback implements FinishListener {
    public final MainPresenter presenter;
    public final int kind;

    @Override // app.mvp.FinishListener
    public final void onFinish() {
        // kind is fixed at construction; 0 selects the device and room query, and every other
        // value falls to default.
        switch (this.kind) {
            case 0:
                MainPresenter mainPresenter = this.presenter;
                Objects.requireNonNull(mainPresenter);
                // Kind 0 does not check isCancel. It passes the current house as stored, which can
                // be null, since the default branch tests for that.
                mainPresenter.queryServerDeviceAndRoom(AccountDataStore.getInstance().getCurrentHouse());
                return;
            default:
                MainPresenter presenter = this.presenter;
                // A cancelled presenter skips the status query, the refresh and the scheduling
                // alike.
                if (presenter.isCancel()) {
                    return;
                }
                if (!CheckUtils.isEmpty(AccountDataStore.getInstance().getStationList())) {
                    HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                    if (currentHouse != null) {
                        String houseId = currentHouse.getHouseId();
                        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                        // The list is fetched again from the store, and this second check guards
                        // the get(0) below.
                        if (!CheckUtils.isEmpty(stationList)) {
                            // Only the first station is queried; the others in the list are not
                            // used here.
                            BaseStationBean baseStationBean = stationList.get(0);
                            Map params = MessageUtils.linkedMapOf("houseId", houseId);
                            params.put("category", baseStationBean.getDeviceType());
                            params.put("stationSn", baseStationBean.getStationSn());
                            // The params map goes through RequestSigner.handleRequestHeader with
                            // request code "409001", and a_2.j turns the result into the body
                            // string that is logged and sent.
                            String json = a_2.j(RequestSigner.handleRequestHeader(params, "409001"));
                            a_2.C("查询二代基站在线状态请求json: ", json);
                            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
                            String token = AccountManager.getInstance().getToken();
                            // The call is subscribed on the IO scheduler and observed on the main
                            // thread. StationStatusMapper gets the chosen station and houseId, and
                            // both outcomes go only to the LogErrorConsumer constants.
                            // addDisposable ties the call to the presenter's lifetime.
                            presenter.addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).queryStationStatus(token, body).map(new StationStatusMapper(presenter, baseStationBean, houseId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LogErrorConsumer.LOG_STATION_STATUS_RESULT, LogErrorConsumer.LOG_STATION_STATUS_ERROR));
                        }
                    }
                }
                // These run even when there is no station or house, because they sit outside the
                // station branch.
                presenter.refreshMainPageShadows();
                presenter.queryModes();
                // The flag is static, so once it is set, later callbacks of this kind post nothing
                // until other code clears it. ChangeModeTask with kind 3 runs on mainHandler after
                // 5000 ms.
                if (MainActivity.waterAlarmActive) {
                    return;
                }
                MainActivity.waterAlarmActive = true;
                presenter.mHandler.postDelayed(new ChangeModeTask(presenter, 3), 5000);
                return;
        }
    }

    public HomeRefreshCallback(MainPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
