/*
 * Reacts to the eight-character serial entered in the manual input view and routes it to the
 * matching creation screen. onChange first hides the error text, then branches on the device
 * number taken from the serial. Number "10" goes through the batch/flow compatibility check and a
 * one-station check before BaseStationCreateActivity opens in Bluetooth mode. Any other number
 * needs a stored station and opens RemoteCreateActivity for "SKF01" or DeviceCreateActivity
 * otherwise. Station and house data come from the shared AccountDataStore singleton, and a second
 * instance of this class confirms the incompatible-device dialog.
 */
package app.bluetooth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.scan.content.InputDeviceSnActivity;
import com.evvera.iot.module.setting.device.content.BaseStationCreateActivity;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;
import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.view.Verify8CodeView;
import com.xsense.security.R;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.blufi.DeviceStatusService;
import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * Holds only the owning activity, so the same class can act as the code view's change listener and
 * as a dialog confirm listener.
 */
public final class InputSnListener implements Verify8CodeView.OnChangeListener, TipDialog.OnConfirmClickListener {
    public final InputDeviceSnActivity activity;
    public InputSnListener(InputDeviceSnActivity activity) { this.activity = activity; }
    @Override
    public void onChange(String deviceSn) {
        // Clearing the error first hides an earlier invalid-serial message on every edit, even
        // while the input is still incomplete.
        activity.mErrorTipTv.setVisibility(View.GONE);
        // Partial input is ignored: a seven-character value returns here without any tip, and only
        // a full eight-character serial is checked.
        if (deviceSn == null || deviceSn.length() != 8) {
            return;
        }
        if (DeviceStatusService.isDeviceSn(deviceSn)) {
            String deviceNumber = DeviceStatusService.getDeviceNumberStrBySn(deviceSn);
            //只有是基站设备才走配网流程
            if ("10".equals(deviceNumber)) {
                //扫描到的设备为"SBS10"时:判断固件序列号的批次和流水号，批次为0且流水号小于最小流水号时提示"该设备未兼容，暂时无法使用"
                int batchNumber = DeviceStatusService.getPiCiNumberBySn(deviceSn);
                // A batch value flagged by isErrorCode is treated as an invalid serial, so the
                // flow check and all later steps are skipped.
                if (DeviceStatusService.isErrorCode(batchNumber)) {
                    activity.showInvalidSnTip();
                    return;
                }
                int flowNumber = DeviceStatusService.getLiuShuiNumberBySn(deviceSn);
                if (DeviceStatusService.isErrorCode(flowNumber)) {
                    activity.showInvalidSnTip();
                    return;
                }
                int minFlowNumber = DeviceStatusService.getMinLiuShuiNumber();
                // Only batch 0 is limited: with batchNumber 0, flowNumber 5 and a minimum of 10
                // the dialog opens, while with batchNumber 1 any flowNumber passes.
                if (batchNumber == 0 && flowNumber < minFlowNumber) {
                    // The dialog can't be dismissed with back, so the user must confirm, which
                    // runs onConfirmClick on the new listener.
                    new TipDialog(activity.activity).setTipText(activity.getString(R.string.tip_incompatible_device))
                            .setTipIconRes(R.drawable.icon_incompatible_device).setBackPressed(false)
                            .setOnConfirmClickListener(new InputSnListener(activity)).show();
                    return;
                }
                //判断如果房屋列表中存在基站SBS10则不允许再配网基站
                List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                // Any station already stored blocks adding this one, and the tip names the type of
                // the first stored station.
                if (!CheckUtils.isEmpty(stationList)) {
                    //只允许配网一个基站
                    activity.showTipDialog(ResourceUtils.formatByStringId(R.string.tip_only_one_basestation, stationList.get(0).getDeviceType()),
                            R.drawable.icon_smart_add_pwd_result_failure);
                    return;
                }
                AddDeviceItem addDeviceItem = AddDeviceItem.getAddDeviceItem(deviceNumber);
                //判断添加的设备类型是否有效
                if (addDeviceItem == null) {
                    activity.showTipDialog(activity.getString(R.string.tip_invalid_sn), R.drawable.icon_tip_error);
                    return;
                }
                // The serial goes under the station_sn key here, unlike the device_sn key used for
                // other devices, and is_bluetooth_mode is set to true.
                Intent intent = new Intent(activity.activity, BaseStationCreateActivity.class);
                intent.putExtra("device_name", addDeviceItem.getName());
                intent.putExtra("device_type", addDeviceItem.getType());
                intent.putExtra("station_sn", deviceSn);
                intent.putExtra("is_bluetooth_mode", true);
                activity.startActivity(intent);
            } else {
                //房屋中没有基站时不允许配网其他设备
                List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                // Other devices need a station to join; with none stored, the user is asked to add
                // one first and nothing opens.
                if (CheckUtils.isEmpty(stationList)) {
                    //房屋中没有基站，不允许配网其他设备
                    activity.showTipDialog(activity.getString(R.string.tip_please_add_station), R.drawable.icon_not_base_station);
                    return;
                }
                AddDeviceItem addDeviceItem = AddDeviceItem.getAddDeviceItem(deviceNumber);
                //判断添加的设备类型是否有效
                if (addDeviceItem == null) {
                    activity.showTipDialog(activity.getString(R.string.tip_invalid_sn), R.drawable.icon_tip_error);
                    return;
                }
                //判断添加的是否为遥控器
                else if ("SKF01".equals(addDeviceItem.getType())) {
                    //遥控器需要走另一个创建UI
                    List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
                    HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
                    // The station list is read again here; if it is empty or no current house is
                    // set, this branch ends without opening a screen or showing a tip.
                    if (!CheckUtils.isEmpty(stations) && house != null) {
                        Intent intent = new Intent(activity.activity, RemoteCreateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("device_type", "SKF01");
                        // The remote is created against the first stored station, converted to a
                        // DeviceBean.
                        bundle.putSerializable("device_bean", DeviceBean.convertDevice(stations.get(0)));
                        bundle.putSerializable("house_bean", house);
                        bundle.putString("from_type", "from_scan");
                        bundle.putString("device_sn", deviceSn);
                        intent.putExtras(bundle);
                        // Started for a result with request code 66, so the outcome comes back to
                        // the owning activity under that code.
                        activity.startActivityForResult(intent, 66);
                    }
                } else {
                    //其他设备走普通的添加设备流程
                    Intent intent = new Intent(activity.activity, DeviceCreateActivity.class);
                    intent.putExtra("device_name", addDeviceItem.getName());
                    intent.putExtra("device_type", addDeviceItem.getType());
                    intent.putExtra("device_sn", deviceSn);
                    activity.startActivity(intent);
                }
            }
        } else {
            // Serials rejected by isDeviceSn only show the invalid-SN tip, and no screen opens.
            activity.showInvalidSnTip();
        }
    }

    @Override
    public void onConfirmClick() { activity.startActivity(new Intent(activity.activity, MainActivity.class)); activity.finish(); }
}
