/*
 * Handles the serial read by scanning or typed on the scan screen, and the confirm of its tip
 * dialogs. onChange stores every full eight-character serial in stationSn and then picks a path by
 * the activity's boolFlag. When boolFlag is set, it only checks that the serial matches the
 * expected deviceType and finishes with result code 99, carrying device_sn or
 * device_scan_tip_error. Otherwise it validates the serial and, for SBS10 station types, applies
 * the batch/flow compatibility check before handing over to onSnInputComplete. The mode field
 * picks what a dialog confirm does.
 */
package app.bluetooth.ui;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.scan.content.InputDeviceSnByScanActivity;
import com.evvera.iot.view.Verify8CodeView;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.account.DeviceTypes;
import app.blufi.DeviceStatusService;
import app.log.AppLog;
import app.util.ResourceUtils;

public final class ScanSnResultListener implements TipDialog.OnConfirmClickListener, Verify8CodeView.OnChangeListener {
    public final int mode;
    public final InputDeviceSnByScanActivity activity;
    public ScanSnResultListener(InputDeviceSnByScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        // Mode 0 only closes the screen; any other mode, such as the 2 given to the
        // incompatible-device dialog, opens MainActivity first.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity.activity, MainActivity.class));
                activity.finish();
                break;
        }
    }

    @Override
    public void onChange(String deviceSn) {
        activity.mErrorTipTv.setVisibility(View.GONE);
        if (deviceSn == null || deviceSn.length() != 8) {
            return;
        }
        // Stored before any validation, so stationSn holds the latest full serial even when that
        // serial is later rejected.
        activity.stationSn = deviceSn;
        if (activity.boolFlag) {
            //只需判断设备型号是否一致
            if (DeviceStatusService.isDeviceSn(deviceSn)) {
                String deviceNumber = DeviceStatusService.getDeviceNumberStrBySn(deviceSn);
                // Both a model mismatch and a serial failing isDeviceSn return code 99 with the
                // same device_scan_tip_error text; only a match returns device_sn.
                if (DeviceStatusService.isDeviceMatch(activity.deviceType, deviceNumber)) {
                    Intent intent = new Intent();
                    intent.putExtra("device_sn", deviceSn);
                    activity.setResult(99, intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("device_scan_tip_error", ResourceUtils.formatByStringId(R.string.text_device_model_different, activity.deviceType));
                    activity.setResult(99, intent);
                    activity.finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("device_scan_tip_error", ResourceUtils.formatByStringId(R.string.text_device_model_different, activity.deviceType));
                activity.setResult(99, intent);
                activity.finish();
            }
        } else {
            if (DeviceStatusService.isDeviceSn(deviceSn)) {
                // Logs the serial and the current house as Gson JSON before routing.
                AppLog.d(android.support.v4.media.a_2.x("当前房屋信息:deviceSn", deviceSn, "...")
                        .append(new Gson().toJson(AccountDataStore.getInstance().getCurrentHouse())).toString());
                String deviceNumber = DeviceStatusService.getDeviceNumberStrBySn(deviceSn);
                // Only SBS10 station types require a "10" serial; for other device types, any
                // serial accepted by isDeviceSn goes straight to onSnInputComplete.
                if (DeviceTypes.isSBS10Station(activity.deviceType)) {
                    if ("10".equals(deviceNumber)) {
                        //扫描到的设备为"SBS10"时:判断固件序列号的批次和流水号，批次为0且流水号小于最小流水号时提示"该设备未兼容，暂时无法使用"
                        int batchNumber = DeviceStatusService.getPiCiNumberBySn(deviceSn);
                        if (DeviceStatusService.isErrorCode(batchNumber)) {
                            activity.showErrorTip(activity.getString(R.string.tip_invalid_sn));
                            return;
                        }
                        int flowNumber = DeviceStatusService.getLiuShuiNumberBySn(deviceSn);
                        if (DeviceStatusService.isErrorCode(flowNumber)) {
                            activity.showErrorTip(activity.getString(R.string.tip_invalid_sn));
                            return;
                        }
                        int minFlowNumber = DeviceStatusService.getMinLiuShuiNumber();
                        // Same rule as manual entry: batch 0 with a flow number below the minimum,
                        // for example 0 and 3 against 10, shows the non-dismissable dialog whose
                        // confirm uses mode 2.
                        if (batchNumber == 0 && flowNumber < minFlowNumber) {
                            new TipDialog(activity.activity).setTipText(activity.getString(R.string.tip_incompatible_device))
                                    .setTipIconRes(R.drawable.icon_incompatible_device).setBackPressed(false)
                                    .setOnConfirmClickListener(new ScanSnResultListener(activity, 2)).show();
                        } else {
                            activity.onSnInputComplete(deviceSn);
                        }
                    } else {
                        //必须扫描基站才能配网
                        activity.showRemoveDialog(activity.getString(R.string.tip_scan_base_station_qr_code));
                    }
                } else {
                    activity.onSnInputComplete(deviceSn);
                }
            } else {
                // An invalid serial shows an inline error tip and leaves the screen open for
                // another entry.
                activity.showErrorTip(activity.getString(R.string.tip_invalid_sn));
            }
        }
    }
}
