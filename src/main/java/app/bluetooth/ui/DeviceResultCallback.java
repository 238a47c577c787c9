/*
 * Receives a device-registration result and routes it by kind, which also fixes the type target
 * must have. Kind 0 expects SmokeConfigureActivity, kind 1 expects DeviceConnectActivity2, and any
 * other kind expects AddDevicePresenter. A mismatched pair fails with ClassCastException, and data
 * is cast to DeviceResult in every branch.
 */
package app.bluetooth.ui;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.scan.content.SmokeConfigureActivity;
import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;
import com.xsense.security.R;

import app.alarm.callback.DispatchRunnable;
import app.callback.ResultCallbackB;
import app.device.AddDevicePresenter;
import app.device.AddDeviceViewContract;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;

public final class DeviceResultCallback implements ResultCallbackB {
    public final int kind;
    public final Object target;
    public DeviceResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object data) {
        switch (kind) {
            case 0:
                SmokeConfigureActivity that = (SmokeConfigureActivity) target;
                DeviceResult deviceResult = (DeviceResult) data;
                AppLog.d("测试MQTT WiFi烟感页面收到注册设备消息..");
                // Results for other stations are ignored; only a matching station SN creates the
                // station and sets the configurator's created flag.
                if (deviceResult != null && TextUtils.equals(that.stationSn, deviceResult.getStationSN())) {
                    that.createStation2(deviceResult.getStationSN());
                    //告诉蓝牙模块已经注册设备成功
                    if (that.configurator != null) {
                        that.configurator.setCreatedDevice(true);
                    }
                }
                break;
            case 1:
                DeviceConnectActivity2 t = (DeviceConnectActivity2) target;
                DeviceResult result = (DeviceResult) data;
                //判断activity是否正在结束
                if (!t.isFinishing() && !t.connectFinished) {
                    if (result == null) {
                        t.onCreateDeviceFailure("parse error.");
                    } else if (TextUtils.equals(t.deviceType, result.getType())) {
                        final String stationSN = result.getDeviceSN();
                        try {
                            if (!t.isFinishing()) {
                                // A device SN other than the expected one stops the countdown and
                                // shows a non-dismissable mismatch dialog, confirmed through
                                // CallbackDispatcher mode 24.
                                if (!TextUtils.equals(t.deviceSn, stationSN)) {
                                    t.countdownSeconds = 0;
                                    new TipNoIconDialog(t.activity).setBackPressed(false)
                                            .setTipText(t.getString(R.string.tip_failed_sn_no_match))
                                            .setConfirmText(t.getString(R.string.text_ok))
                                            .setOnConfirmClickListener(new CallbackDispatcher(t, 24)).show();
                                } else {
                                    // On a match the countdown restarts at 60, and a
                                    // DispatchRunnable in mode 7 is posted one second later with
                                    // the registered SN; exceptions here are only printed.
                                    t.serverFailed = true;
                                    t.countdownSeconds = 60;
                                    t.handler.postDelayed(new DispatchRunnable(t, stationSN, 7), 1000);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                BasePresenter mPresenter = (AddDevicePresenter) target;
                DeviceResult deviceResult0 = (DeviceResult) data;
                // The view is updated only while the presenter is not cancelled and still has a
                // view attached.
                if (!mPresenter.isCancel() && mPresenter.getView() != null) {
                    ((AddDeviceViewContract) mPresenter.getView()).onReceiveAddDeviceUp(deviceResult0);
                }
                break;
        }
    }
}
