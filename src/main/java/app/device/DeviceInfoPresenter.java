/*
 * Drives a device settings screen. It reads a sub-device's shadow documents through
 * IotShadowClient, writes alarm settings back, and calls DeviceRepository for rename, room change
 * and deletion, passing every outcome to the bound DeviceSettingView. Each shadow lives under a
 * thing named "SBS50" plus the station serial, and the shadow name picks the document
 * ("2nd_info_", "2nd_cfg_", "2nd_coppmpeak", "2nd_mainpage"). Callback classes such as
 * DeviceShadowCallback and SetDeviceInfoCallback call back into its public handlers after the
 * request finishes, so every view call is guarded by a null check. One Handler holds the delayed
 * RetryTask posts, and unBindView clears them.
 */
package app.device;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.text.TextUtils;

import app.account.IotShadowClient;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.device.sync.QueryOnSubscribe;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.util.NetworkUtils;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ICoPeakShadowsCallBack;
import com.evvera.iot.callback.INoBodyCallBack;
import com.evvera.iot.callback.IRFSmokeCallBack;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.List;

public final class DeviceInfoPresenter extends BasePresenter<DeviceSettingView> implements DevicePresenter {
    /**
     * Created lazily by setDeviceInfo and reused for later writes; the read methods create a new
     * client on every call instead.
     */
    public IotShadowClient shadowClient;

    /**
     * Stored by subscribeDeviceInfoTopic so that subscribeDeviceInfo can run again later without
     * arguments.
     */
    public String stationSn;
    public String deviceSn;

    /**
     * Read by shadowCallback.onFailure: above 60 it stops posting retries and only hides loading.
     */
    public int retryCount;
    public RetryTask retryTask;
    /**
     * Cleared by setDeviceInfo when a write starts and set back by handleSetFailure; volatile so a
     * write from a callback thread is seen by other threads.
     */
    public volatile boolean ready = true;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so
     * delayed RetryTask posts run on that thread.
     */
    public Handler handler = new Handler();

    public DeviceRepository deviceRepository;


    public DeviceInfoPresenter(DeviceSettingView view) {
        super(view);
    }

    /**
     * Invoked by SetDeviceInfoCallback when the shadow write fails; it marks the presenter ready
     * and shows the localized "set failed" text, but leaves the loading state and the pending 60 s
     * RetryTask as they are.
     */
    public final void handleSetFailure() {
        ready = true;
        if (getView()!=null){
            getView().onSetDeviceInfoFailure(WeApplication.getContext().getString(R.string.tip_set_failed));
        }

    }

    /**
     * 设备影子获取成功后通知界面
     */
    public final void handleShadowSuccess(DeviceShadowBean shadowBean) {
        // The shadow is serialized to JSON only for the log; loading is hidden before the view is
        // told, even if the view is gone.
        AppLog.d("获取CO RF影子数据:  " + new Gson().toJson(shadowBean));
        hideLoading();
        if (getView()!=null){
            getView().onGetDeviceInfoSuccess(shadowBean);
        }
    }

    /**
     * 获取设备信息
     */
    @Override
    public void getDeviceInfo(DeviceBean deviceBean) {
        String stationSn = deviceBean.getStationSn();
        String deviceSn = deviceBean.getDeviceSn();

        // The QueryOnSubscribe query (mode 1, results to ResponseConsumer tag 14) starts before
        // the network check, so it runs even offline; its disposable is registered through
        // addDisposable.
        addDisposable(Observable.create(new QueryOnSubscribe(stationSn, deviceSn, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this,14), LogErrorConsumer.LOG_ERROR_07));

        // When offline, failure is reported through onGetStationInfoFailure and the method returns
        // before showLoading, so no shadow read is attempted.
        if (!NetworkUtils.isNetworkConnected()) {
            String text = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();

            if (getView()!=null){
                getView().onGetStationInfoFailure(text);
            }

            return;
        }

        showLoading();

        // Auth is obtained first and the shadow read happens only in its success path; e.g.
        // station "A1", device "D9" reads thing "SBS50A1", shadow "2nd_info_D9".
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult obtainAuthResult) {
                IotShadowClient client = IotShadowClient.newClient();
                String requestShadow = "2nd_info_" + deviceBean.getDeviceSn();
                client.getThingShadow("SBS50" + deviceBean.getStationSn(), requestShadow,
                        new DeviceShadowCallback(DeviceInfoPresenter.this));
            }

