/*
 * Bundles many small deferred tasks into one Runnable. The constructor stores a target object and
 * an action code, and run casts target to the type that code expects and calls into it. Most
 * actions are timeouts posted while a request, self test or Bluetooth connection is outstanding.
 * Several of them check and set a flag on the target, so their failure steps run at most once. The
 * action and target must match, because a mismatched pair fails with a ClassCastException when run
 * executes.
 */
package app.device.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconTextLeftDialog;
import com.evvera.iot.module.setting.device.content.DetectorSizeActivity;
import com.evvera.iot.module.setting.device.content.DeviceSettingActivity;
import com.evvera.iot.module.setting.device.content.SearchTimerTask;
import com.evvera.iot.module.setting.device.content.SetWifiActivity;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.evvera.iot.module.setting.device.content.SmartCreateCodeActivity;
import com.evvera.iot.module.setting.device.content.SmartDropConnectActivity;
import com.evvera.iot.module.setting.device.content.SmartPwdDetailActivity;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothConfigureActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSearchActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConnectActivity2;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide5Activity;
import com.evvera.iot.module.setting.security.content.SecurityAlarmDelayActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;
import com.evvera.iot.module.setting.security.content.SecuritySelectDeviceActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.evvera.iot.view.DetectorVoiceSeekBar;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.blufi.DeviceStatusService;
import app.device.AddDevicePresenter;
import app.device.AddDeviceViewContract;
import app.device.KeyPadCodePresenter;
import app.device.KeypadCodePresenterImpl;
import app.device.KeypadCodeView;
import app.device.KeypadCreateCodeView;
import app.device.SmokeSelfTestPresenter;
import app.device.StationCreateView;
import app.device.StationOtaPresenter;
import app.device.station.WifiUtils;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;
import app.security.listener.SecurityServiceClickListener;
import app.devicesetup.CreateStationPresenter;
import app.devicesetup.TempHumidityDevicePresenter;
import app.devicesetup.DrivewayPresenter;
import app.devicesetup.ListenerSelfTestPresenter;
import app.devicesetup.OtaUpdatePresenter;
import app.house.StationControlManager;
import app.util.EventReporter;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

// Deferred and timeout actions posted by screens and presenters, chosen by action
public final class DelayedActionRunnable implements Runnable {
    /**
     * Selects the branch in run, and each value fixes the concrete type target must have. Any
     * unlisted value, such as 29, treats target as a FeedbackActivity.
     */
    public final int action;
    /**
     * Holds a strong reference until run executes, so a pending post keeps its screen or presenter
     * reachable.
     */
    public final Object target;

