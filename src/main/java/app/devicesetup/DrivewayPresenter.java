/*
 * Drives activation, install testing and signal testing of a driveway alarm by writing desired
 * state into device shadows and waiting for results on station topics. subscribeDeviceInfoTopic or
 * setDeviceSn must run first, because every shadow request builds its topic and fields from
 * stationSn and deviceSn. drivewayActivate and drivewayInstallTest show loading and start a
 * 60-second timeout on the main-looper handler. Their replies arrive through driveActivateCallback
 * and installTestCallback, which hide loading, cancel the timeout and notify the view. The shadow
 * client is created when first needed and reused for later requests.
 */
package app.devicesetup;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.device.listener.DelayedActionRunnable;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class DrivewayPresenter extends BasePresenter<DrivewayView> implements DrivewayContract {
    /**
     * Replaced by each startTimeout call; it is built with this presenter and code 20 and runs if
     * it is not removed within the delay.
     */
    public DelayedActionRunnable timeoutTask;
    /**
     * Bound to the main looper in the constructor, so the timeout runnable runs on the main thread
     * whichever thread posts it.
     */
    public Handler handler;
    public String stationSn;
    public String deviceSn;
    /**
     * Starts as "2" and is overwritten with the bean's activate value by drivewayActivate; the
     * activation failure callback reads it to choose which view call to make.
     */
    public String activateMode = "2";
    public DesiredBean desiredBean;
    public IotShadowClient shadowClient;
    /**
     * Registered on the station's topic by subscribeDeviceInfoTopic. A result hides loading,
     * cancels the timeout and passes the bean on, while onError only sends the server-connection
     * message to the view.
     */
    public TopicSubscriber.DrivewayActivateListener driveActivateCallback = new TopicSubscriber.DrivewayActivateListener() {
        @Override
        public void onDrivewayActivateResult(DrivewayActivateBean drivewayActivateBean) {
            hideLoading();
            cancelTimeout();
            if (getView() != null) {
                getView().onDrivewayActivateSuccess(drivewayActivateBean);
            }
            AppLog.d("车道激活..");
        }

        @Override
        public void onError(String msg) {
            if (getView() != null) {
                getView().onDrivewayActivateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        }
    };


    /**
     * Install-test errors are reported through onDrivewayActivateFailure, the same view call that
     * activation errors use.
     */
    public TopicSubscriber.DrivewayInstallTestListener installTestCallback = new TopicSubscriber.DrivewayInstallTestListener() {
        @Override
        public void onDrivewayInstallTestUpResult(DrivewayInstallTestUpBean drivewayInstallTestUpBean) {
            hideLoading();
            cancelTimeout();
            if (getView() != null) {
                getView().onDrivewayInstallTestSuccess(drivewayInstallTestUpBean);
            }
            AppLog.d("车道移动测试成功..");

        }

        @Override
        public void onError(String msg) {
            if (getView() != null) {
                getView().onDrivewayActivateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        }
    };

    public DrivewayPresenter(DrivewayView baseView) {
        super(baseView);
        handler = new Handler(Looper.getMainLooper());
    }

    public final void failActivate(String errorInfo) {
        hideLoading();
        if (getView() != null) {
            getView().onDrivewayActivateFailure(errorInfo);
        }
    }

    public final void startTimeout() {
        // Cancelling first means that two quick calls leave only one timeout queued.
        cancelTimeout();
        // 起个超时定时器
        timeoutTask = new DelayedActionRunnable(this, 20);
        long delayMillis = 60_000L;
        handler.postDelayed(timeoutTask, delayMillis);
    }

    public final void cancelTimeout() {
        // 取消定时器
        AppLog.d("handler TimeOut");
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            // removeCallbacksAndMessages(null) also drops anything else queued on this handler;
            // both removals are skipped when no timeout has been created yet.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setDeviceSn(String stationSerial, String deviceSn) {
        this.stationSn = stationSerial;
        this.deviceSn = deviceSn;
    }

    @Override
    public void signalTest(final DrivewayAlarmShadowBean shadowBean) {

        // For example, stationSn "S1" and deviceSn "D1" give topic "SBS50S1" and shadow
        // "2nd_signaltest_D1". This method neither shows loading nor starts a timeout.
        String shadowTopic = "SBS50" + stationSn;
        String shadowName = "2nd_signaltest_" + deviceSn;
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        desiredBean = new DesiredBean();
        desiredBean.setShadow("signalTest");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setDevType("SDA51");
        desiredBean.setTest(shadowBean.getTest());
        // The test time is fixed at "5" here, while drivewayInstallTest takes it from the bean.
        desiredBean.setTestTime("5");
        desiredBean.setTime(DateUtils2.getCurrentTime());

        info.setState(new StateBean(desiredBean));
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        // Success is only logged, so the view hears nothing from this write; a failure only hides
        // loading.
        shadowClient.updateThingShadow(shadowTopic, shadowName, info,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        com.google.android.gms.internal.measurement.a_2.C("2nd_signaltest_ updateThingShadow onSuccess:", response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                    }
                });
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationSerial, String deviceSn) {
        this.stationSn = stationSerial;
        this.deviceSn = deviceSn;
        TopicSubscriber.getInstance().subscribeSBS50DriveActivate(stationSerial, driveActivateCallback);
        TopicSubscriber.getInstance().subscribeSBS50DriveInstallTestUp(stationSerial, installTestCallback);
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }

    @Override
    public void drivewayActivate(final DrivewayAlarmShadowBean shadowBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errorInfo = ResourceUtils.getStringById(R.string.hint_network_error);
            failActivate(errorInfo);
            return;
        }

        showLoading();
        // The timeout starts before the shadow write, so the 60-second window covers both the
        // write and the topic reply.
        startTimeout();
        activateMode = shadowBean.getActivate();
        String iotTopic = "SBS50" + stationSn;
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        desiredBean = new DesiredBean();
        desiredBean.setShadow("appActivate");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setActivate(shadowBean.getActivate());
        desiredBean.setTime(shadowBean.getTime());

        info.setState(new StateBean(desiredBean));
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        // Activation uses the fixed shadow name "2nd_appactivate", while the two test requests
        // append the device serial to their shadow names.
        shadowClient.updateThingShadow(iotTopic, "2nd_appactivate", info,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        com.google.android.gms.internal.measurement.a_2.C("2nd_appactivate updateThingShadow onSuccess:", response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // With activate "1" the view gets onDrivewayInstallFailure; any other
                        // value goes through failActivate, which also hides loading. Neither
                        // branch cancels the timeout.
                        if ("1".equals(activateMode)) {
                            if (getView() != null) {
                                getView().onDrivewayInstallFailure();
                            }
                        } else {
                            failActivate(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                });
    }

    @Override
    public void drivewayInstallTest(DrivewayAlarmShadowBean shadowBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errorInfo = ResourceUtils.getStringById(R.string.hint_network_error);
            failActivate(errorInfo);
            return;
        }
        showLoading();
        startTimeout();

        String shadowTopic = "SBS50" + stationSn;
        // For example, deviceSn "D1" gives shadow "2nd_appinstalltest_D1" on the topic "SBS50"
        // followed by stationSn.
        String shadowName = "2nd_appinstalltest_" + deviceSn;
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        desiredBean = new DesiredBean();
        desiredBean.setShadow("appInstallTest");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setTest(shadowBean.getTest());
        desiredBean.setTestTime(shadowBean.getTestTime());
        desiredBean.setTime(shadowBean.getTime());

        info.setState(new StateBean(desiredBean));
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(shadowTopic, shadowName, info,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        com.google.android.gms.internal.measurement.a_2.C("2nd_appinstalltest_ updateThingShadow onSuccess:", response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed write sends the toast_not_disturb_fail string through
                        // failActivate, so the view receives it as an activation failure.
                        failActivate(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    }
                });
    }
}