            @Override
            public void onFailure(String error) {
                // An auth failure is shown as a server connection error, not the raw error string.
                String text = WeApplication.getContext().getString(R.string.sever_connection_error);

                hideLoading();
                if (getView()!=null){
                    getView().onGetDeviceInfoFailure(text);
                }

            }
        });

    }

    /**
     * 查询碳感峰值
     */
    @Override
    public void getCoppmPeak(DeviceBean deviceBean) {

        // No network check or showLoading here, yet both outcomes hide loading, relying on a
        // caller to have shown it.
        IotShadowClient icon = IotShadowClient.newClient();
        icon.getThingShadow("SBS50" + deviceBean.getStationSn(), "2nd_coppmpeak", new ICoPeakShadowsCallBack() {
            @Override
            public void onFailure(String errorMessage) {
                hideLoading();
                if (getView()!=null){
                    // Failure reaches the view with an empty message; the error text is dropped.
                    getView().onGetCoppmPeakFailure("");
                }

            }

            @Override
            public void onSuccess(List<CoPeakShadowBean> myShadowsBeanList) {
                // Only the first entry whose deviceSN equals the requested device is used; its
                // station serial is filled in from deviceBean. If no entry matches, loading is
                // hidden and the failure callback fires.
                for (int i = 0; i < myShadowsBeanList.size(); i++) {
                    if (!myShadowsBeanList.get(i).getDeviceSN().equals(deviceBean.getDeviceSn())) {
                        continue;
                    }
                    myShadowsBeanList.get(i).setStationSn(deviceBean.getStationSn());
                    handleCoppmPeak(myShadowsBeanList.get(i));
                    return;
                }
                hideLoading();
                if (getView()!=null){
                    getView().onGetCoppmPeakFailure("");
                }
            }
        });
    }

    @Override
    public void getCoPeakByMainPage(DeviceBean deviceBean) {
        IotShadowClient icon = IotShadowClient.newClient();
        String sn = "SBS50" + deviceBean.getStationSn();
        // The main-page shadow lists the station's devices, and this takes the entry whose device
        // serial is this device's.
        icon.getThingShadow(sn, "2nd_mainpage", new IRFSmokeCallBack() {
            @Override
            public void onSuccess(List<SmokeMainPageShadowBean> myShadowsBeanList) {
                AppLog.d("查询CO RF烟感主页影子 " + new Gson().toJson(myShadowsBeanList));
                for (int i = 0; i < myShadowsBeanList.size(); i++) {
                    SmokeMainPageShadowBean smokeMainPageShadowBean = myShadowsBeanList.get(i);
                    if (TextUtils.equals(deviceBean.getDeviceSn(), smokeMainPageShadowBean.getDeviceSN())) {
                        // Two beans are built from the same entry, each taking station, device and
                        // type from deviceBean and CO ppm, peak and level from the entry, with the
                        // peak time stored as the bean's time.
                        DeviceShadowBean shadowBean = new DeviceShadowBean();
                        shadowBean.setStationSN(deviceBean.getStationSn());
                        shadowBean.set_deviceSN(deviceBean.getDeviceSn());
                        shadowBean.setType(deviceBean.getDeviceType());
                        shadowBean.setCoPpmPeak(smokeMainPageShadowBean.getCoPpmPeak());
                        shadowBean.setCoPpm(smokeMainPageShadowBean.getCoPpm());
                        shadowBean.setCoLevel(smokeMainPageShadowBean.getCoLevel());
                        shadowBean.setTime(smokeMainPageShadowBean.getCoPpmPeakTime());
                        CoPeakShadowBean peakShadowBean=new CoPeakShadowBean();
                        peakShadowBean.setStationSn(deviceBean.getStationSn());
                        peakShadowBean.setDeviceSN(deviceBean.getDeviceSn());
                        peakShadowBean.setType(deviceBean.getDeviceType());
                        peakShadowBean.setCoPpmPeak(smokeMainPageShadowBean.getCoPpmPeak());
                        peakShadowBean.setCoPpm(smokeMainPageShadowBean.getCoPpm());
                        peakShadowBean.setCoLevel(smokeMainPageShadowBean.getCoLevel());
                        peakShadowBean.setTime(smokeMainPageShadowBean.getCoPpmPeakTime());
                        if (getView()!=null){
                            getView().onGetCoPeakInfoSuccess(peakShadowBean,shadowBean);
                        }
                        break;
                    }
                }
            }

            // Failure is ignored: the view gets no callback and loading is not touched.
            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * 处理 2nd_coppmpeak 中查到的峰值信息
     */
    private void handleCoppmPeak(CoPeakShadowBean coPeakShadowBean) {
        // The log line needs a non-empty peak, but the view is notified in every case, even with a
        // null bean.
        if (coPeakShadowBean != null && !TextUtils.isEmpty(coPeakShadowBean.getCoPpmPeak())) {
            AppLog.d("碳感峰值查询成功 coppmPeak:" + coPeakShadowBean.getCoPpmPeak());
        }
        hideLoading();
        if (getView()!=null){
            getView().onGetCoppmPeakSuccess(coPeakShadowBean);
        }
    }

    /**
     * 设置设备信息
     */
    @Override
    public void setDeviceInfo(DeviceShadowBean deviceShadowBean) {
        String shadowName;
        String requestShadow;
        UpdateDeviceInfo updatDeviceInfo;
        // ready is cleared before the null check, so a null bean still leaves the presenter not
        // ready until a failure callback resets it.
        ready = false;

        if (deviceShadowBean != null) {
            // For station "A1" and device "D9" the write goes to thing "SBS50A1", shadow
            // "2nd_cfg_D9".
            shadowName = "SBS50" + deviceShadowBean.getStationSN();
            requestShadow = "2nd_cfg_" + deviceShadowBean.get_deviceSN();
            updatDeviceInfo = new UpdateDeviceInfo();

            DesiredBean desiredInfo = new DesiredBean();
            // The desired state is tagged "infoDev"; alarm volume and tone are added only when
            // non-empty, so blank fields are left out of the update rather than sent empty.
            desiredInfo.setShadow("infoDev");
            desiredInfo.setDeviceSN(deviceShadowBean.get_deviceSN());

            if (!TextUtils.isEmpty(deviceShadowBean.getAlarmVol())) {
                desiredInfo.setAlarmVol(String.valueOf(deviceShadowBean.getAlarmVol()));
            }
            if (!TextUtils.isEmpty(deviceShadowBean.getAlarmTone())) {
                desiredInfo.setAlarmTone(deviceShadowBean.getAlarmTone());
            }
            StateBean state = new StateBean(desiredInfo);
            updatDeviceInfo.setState(state);
            if (shadowClient == null) {
                shadowClient = IotShadowClient.newClient();
            }
            shadowClient.updateThingShadow(shadowName, requestShadow, updatDeviceInfo, new SetDeviceInfoCallback(this));
        }

        // Any earlier RetryTask is removed before the new one is posted, so only one 60 000 ms
        // task is pending; this also runs when the bean is null.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
        }
        retryTask = new RetryTask(this,0);
        handler.postDelayed(retryTask, 60000);
    }

    /**
     * 删除设备
     */
    @Override
    public void deleteDevice(String deviceSn) {
        // Offline deletion fails at once with the network hint and returns without showing
        // loading.
        if (!NetworkUtils.isNetworkConnected()) {
            String text = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();

            if (getView()!=null){
                getView().onDeleteDeviceFailure(text);
            }


            return;
        }
        showLoading();

        // The repository is created on first use and shared with updateNameAndRoom.
        if (deviceRepository == null) {
            deviceRepository = new DeviceRepository();
        }
        // Both outcomes pass through handlers that hide loading before telling the view; success
        // echoes back the serial that was passed in.
        deviceRepository.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                DeviceInfoPresenter.this.handleDeleteSuccess(deviceSn);
            }

            @Override
            public void onFailure(String error) {
                DeviceInfoPresenter.this.handleDeleteFailure(error);
            }
        });
    }

    /**
     * 更换设备名称或者房间时请求服务器
     */
    @Override
    public void updateNameAndRoom(DeviceBean deviceBean) {
        // Same offline short-circuit as deleteDevice, reporting through the name-and-room failure
        // callback.
        if (!NetworkUtils.isNetworkConnected()) {
            String text = WeApplication.getContext().getString(R.string.hint_network_error);

            hideLoading();
            if (getView()!=null){
                getView().onUpdateNameAndRoomFailure(text);
            }


            return;
        }

        showLoading();

        if (deviceRepository == null) {
            deviceRepository = new DeviceRepository();
        }

        // The callback's result string is ignored on success; the view receives the DeviceBean
        // that was sent.
        deviceRepository.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public void onFailure(String error) {
                handleUpdateStationNameFailure(error);
            }

            @Override
            public void onSuccess(String result) {
                handleUpdateNameAndRoomSuccess(deviceBean);
            }
        });
    }

    /**
     * Despite its name, this reports a name-and-room update failure and passes the error text
     * through unchanged.
     */
    private void handleUpdateStationNameFailure(String error) {
        hideLoading();
        if (getView() != null) {
            getView().onUpdateNameAndRoomFailure(error);
        }
    }

    private void handleUpdateNameAndRoomSuccess(DeviceBean deviceBean) {
        hideLoading();
        if (getView()!=null){
            getView().onUpdateNameAndRoomSuccess(deviceBean);
        }
    }

    private void handleDeleteFailure(String error) {
        hideLoading();
        if (getView()!=null){
            getView().onDeleteDeviceFailure(error);
        }
    }

    private void handleDeleteSuccess(String deleteDeviceId) {
        hideLoading();
        if (getView()!=null){
            getView().onDeleteDeviceSuccess(deleteDeviceId);
        }
    }

    @Override
    public void unBindView() {
        // A null token removes every pending callback and message, so no RetryTask fires after the
        // view is unbound.
        super.unBindView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 订阅设备信息
     */
    public MultiClickListener deviceInfoCallback;
    @Override
    public void subscribeDeviceInfoTopic(String stationSn, String deviceSn) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        subscribeDeviceInfo();
    }

    public final void subscribeDeviceInfo(){
        // A new MultiClickListener (mode 9) is made on every call and passed as the change
        // listener; shadowCallback receives only the subscribe result.
        deviceInfoCallback= new MultiClickListener(this,9);
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(this.stationSn, this.deviceSn,shadowCallback,deviceInfoCallback);
    }

    /**
     * On subscribe failure it posts a RetryTask in mode 1 after 1 s while retryCount is at most
     * 60; above that it hides loading and stops.
     */
    public ResultCallback<Object> shadowCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object o) {
            AppLog.d("订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String error) {
            if (retryCount > 60){
                hideLoading();
            }else {
                handler.postDelayed(new RetryTask(DeviceInfoPresenter.this, 1), 1000);
            }
        }
    };


}
