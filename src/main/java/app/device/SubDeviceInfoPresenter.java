/*
 * Drives a device info screen. It loads info from a local query and then, after obtaining auth,
 * from the station's "info_<deviceSn>" shadow; it sends desired-state updates to that shadow,
 * finds the device in the station's "mainpage" shadow, and deletes or renames it through
 * DeviceRepository. subscribeDeviceInfoTopic stores the serials that later subscribes and
 * unBindView use. Info loads and updates each post a 60-second ShadowRetryTask on the shared
 * Handler, and the infoLoading and updateIdle flags tell those tasks whether work is still
 * pending.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.text.TextUtils;

import app.account.IotShadowClient;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.List;

public final class SubDeviceInfoPresenter extends BasePresenter<SubDeviceInfoView> implements SubDeviceInfoContract {
    /**
     * While false, hideIfInfoLoading does nothing; getDeviceInfo clears it and showInfoFailure
     * sets it.
     */
    public volatile boolean infoLoading;
    /**
     * False while a shadow update is outstanding; showUpdateFailure and unBindView set it back to
     * true.
     */
    public volatile boolean updateIdle = true;
    public DesiredBean desiredBean;
    /**
     * Replaced by each authorized getDeviceInfo; getDeviceInfoByMainPage creates one only when
     * none exists.
     */
    public IotShadowClient shadowClient;
    /**
     * Made once in the constructor and reused by every subscribeDeviceTopic call.
     */
    public MultiClickListener changeListener;
    public String deviceSn;
    /**
     * Bound to the Looper of the thread that constructs the presenter.
     */
    public final Handler handler = new Handler();
    public String stationSn;
    // number of attempts to resubscribe the device info topic
    public int retryCount;

    /**
     * A single task made in the constructor and reused for every update; showUpdateFailure removes
     * it.
     */
    public ShadowRetryTask updateTimeoutTask;
    /**
     * Created lazily by delete or rename and shared by both; unBindView cancels its task.
     */
    public DeviceRepository deviceRepo;
    public ShadowRetryTask infoTimeoutTask;

    /**
     * Always hides loading, even when no timeout is pending, then removes the info timeout if
     * there is one.
     */
    public static void cancelInfoTimeout(SubDeviceInfoPresenter presenter) {
        presenter.hideLoading();
        if (presenter.infoTimeoutTask != null) {
            presenter.handler.removeCallbacks(presenter.infoTimeoutTask);
        }
    }

    public SubDeviceInfoPresenter(SubDeviceInfoView view) {
        super(view);
        this.updateTimeoutTask = new ShadowRetryTask(this, 0);
        this.changeListener = new MultiClickListener(this, 10);
    }

    /**
     * Each failure posts ShadowRetryTask kind 2 one second later, which adds one to retryCount and
     * subscribes again. Starting from 0, the 61st retry brings the count to 61, and the next
     * failure hides loading and stops.
     */
    public ResultCallback<Object> infoListener = new ResultCallback<>() {
        @Override
        public void onSuccess(Object data) {
            AppLog.d("订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String errorMsg) {
            if (retryCount > 60) {
                hideLoading();
                return;
            }    // 间隔1秒钟重试
            handler.postDelayed(new ShadowRetryTask(SubDeviceInfoPresenter.this, 2), 1000);
        }
    };

    @Override
    public void deleteDevice(String deviceSN) {
        // When offline, the failure is reported through onDeleteDeviceFailure and no request is
        // made.
        if (!NetworkUtils.isNetworkConnected()) {
            String errMsg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onDeleteDeviceFailure(errMsg);
            }
            return;
        }
        showLoading();

        if (this.deviceRepo == null) {
            this.deviceRepo = new DeviceRepository();
        }
        deviceRepo.deleteDeviceServer(deviceSN, new ResultCallback<>() {
            @Override
            public void onSuccess(String body) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteDeviceSuccess(deviceSN);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteDeviceFailure(errorMsg);
                }
            }
        });
    }

    public final void hideIfInfoLoading() {
        if (infoLoading) {
            hideLoading();
        }
    }

    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        // The local query starts before the network check, so it also runs offline.
        queryDeviceShadowLocal(deviceSn);
        // Cleared so that hideIfInfoLoading stays silent until showInfoFailure sets it.
        this.infoLoading = false;
        if (!NetworkUtils.isNetworkConnected()) {
            showInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Hides any earlier indicator before a fresh one is shown.
        hideLoading();

        // Keeps one info timeout by removing the previous one before the new one is posted.
        if (this.infoTimeoutTask != null) {
            this.handler.removeCallbacks(this.infoTimeoutTask);
        }

        showLoading();
        this.infoTimeoutTask = new ShadowRetryTask(this, 1);
        this.handler.postDelayed(this.infoTimeoutTask, 60000L);
        // The shadow request waits for authorization; on success a fresh client replaces
        // shadowClient and SubDeviceInfoShadowCallback receives the result.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult authResult) {
                SubDeviceInfoPresenter.this.shadowClient = IotShadowClient.newClient();
                SubDeviceInfoPresenter.this.shadowClient.getThingShadow(stationSn, "info_" + deviceSn, new SubDeviceInfoShadowCallback(SubDeviceInfoPresenter.this));
            }

            @Override
            public void onFailure(String errorMsg) {
                showInfoFailure(errorMsg);
                // Hides loading and removes the info timeout armed above.
                cancelInfoTimeout(SubDeviceInfoPresenter.this);
            }
        });
    }

    @Override
    public void getDeviceInfoByMainPage(String stationId, String deviceSN) {
        // This path shows no loading indicator and arms no timeout.
        if (!NetworkUtils.isNetworkConnected()) {
            showInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        if (shadowClient == null){
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.getThingShadow(stationId,"mainpage", new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> arrayList) {
                // An empty or missing list gives the view null, as does a failed request.
                if (CheckUtils.isEmpty(arrayList)) {
                    if (getView()!=null) {
                        getView().onGetDeviceMainPageResult(null);
                    }
                } else {
                    DeviceBean data = null;
                    // Linear search where the first match wins and TextUtils.equals handles null
                    // serials; for serials "A","B" and deviceSN "B" the second bean is returned,
                    // and for "C" the view gets null.
                    for (DeviceBean deviceBean : arrayList) {
                        if (TextUtils.equals(deviceSN, deviceBean.getDeviceSn())) {
                            data = deviceBean;
                            break;
                        }
                    }
                    if (getView()!=null) {
                        getView().onGetDeviceMainPageResult(data);
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                if (getView() != null) {
                    getView().onGetDeviceMainPageResult(null);
                }
            }
        });
    }

    public final void showInfoFailure(String errorMsg) {
        // Set first so that the following hideIfInfoLoading hides loading.
        this.infoLoading = true;
        hideIfInfoLoading();
        if (getView() != null) {
            getView().onGetDeviceInfoFailure(errorMsg);
        }
    }

    public final void showUpdateFailure(String errorMsg) {
        this.updateIdle = true;
        // Removing the shared timeout here means a late timeout cannot report a second failure.
        this.handler.removeCallbacks(this.updateTimeoutTask);
        hideLoading();
        if (getView() != null) {
            getView().onUpdateDeviceInfoFailure(errorMsg);
        }
    }

    public void queryDeviceShadowLocal(String channel) {
        // The serial passed by getDeviceInfo is the argument; items go to ResponseConsumer kind 15
        // and errors to LOG_ERROR_10.
        addDisposable(MessageUtils.createBody(channel, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 15), LogErrorConsumer.LOG_ERROR_10));
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationId, String deviceSN) {
        // These serials are used by every later subscribeDeviceTopic and by unBindView.
        this.stationSn = stationId;
        this.deviceSn = deviceSN;
        subscribeDeviceTopic();
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceRepo != null) {
            this.deviceRepo.cancelTask();
        }
        this.updateIdle = true;
        TopicSubscriber.getInstance().unsubscribeDeviceInfoChange(this.stationSn, this.deviceSn);
        // A null token removes every pending retry, timeout and message on this Handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateDeviceInfo(DesiredBean desiredBean, DeviceBean deviceSn) {
        // Subscribes before sending, using the serials stored by subscribeDeviceInfoTopic.
        subscribeDeviceTopic();
        this.updateIdle = false;
        showLoading();
        this.desiredBean = desiredBean;
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        updateDeviceInfo.setState(new StateBean(desiredBean));
        // The station serial and the shadow name come from the DeviceBean passed as deviceSn;
        // device "D1" gives "info_D1". DeviceUpdateCallback receives the result.
        IotShadowClient.newClient().updateThingShadow(deviceSn.getStationSn(), "info_" + deviceSn.getDeviceSn(), updateDeviceInfo, new DeviceUpdateCallback(this));
        // If this fires while updateIdle is still false, ShadowRetryTask reports a server
        // connection failure.
        this.handler.postDelayed(this.updateTimeoutTask, 60000L);
    }

    @Override
    public void updateDeviceNameAndRoom(DeviceBean deviceBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errMsg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView()!=null) {
                getView().onUpdateNameAndRoomFailure(errMsg);
            }
            return;
        }

        showLoading();
        if (this.deviceRepo == null) {
            this.deviceRepo = new DeviceRepository();
        }
        this.deviceRepo.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public void onFailure(String errorResult) {
                hideLoading();
                if (getView() != null) {
                    // Shows the generic server error regardless of errorResult.
                    getView().onUpdateNameAndRoomFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
            }

            @Override
            public void onSuccess(String body) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomSuccess(deviceBean);
                }
            }
        });
    }

    public final void subscribeDeviceTopic() {
        TopicSubscriber.getInstance().subscribeDeviceInfoChange(this.stationSn, this.deviceSn, this.infoListener, this.changeListener);
    }

}