    public DelayedActionRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                DetectorSizeActivity activity = (DetectorSizeActivity) this.target;
                // Checking and then setting loading makes this failure path run at most once;
                // after that, later runs skip it.
                if (!activity.loading) {
                    activity.loading = true;
                    // Also resets the static flag on DeviceSettingActivity, which lives outside
                    // this activity and would otherwise stay set.
                    DeviceSettingActivity.detectorDesireMode = false;
                    // After loading is dismissed, the seek bar is moved back to lastValue,
                    // undoing the unsaved choice before the failure toast appears.
                    activity.cancelTimeout();
                    ((DetectorVoiceSeekBar) activity._$_findCachedViewById(com.evvera.iot.R.id.detectorSeekBar))
                            .setProgress(activity.lastValue);
                    activity.newValue = activity.lastValue;
                    ToastUtils.showShortToast(WeApplication.getContext().getString(R.string.sms_sensitivity_toast_fail));
                }
                return;
            }
            case 1: {
                // target is the SetWifiActivity whose wifi state receiver posted this task.
                // The label is refreshed with the current SSID only when the view exists.
                TextView wifiNameTv = ((SetWifiActivity) this.target).mWifiNameTv;
                if (wifiNameTv != null) {
                    wifiNameTv.setText(WifiUtils.getWifiSSID());
                }
                return;
            }
            case 2: {
                SmartArkSettingActivity activity = (SmartArkSettingActivity) this.target;
                // Works like action 0: the first run hides loading, marks detailRequested and
                // reports a server-connection failure, and later runs do nothing.
                if (!activity.detailRequested) {
                    activity.onHideLoading();
                    activity.detailRequested = true;
                    activity.onUpdateDeviceInfoFailure(WeApplication.getContext()
                            .getString(R.string.sever_connection_error));
                }
                return;
            }
            case 3: {
                SmartCreateCodeActivity activity = (SmartCreateCodeActivity) this.target;
                if (!activity.timeoutFlag) {
                    activity.timeoutFlag = true;
                    // One timeout covers two requests. While a password is being set, it reports
                    // through setPwdFailure. Otherwise it hides loading and shows a generic
                    // time-out dialog.
                    if (activity.waitingResult) {
                        activity.setPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    } else {
                        activity.onHideLoading();
                        new TipNoIconDialog(activity.activity)
                                .setTipText(activity.activity.getString(R.string.text_base_time_out)).show();
                    }
                }
                return;
            }
            // Actions 4, 16, 18, 19 and 20 only forward to the target's countdown or timeout
            // method, and no flag is checked here, so each run makes the call.
            case 4:
                ((SmartDropConnectActivity) this.target).updateCountdown();
                return;
            case 5: {
                // No handled flag is used, so every run hides loading and reports. pwdChanged
                // picks the delete-failure callback over the time-out dialog.
                SmartPwdDetailActivity activity = (SmartPwdDetailActivity) this.target;
                activity.onHideLoading();
                if (activity.pwdChanged) {
                    activity.onDeletedPwdFailure(activity.getString(R.string.sever_connection_error));
                } else {
                    new TipNoIconDialog(activity.activity)
                            .setTipText(activity.activity.getString(R.string.text_base_time_out)).show();
                }
                return;
            }
            case 6: {
                StationAlarmSlienceActivity activity = (StationAlarmSlienceActivity) this.target;
                // Hides loading and shows the save-failed toast, with nothing else reset here.
                activity.onHideLoading();
                ToastUtils.showShortToast(activity.getString(R.string.tip_saved_failed));
                return;
            }
            case 7: {
                WifiSmokeBluetoothSearchActivity activity = (WifiSmokeBluetoothSearchActivity) this.target;
                AppLog.d("\u53d1\u9001\u52a0\u5bc6\u6307\u4ee4...");
                // Security negotiation starts only if the Bluetooth client exists when the post
                // fires; a null client makes this action do nothing.
                if (activity.blufiClient != null) {
                    activity.blufiClient.negotiateSecurity();
                }
                return;
            }
            case 8: {
                // target is a SearchTimerTask, and the work runs on its activity. The serial
                // number is derived from the name of the found Bluetooth device.
                WifiSmokeBluetoothSearchActivity activity = ((SearchTimerTask) this.target).activity;
                activity.stationSn = DeviceStatusService.getDeviceSnBySmokeQrCode(activity.device.getName());
                // Strip the model prefix or separators from the serial number
                if (!DeviceTypes.isSmokeWiFi(activity.deviceType) && !DeviceTypes.isSBS50SmokeWiFi(activity.deviceType)) {
                    // For example, on an SC07 device "12-34" becomes "1234". For the remaining
                    // non-smoke types, every occurrence of the literal "XC04-WX-" is removed and
                    // nothing else changes.
                    if (DeviceTypes.isDeviceWifiSC07(activity.deviceType)) {
                        activity.stationSn = activity.stationSn.replace("-", "");
                    } else {
                        activity.stationSn = activity.stationSn.replace("XC04-WX-", "");
                    }
                } else {
                    activity.stationSn = activity.stationSn.replace("_", "");
                }
                // needReport is cleared before reporting, so the match event is sent once per
                // activity even if this task runs again.
                if (activity.needReport) {
                    activity.needReport = false;
                    EventReporter.INSTANCE.eventAppOptException("300112",
                            "\u84dd\u7259\u641c\u7d22\u5230\u5339\u914d\u7684\u8bbe\u5907: "
                                    + activity.deviceType + activity.stationSn);
                }
                // The order matters: loading shows, scanning stops, then the connect starts, and
                // the 10000 ms timeout is armed right after. The timeout runnable is stored on the
                // activity, which gives other code the reference needed to remove it from the
                // handler.
                activity.onShowLoading();
                activity.stopBleScan();
                activity.connectBlufi();
                activity.connectTimeoutTask = activity.new ConnectTimeoutTask();
                activity.handler.postDelayed(activity.connectTimeoutTask, 10000L);
                return;
            }
            // Actions 9 and 22 turn a timeout into an upgrade failure carrying the network
            // time-out text, on two different presenters.
            case 9:
                ((StationOtaPresenter) this.target)
                        .failOta(ResourceUtils.getStringById(R.string.hint_network_timeout));
                return;
            case 10: {
                // Hides the presenter's loading indicator, then reports a server-connection
                // failure for deleting a code on its view.
                BasePresenter presenter = (KeypadCodePresenterImpl) this.target;
                presenter.hideLoading();
                ((KeypadCodeView) presenter.getView())
                        .onDelCodeFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 11: {
                BasePresenter presenter = (KeyPadCodePresenter) this.target;
                presenter.hideLoading();
                ((KeypadCreateCodeView) presenter.getView())
                        .onCreateCodeFailure(WeApplication.getContext().getString(R.string.text_code_server_out));
                return;
            }
            case 12: {
                BasePresenter presenter = (AddDevicePresenter) this.target;
                // This action reports success rather than a timeout, and only while a view is
                // still attached.
                if (presenter.getView() != null) {
                    ((AddDeviceViewContract) presenter.getView()).onConnectMQTTSuccess();
                }
                return;
            }
            case 13: {
                SmokeSelfTestPresenter presenter = (SmokeSelfTestPresenter) this.target;
                AppLog.i("RF\u70df\u611f \u70df\u611f\u81ea\u68c0 \u8d85\u65f6...");
                // testStarted is cleared before onSmokeTestFailed, so the timeout is delivered once
                // and a later run of this action does nothing.
                if (presenter.testStarted) {
                    presenter.testStarted = false;
                    presenter.onSmokeTestFailed();
                }
                return;
            }
            case 14:
                ((FinishListener) this.target).onFinish();
                return;
            case 15: {
                FinishWithResultListener listener = (FinishWithResultListener) this.target;
                if (listener != null) {
                    // The static StationControlManager.controlConfigCache is read when run executes,
                    // not when the task was posted. A null listener is skipped.
                    listener.onFinish(StationControlManager.controlConfigCache);
                }
                return;
            }
            case 16:
                ((SBS50BluetoothConfigureActivity) this.target).tickCountDown();
                return;
            case 17: {
                SBS50BluetoothSearchActivity activity = (SBS50BluetoothSearchActivity) this.target;
                AppLog.d("\u53d1\u9001\u52a0\u5bc6\u6307\u4ee4...");
                if (activity.blufiClient != null) {
                    activity.blufiClient.negotiateSecurity();
                }
                return;
            }
            case 18:
                ((SBS50DeviceConnectActivity2) this.target).tickCountdown();
                return;
            case 19:
                ((SBS50DrivewayAlarmInstallGuide5Activity) this.target).onLoadingTimeout();
                return;
            case 20:
                ((DrivewayPresenter) this.target).failActivate(ResourceUtils.getStringById(R.string.hint_network_timeout));
                return;
            case 21: {
                ListenerSelfTestPresenter presenter = (ListenerSelfTestPresenter) this.target;
                AppLog.i("RF\u70df\u611f \u70df\u611f\u81ea\u68c0 \u8d85\u65f6...");
                if (presenter.testRunning) {
                    // Unlike action 13, testRunning is not cleared here. The timeout goes through
                    // the failure path as "-99".
                    presenter.onSelfTestFailed("-99");
                }
                return;
            }
            case 22:
                ((OtaUpdatePresenter) this.target)
                        .failOta(ResourceUtils.getStringById(R.string.hint_network_timeout));
                return;
            case 23: {
                BasePresenter presenter = (CreateStationPresenter) this.target;
                // Loading is hidden and the event "300202" is reported even with no view attached;
                // only the failure message needs a view.
                presenter.hideLoading();
                EventReporter.INSTANCE.eventAppOptException("300202",
                        "\u76d1\u542c\u57fa\u7ad9\u6ce8\u518c\u4fe1\u606f\u8d85\u65f6");
                if (presenter.getView() != null) {
                    ((StationCreateView) presenter.getView())
                            .onCreateStationFailure(WeApplication.getContext().getString(R.string.text_code_server_out));
                }
                return;
            }
            case 24: {
                TempHumidityDevicePresenter presenter = (TempHumidityDevicePresenter) this.target;
                // The first run reports the update failure, which sets ready again, and later runs
                // are ignored.
                if (!presenter.ready) {
                    presenter.notifySetDeviceInfoFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                }
                return;
            }
            case 25:
                // 130 scrolls to the bottom
                ((SecurityAlarmDelayActivity) this.target).binding.scrollView.fullScroll(130);
                return;
            case 26: {
                Activity activity = ((SecurityPayWebViewActivity.JavascriptBridge) this.target).getSecurityPayWebViewActivity();
                // target is the page's JavaScript bridge, and the activity it holds is finished if
                // there is one.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 27: {
                SecurityServiceActivity.SettingClickListener listener =
                        (SecurityServiceActivity.SettingClickListener) this.target;
                SecurityServiceActivity activity = listener.outer;
                // hasDevice becomes true as soon as any house entry lists at least one device. An
                // empty deviceList leaves it false.
                boolean hasDevice = false;
                for (int i = 0; i < activity.deviceList.size(); i++) {
                    if (((HouseAllDeviceBean) activity.deviceList.get(i)).getListDevicebean().size() > 0) {
                        hasDevice = true;
                        break;
                    }
                }
                ArrayList list = activity.houseNames;
                // The checks run in order. An empty but non-null houseNames shows the
                // learn-more tip, and a null list skips that check. Otherwise, if no house has
                // devices, a text tip is shown. For example, a houseNames of size 3 and
                // one house with 2 devices opens the selection screen.
                if (list != null && list.size() == 0) {
                    new TipDialog(activity.activity).setTipIconRes(R.drawable.icon_smart_mode_hint).setLearMoreText()
                            .setBackPressed(false).setOnTextClickListener(new SecurityServiceClickListener(listener, 2))
                            .show();
                } else if (!hasDevice) {
                    new TipNoIconTextLeftDialog(activity.activity)
                            .setTipText(activity.activity.getString(R.string.text_protection_plan_home)).show();
                } else {
                    Intent intent = new Intent(activity.activity, SecuritySelectDeviceActivity.class);
                    intent.putExtra("policeAddressBean", activity.policeAddress);
                    intent.putStringArrayListExtra("houseSelect", activity.houseIds);
                    intent.putExtra("serviceList", (Serializable) activity.serviceList);
                    intent.putExtra("position", activity.position);
                    // Request code 2 routes the selection back to SecurityServiceActivity's
                    // onActivityResult. The extras carry the address bean, selected houses,
                    // service list and position.
                    activity.startActivityForResult(intent, 2);
                }
                return;
            }
            case 28: {
                AccountSettingsActivity activity = (AccountSettingsActivity) this.target;
                // Uploads whatever pendingBitmap holds at the moment the task runs.
                activity.uploadUserPhoto(activity.pendingBitmap);
                return;
            }
            default:
                ((FeedbackActivity) this.target).onHideLoading();
                return;
        }
    }
}
