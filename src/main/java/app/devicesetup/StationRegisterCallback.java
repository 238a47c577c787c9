/*
 * Completes station creation once the registration topic subscribed in CreateStationObserver
 * reports back. An event is accepted only when its request id equals the one from the create
 * reply. The event's station id is then copied into that reply, and a station record is built,
 * merged into the account's master list and saved in the background. A mismatched id or a
 * subscription error fails the creation instead. Every outcome cancels the presenter's pending
 * timeout and hides loading.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.RegisterDeviceResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.SaveStationTask;
import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.ThreadPoolManager;

public final class StationRegisterCallback implements TopicSubscriber.RegisterDeviceListener {
    public final CreateStationPresenter presenter;
    public final CreateStationResult.ReDataBean stationData;
    public final CreateStationResult result;

    public StationRegisterCallback(CreateStationPresenter createStationPresenter, CreateStationResult.ReDataBean reDataBean, CreateStationResult createStationResult) {
        this.presenter = createStationPresenter;
        this.stationData = reDataBean;
        this.result = createStationResult;
    }

    @Override
    public void onError(String str) {
        // Reports code 300401 with the error text, then shows the server-connection error.
        AppLog.d("configTime onError");
        this.presenter.hideLoading();
        if (this.presenter.timeoutTask != null) {
            this.presenter.handler.removeCallbacks(this.presenter.timeoutTask);
        }
        StringBuilder append = new StringBuilder().append("监听基站注册信息返回错误  错误信息: ");
        append.append(str);
        EventReporter.INSTANCE.eventAppOptException("300401", append.toString());
        this.presenter.failCreateStation(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    @Override
    public void onChange(RegisterDeviceResult registerDeviceResult) {
        AppLog.d("reData :" + this.stationData.getRequestId() + "    result : " + registerDeviceResult.getEventData().getRequestId());
        // Events for other requests fail the creation; e.g. reply id "r1" with event id "r2" takes
        // the else branch.
        if (this.stationData.getRequestId().equals(registerDeviceResult.getEventData().getRequestId())) {
            // The station id comes from the event and is written into result, so the record built
            // below reads it from there.
            this.result.getReData().setStationId(registerDeviceResult.getEventData().getStationId());
            // Stored station data for this serial is deleted before the new record is saved.
            DeviceRepository.deleteStationBySn(this.stationData.getStationSn());
            CreateStationPresenter createStationPresenter = this.presenter;
            CreateStationResult createStationResult = this.result;
            String category = this.stationData.getCategory();
            Objects.requireNonNull(createStationPresenter);
            BaseStationBean baseStationBean = new BaseStationBean();
            baseStationBean.setHouseId(createStationResult.getReData().getHouseId());
            baseStationBean.setRoomId(createStationResult.getReData().getRoomId());
            // The room name is AppState.emptyValue, the category also serves as the device type,
            // and the station starts as "Disarmed" and online (1).
            baseStationBean.setRoomName(AppState.emptyValue);
            baseStationBean.setStationId(createStationResult.getReData().getStationId());
            baseStationBean.setStationSn(createStationResult.getReData().getStationSn());
            baseStationBean.setStationName(createStationResult.getReData().getStationName());
            baseStationBean.setCategory(category);
            baseStationBean.setDeviceType(category);
            baseStationBean.setUserName(AccountManager.getInstance().getAccountInfo().getUserLoginId());
            baseStationBean.setSafeMode("Disarmed");
            baseStationBean.setOnLine(1);
            ArrayList arrayList = new ArrayList();
            arrayList.add(baseStationBean);
            // SBS50 stations are appended to the master list, or become a new one-element list
            // when it is empty. Other categories first remove the first entry with the same
            // serial, so a re-added device replaces its old entry.
            if (DeviceTypes.isSBS50Station(category)) {
                if (CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) {
                    AccountDataStore.getInstance().setMasterList(arrayList);
                } else {
                    AccountDataStore.getInstance().getMasterList().add(baseStationBean);
                    // The modified list is passed back through setMasterList after the in-place
                    // add.
                    AccountDataStore.getInstance().setMasterList(AccountDataStore.getInstance().getMasterList());
                }
            } else if (!CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) {
                Iterator<BaseStationBean> it = AccountDataStore.getInstance().getMasterList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().getStationSn().equals(baseStationBean.getStationSn())) {
                        it.remove();
                        break;
                    }
                }
                AccountDataStore.getInstance().getMasterList().add(baseStationBean);
                AccountDataStore.getInstance().setMasterList(AccountDataStore.getInstance().getMasterList());
            } else {
                AccountDataStore.getInstance().setMasterList(arrayList);
            }
            // The user id comes from the first owner, and only when the owner list is non-empty.
            // It is set after the bean joins the list but before the save task is queued.
            if (CheckUtils.isNotEmpty(createStationResult.getReData().getOwnUsers())) {
                baseStationBean.setUserId((String) createStationResult.getReData().getOwnUsers().get(0));
            }
            // Saving runs on the thread pool, so the success callback below does not wait for it.
            ThreadPoolManager.getInstance().executeTask(new SaveStationTask(baseStationBean, 2));
            // Clearing creating allows a later create attempt.
            this.presenter.creating = false;
            this.presenter.hideLoading();
            AppLog.d(" configTime + onCreateStationSuccess onCreateStationSuccess");
            if (this.presenter.getView() != null) {
                this.presenter.getView().onCreateStationSuccess();
            }
        } else {
            EventReporter.INSTANCE.eventAppOptException("300401", "监听基站注册信息返回错误  错误信息: 添加二代基站监听requestId匹配不一致");
            this.presenter.failCreateStation(WeApplication.getContext().getString(R.string.sever_connection_error));
        }
        // Runs for both matched and mismatched events, so the timeout is always cancelled; on
        // success, hideLoading runs a second time here.
        if (this.presenter.timeoutTask != null) {
            this.presenter.handler.removeCallbacks(this.presenter.timeoutTask);
        }
        this.presenter.hideLoading();
    }
}
