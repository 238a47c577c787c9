/*
 * Click handler for the add-device screen and its dialogs, with order choosing what each dialog
 * button does. Item clicks ask the presenter for the tapped item's child types. A category with
 * children replaces the list in place, while a leaf type is routed by its type string to the
 * matching add flow after checks on the account's stations, house and device limits. Station,
 * house and device data come from AccountDataStore, and most actions are calls back into the
 * activity, whose items, mode and adapter this class changes directly.
 */
package app.device.listener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.type.StationOTAStatus;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.device.content.DeviceCheckActivity;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.alarm3.LimitChecker;
import app.device.StationAddPresenterContract;
import app.house.StationRepository;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class AddDeviceClickListener implements OnRightTextClickListener, TipDialog.OnConfirmClickListener, OnRightClickListener, OnLeftClickListener, OnItemClickListener {

    public final AddDeviceActivity activity;
    public final int order;

    /**
     * order is fixed at construction and only read by the dialog callbacks; item clicks ignore it.
     */
    public AddDeviceClickListener(AddDeviceActivity activity, int order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StationAddPresenterContract api = activity.presenter;
        // The lookup keys on the item's type string; an empty result means the tapped item is a
        // leaf device rather than a category.
        List<AddDeviceItem> nextDevices = api.getNextLevelDevices(activity.items.get(position).getType());
        if (CheckUtils.isEmpty(nextDevices)) {
            switch (activity.items.get(position).getType()) {
                case "XH02-M":
                case "XP02S-MR":
                case "XC01-M":
                case "XS01-M":
                case "SAL51":
                case "SWS51":
                case "SDA51":
                case "SWL51":
                case "SSL51":
                case "SMA51":
                case "SPL51":
                case "SAL100":
                    // These types all go through the same startSbs50Add flow with the tapped
                    // position.
                    activity.startSbs50Add(position);
                    break;
                case "SC07-WX":
                    activity.openSmokeCreate(position, activity.getString(R.string.name_combination_sc07wx));
                    break;
                case "XS03-WX":
                    activity.openSmokeCreate(position, activity.getString(R.string.name_smoke_sensor));
                    break;
                case "XC04-WX":
                    activity.openSmokeCreate(position, activity.getString(R.string.name_co_detector_xc04wx));
                    break;
                case "SSC0A":
                    // ipcAddType records which of the two types the later house and Bluetooth
                    // checks continue with.
                    activity.ipcAddType = "SSC0A";
                    activity.checkHouseAndBluetooth();
                    break;
                case "SSC0B":
                    activity.ipcAddType = "SSC0B";
                    activity.checkHouseAndBluetooth();
                    break;
                case "STH51":

                    // Counts existing temperature-humidity devices across every master station;
                    // when there are no stations the list stays null rather than empty, and that
                    // null is what LimitChecker receives.
                    List<BaseStationBean> stations = AccountDataStore.getInstance().getMasterList();
                    ArrayList<DeviceBean> sbs50TempHumiditys = null;
                    if (!CheckUtils.isEmpty(stations)) {
                        sbs50TempHumiditys = new ArrayList<>();
                        for (BaseStationBean master : stations) {
                            if (!CheckUtils.isEmpty(master.getDevices())) {
                                for (int i = 0; i < master.getDevices().size(); i++) {
                                    if (DeviceTypes.isSbs50TempHumidity(master.getDevices().get(i).getDeviceType())) {
                                        sbs50TempHumiditys.add(master.getDevices().get(i));
                                    }
                                }
                            }
                        }
                    }
                    // At the limit the add stops: if there is a station, an over_limit event
                    // tagged with the first station's serial is reported, and a tip is shown
                    // instead of starting the add.
                    if (LimitChecker.isLimitTempHumidityDevice(sbs50TempHumiditys)) {
                        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                        if (CheckUtils.isNotEmpty(stationList)) {
                            BaseStationBean station = stationList.get(0);
                            // The reported detail string is fixed text, not the counted number.
                            EventReporter.INSTANCE.eventDeviceAddExceptionStatus("SBS50" + station.getStationSn(), "STH51", "over_limit", "subDevCount:10");
                        }
                        activity.showLimitTip(activity.getString(R.string.text_thermometer_hygrometer_number_10));
                        return;
                    } else {
                        activity.startSbs50Add(position);
                    }
                    break;
                case "SKF01":
                case "SMS01":
                case "SES01":
                case "XS03-iWX":
                    // Only remote-control types get the limit check, and only the first station's
                    // devices are counted; the other listed types skip straight to the house
                    // check.
                    if (DeviceTypes.isRemoteControl(activity.items.get(position).getType())) {
                        ArrayList<DeviceBean> sbs50Remotes = null;
                        List<BaseStationBean> stations1 = AccountDataStore.getInstance().getStationList();
                        if (!CheckUtils.isEmpty(stations1)) {
                            sbs50Remotes = new ArrayList<>();
                            for (DeviceBean device : stations1.get(0).getDevices()) {
                                if (DeviceTypes.isRemoteControl(device.getDeviceType())) {
                                    sbs50Remotes.add(device);
                                }
                            }
                        }
                        if (LimitChecker.isLimitRemoteControl(sbs50Remotes)) {
                            List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                            if (CheckUtils.isNotEmpty(stationList)) {
                                BaseStationBean station = stationList.get(0);
                                EventReporter.INSTANCE.eventDeviceAddExceptionStatus("SBS50" + station.getStationSn(), "SKF01", "over_limit", "subDevCount:6");
                            }
                            activity.showLimitTip(activity.getString(R.string.tip_limit_remote));
                            return;
                        }
                    }
                    // With no current house or no house id, the user is offered to add an SBS10
                    // station and the click ends here.
                    if (AccountDataStore.getInstance().getCurrentHouse() == null || CheckUtils.isEmpty(AccountDataStore.getInstance().getCurrentHouseId())) {
                        // The message names the SBS10 model, and the dialog carries that type and
                        // icon along with the tapped position.
                        String message = ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, activity.getString(R.string.text_model_sbs10));
                        activity.showAddStationDialog(message, "SBS10", R.drawable.icon_add_device_two_sbs10, position);
                        return;
                    }
                    List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                    // An empty station list takes the same add-station path.
                    if (CheckUtils.isEmpty(stationList)) {
                        String message = ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, activity.getString(R.string.text_model_sbs10));
                        activity.showAddStationDialog(message, "SBS10", R.drawable.icon_add_device_two_sbs10, position);
                    } else {
                        BaseStationBean stationBean = stationList.get(0);
                        // Only the first station is considered; an SBS50 in that slot is treated
                        // like having no station, so the same add-station dialog appears.
                        if (DeviceTypes.isSBS50Station(stationBean.getDeviceType())) {
                            // 如果是SBS50作为基站 仍然提示NoBaseStation
                            String message = ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, activity.getString(R.string.text_model_sbs10));
                            activity.showAddStationDialog(message, "SBS10", R.drawable.icon_add_device_two_sbs10, position);
                        } else if (stationBean.getOnLine() == 0) {
                            ToastUtils.showShortToast(activity.getString(R.string.text_base_station_offline));
                        } else if (DeviceTypes.isSmokeRF(activity.items.get(position).getType())) {
                            BaseStationBean station = stationList.get(0);
                            // 基站SN的第3-4位为十六进制版本号
                            int sw = Integer.parseInt(station.getStationSn().substring(2, 4), 16);
                            int minSw = Integer.parseInt("1B", 16); // 0x1B版本 最低
                            AppLog.d("RF烟感 检查基站版本 当前: " + sw + " ,最低限制: " + minSw);
                            if (sw < minSw) {
                                // Loading stays up until StationInfoCallback hides it on either
                                // result of the shadow query.
                                activity.onShowLoading();
                                // 基站版本过低 重新获取一下基站影子判断版本是否过低
                                StationRepository stationInfoRepository = new StationRepository();
                                stationInfoRepository.queryStationInfo(station.getStationSn(), new StationInfoCallback(activity, stationInfoRepository, station, position));
                            } else {
                                activity.openDeviceInstall(activity.items.get(position)); // 直接跳转
                            }
                        } else if (DeviceTypes.isRemoteControl(activity.items.get(position).getType())) {
                            // 跳转遥控器界面
                            Intent intent = new Intent(activity.mContext, DeviceCheckActivity.class);
                            intent.putExtra("device_name", activity.items.get(position).getName());
                            intent.putExtra("device_type", activity.items.get(position).getType());
                            if (stationList.size() > 0) {
                                BaseStationBean station = stationList.get(0);
                                intent.putExtra("station_bean", station);
                            }
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);

                        } else {
                            activity.openDeviceInstall(activity.items.get(position)); // 直接跳转
                        }

                    }
                    break;
                // Station items open their own check screens; only the SBS50 screen is passed the
                // position.
                case "SBS10":
                    activity.openSbs10Check();
                    break;
                case "SBS50":
                    activity.openSbs50Check(position);
                    break;
                default:
                    break;
            }
        } else {
            // A category with children still goes through the station check when it is the
            // level-one security group: with no station the user is offered to add one, and an
            // SBS50 first station shows the only-one-station tip instead of opening the group.
            if ("level_one_security".equals(activity.items.get(position).getType())) {
                List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                if (CheckUtils.isEmpty(stationList)) {
                    String message = ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, activity.getString(R.string.text_model_sbs10));
                    activity.showAddStationDialog(message, "SBS10", R.drawable.icon_add_device_two_sbs10, position);
                    return;
                } else {
                    if (DeviceTypes.isSBS50Station(stationList.get(0).getDeviceType())) {
                        //如果是SBS50作为基站 提示不能添加安全设备
                        activity.showFailureTip(activity.getOnlyOneStationTip(stationList.get(0)));
                        return;
                    }
                }
            }
            // Switches to the child list: mode is set to 1, the continue and finish buttons are
            // hidden, and the shared items list is refilled in place before the adapter is told to
            // redraw.
            activity.mode = 1;
            activity.tvContinueAddDevice.setVisibility(View.GONE);
            activity.tvFinish.setVisibility(View.GONE);
            activity.items.clear();
            activity.items.addAll(nextDevices);
            activity.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfirmClick() {
        // order 1 just finishes; every other order first sets RESULT_OK so the starting activity
        // receives a successful result.
        switch (order) {
            default:
                Activity impl = activity;
                impl.setResult(Activity.RESULT_OK);
                impl.finish();
                break;

            case 1:
                activity.finish();
                break;
        }
    }

    @Override
    public void onLeftClick() {
        // Every order finishes the activity, for example order 11 from the location-services
        // dialog.
        switch (order) {
            case 0:
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onRightClick() {
        // order 0 and any unlisted order, such as 10, open the system location settings with
        // request code 305, so the outcome returns through the activity's result handling.
        switch (order) {
            case 0:
            default:
                AddDeviceActivity impl = activity;
                {
                    // 跳转打开定位服务界面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    impl.startActivityForResult(intent, 305);
                }
                break;

            case 2:
                impl = activity;
                {

                    // From API 31, enabling Bluetooth needs BLUETOOTH_CONNECT, so without it the
                    // click does nothing; older versions request directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (PermissionUtils.hasPermission(impl.mContext, Manifest.permission.BLUETOOTH_CONNECT)) {
                            impl.requestEnableBluetooth();
                        }
                    } else {
                        impl.requestEnableBluetooth();
                    }
                }
                break;

            // Orders 6 and 8 both open app settings, the first through the Bluetooth-specific
            // variant.
            case 6:
                activity.startAppSettingByBluetooth();
                break;

            case 8:
                activity.startAppSettingActivity();
                break;
        }
    }

    @Override
    public void onRightClick(String status) {
        AddDeviceActivity impl = activity;
        {
            // The OTA dialog is dismissed and its reference cleared before the outcome dialog is
            // shown; it must be non-null here or dismiss() throws.
            impl.mOtaDialog.dismiss();
            impl.mOtaDialog = null;

            // Success shows a result dialog with the upgrade-success texts; timeout and every
            // other status both show the same failure dialog.
            if (StationOTAStatus.isSuccess(status)) {
                new OTAResultDialog(impl.mContext)
                        .setTipIconRes(R.drawable.tip_update_top_success)
                        .setStatusText(impl.getString(R.string.tip_update_success))
                        .setTipText(impl.getString(R.string.test_upgrade_firmware_success))
                        .show();
            } else if (StationOTAStatus.isTimeOut(status)) {
                impl.showOtaFailedDialog();
            } else {
                impl.showOtaFailedDialog();
            }
        }
    }

}
