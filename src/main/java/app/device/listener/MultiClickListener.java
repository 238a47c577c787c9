/*
 * Routes callbacks from lists, dialogs, title bars, MQTT shadow topics, a finish-with-result hook
 * and an Rx source to one screen or presenter, chosen by the target object and an integer kind.
 * Each callback switches on kind, casts target to the matching activity, dialog or presenter and
 * then reads or changes that object's public fields directly. Because every switch ends in a
 * default branch that casts unconditionally, the creator must pair each kind with the exact target
 * type that the callback expects. An unlisted kind with any other target throws
 * ClassCastException. Several callbacks ignore kind entirely and always cast to a single type.
 */
package app.device.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.SwitchDisarmEvent;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.bean.item.RoomLabelItem;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.SmartModifyModeHintDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.scan.content.SmokeConfigureActivity;
import com.evvera.iot.module.setting.device.content.SBS50ListenerSpokenLocalActivity;
import com.evvera.iot.module.setting.device.content.SBS50ListenerTestActivity;
import com.evvera.iot.module.setting.device.content.SmartDropConnectActivity;
import com.evvera.iot.module.setting.device.content.SmartDropCreateActivity;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.evvera.iot.module.setting.device.content.SmokeTestActivity;
import com.evvera.iot.module.setting.device.content.StationInfoActivity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.module.setting.house.content.RegionActivity;
import com.evvera.iot.module.setting.room.content.RoomCheckActivity;
import com.evvera.iot.module.setting.room.content.RoomCreateActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectSAL100Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothConfigureActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothTipActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide3Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide6Activity;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.ui.adapter.CountryAdapter;
import app.country.CountryListPresenter;
import app.device.ControlResultConsumer;
import app.device.DeviceInfoPresenter;
import app.device.SubDeviceInfoPresenter;
import app.device.DeviceSettingView;
import app.device.SmartDoorPresenter;
import app.device.DeviceDetailView;
import app.device.SmokeDevicePresenter;
import app.device.StationOtaPresenter;
import app.device.StationSettingPresenter;
import app.device.StationSubscribeRetryTask;
import app.house.CountryHelper;
import app.log.AppLog;
import app.device.mqtt.TopicSubscriber;
import app.mvp.FinishWithResultListener;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.DeviceControlApi;
import app.device.station.WifiUtils;
import app.device.sync.CallbackDispatcher;
import app.device.sync.ResponseHandler;
import app.util.CheckUtils;
import app.util.NetworkUtils;

/**
 * Shared listener: {@link #kind} selects which target type and which action each callback uses.
 */
public final class MultiClickListener
        implements OnItemClickListener,
                   OnRightClickListener,
                   OnLeftClickListener,
                   TipDialog.OnConfirmClickListener,
                   FinishWithResultListener,
                   TopicSubscriber.DeviceShadowListener,
                   TopicSubscriber.SmartCodeListener,
                   TopicSubscriber.StationShadowListener,
                   CountryAdapter.OnItemClickListener2,
                   ObservableOnSubscribe {

    /**
     * Object whose fields and methods each callback works on; its runtime type must match what the
     * chosen kind casts to.
     */
    public final Object target;
    /**
     * Selector read by the switch in every kind-aware callback; one instance serves one role only.
     */
    public final int kind;
    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Adapter row tap; position indexes the target's own backing list, not the adapter's data, so
     * the two lists must stay in the same order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                SBS50ListenerSpokenLocalActivity spokenLocalActivity = (SBS50ListenerSpokenLocalActivity) target;
                Intent intent = new Intent();
                intent.putExtra("room_name", spokenLocalActivity.roomList.get(position).getRoomName());
                intent.putExtra("room_id", spokenLocalActivity.roomList.get(position).getRoomId());
                // Returns the tapped room to the caller with result code 99, which the caller must
                // check instead of RESULT_OK.
                spokenLocalActivity.setResult(99, intent);
                spokenLocalActivity.finish();
                break;
            case 5:
                SmokeCreateActivity activity = (SmokeCreateActivity) target;
                // Item type 1 rows do nothing when tapped; type 3 is the entry that opens the full
                // room picker, and any other type selects that room directly.
                if (((MultipleItem) activity.roomItems.get(position)).getItemType() == 1) {
                    break;
                }
                if (((MultipleItem) activity.roomItems.get(position)).getItemType() == 3) {
                    // The room cap is 50: with 50 or more rooms a limit tip is shown, while with
                    // 49 the picker opens for result code 55 with the current house and room
                    // preselected.
                    if (!CheckUtils.isEmpty(activity.rooms) && activity.rooms.size() >= 50) {
                        new TipDialog(activity.activity).setTipText(activity.getString(R.string.tip_limit_home_rooms)).setTipIconRes(R.drawable.tip_limit_exceeded).show();
                    } else {
                        Intent intent1 = new Intent(activity.activity, RoomSelectActivity.class);
                        intent1.putExtra("house_id", activity.houseId);
                        intent1.putExtra("room_id", activity.roomId);
                        intent1.putExtra("add_device_room_select", true);
                        activity.startActivityForResult(intent1, 55);
                    }
                } else {
                    // The popup closes on every room tap, but the label and roomId change only
                    // when the tapped name differs from the one already shown.
                    activity.roomPopupWindow.dismiss();
                    if (!TextUtils.equals(activity.mRoomNameTv.getText().toString(), ((MultipleItem) activity.roomItems.get(position)).getRoomBean().getRoomName())) {
                        activity.mRoomNameTv.setText(((MultipleItem) activity.roomItems.get(position)).getRoomBean().getRoomName());
                        activity.roomId = ((MultipleItem) activity.roomItems.get(position)).getRoomBean().getRoomId();
                    }
                }
                break;
            case 14:
                HouseCreateActivity houseCreateActivity = (HouseCreateActivity) target;
                ((RoomLabelItem) houseCreateActivity.roomLabels.get(position)).setSelect(!((RoomLabelItem) houseCreateActivity.roomLabels.get(position)).isSelect());
                adapter.notifyItemChanged(position);
                houseCreateActivity.updateCreateButton();
                break;
            case 18:
                RoomCheckActivity roomCheckActivity = (RoomCheckActivity) target;
                // 更新房间选择状态，置反即可
                for (int i = 0; i < roomCheckActivity.roomBeans.size(); i++) {
                    if (position == i) {
                        ((RoomBean) roomCheckActivity.roomBeans.get(i)).setSelect(!((RoomBean) roomCheckActivity.roomBeans.get(i)).isSelect());
                        break;
                    }

                }

                // 判断是否有选中的房间
                boolean isNoSelected = false;
                // The flag becomes true as soon as any room is selected, so Save is enabled
                // exactly when at least one room is checked.
                for (int i = 0; i < roomCheckActivity.roomBeans.size(); i++) {
                    if (((RoomBean) roomCheckActivity.roomBeans.get(i)).isSelect()) {
                        isNoSelected = true;
                        break;
                    }
                }

                roomCheckActivity.mSaveTv.setEnabled(isNoSelected);

                roomCheckActivity.updateRoomList();
                break;
            case 19:
                RoomCreateActivity roomCreateActivity = (RoomCreateActivity) target;
                roomCreateActivity.mEnterNameEt.setText(((RoomLabelItem) roomCreateActivity.labelItems.get(position)).getName());
                // 设置选中
                roomCreateActivity.mEnterNameEt.setSelection(roomCreateActivity.mEnterNameEt.getText().toString().length());
                break;
            case 20:
                RoomSelectActivity roomSelectActivity = (RoomSelectActivity) target;
                roomSelectActivity.roomId = roomSelectActivity.roomList.get(position).getRoomId();
                roomSelectActivity.roomName = roomSelectActivity.roomList.get(position).getRoomName();

                // Single selection: the tapped row is marked and every other row is cleared.
                for (int i = 0; i < roomSelectActivity.roomList.size(); i++) {
                    if (position == i) {
                        roomSelectActivity.roomList.get(i).setSelect(true);
                    } else {
                        roomSelectActivity.roomList.get(i).setSelect(false);
                    }
                }
                // The screen closes only when the choice is new or empty; tapping the room it
                // opened with just updates the marks and leaves the screen open.
                if (TextUtils.isEmpty(roomSelectActivity.roomId) || !roomSelectActivity.roomId.equals(roomSelectActivity.initialRoomId)) {
                    roomSelectActivity.refreshRoomList();
                    roomSelectActivity.finishWithSelection();
                }
                break;
            default:
                RoomSelectSAL100Activity roomSelectSAL100Activity = (RoomSelectSAL100Activity) target;
                roomSelectSAL100Activity.roomId = roomSelectSAL100Activity.roomList.get(position).getRoomId();
                roomSelectSAL100Activity.roomName = roomSelectSAL100Activity.roomList.get(position).getRoomName();

                for (int i = 0; i < roomSelectSAL100Activity.roomList.size(); i++) {
                    if (position == i) {
                        roomSelectSAL100Activity.roomList.get(i).setSelect(true);
                    } else {
                        roomSelectSAL100Activity.roomList.get(i).setSelect(false);
                    }
                }

                if (TextUtils.isEmpty(roomSelectSAL100Activity.roomId) || !roomSelectSAL100Activity.roomId.equals(roomSelectSAL100Activity.initialRoomId)) {
                    roomSelectSAL100Activity.refreshRoomList();
                    // Unlike the plain room picker, this variant stays open and selects the room
                    // by name after a change.
                    roomSelectSAL100Activity.selectRoomByName(roomSelectSAL100Activity.roomName);
                }
                break;
        }
    }

    /**
     * Title-bar right button; the meaning of the button depends on kind, from closing the screen
     * to disarming or submitting Wi-Fi details.
     */
    @Override
    public void onRightClick() {
        switch (kind) {
            case 1:
                SBS50ListenerTestActivity listenerTestActivity = (SBS50ListenerTestActivity) target;
                listenerTestActivity.finish();
                break;
            case 3:
                SmartDropConnectActivity connectActivity = (SmartDropConnectActivity) target;
                connectActivity.finish();
                break;
            case 6:
                SmokeTestActivity test = (SmokeTestActivity) target;
                test.finish();
                break;
            case 7:
                // 停止布防
                EventBus.getDefault().post(new SwitchDisarmEvent("Disarmed"));
                break;
            case 23:
                SBS50BluetoothSetWifiActivity wifiActivity = (SBS50BluetoothSetWifiActivity) target;
                // Does nothing until both the network name and the password are non-empty.
                if (CheckUtils.isEmpty(wifiActivity.mWifiNameTv.getText()) || CheckUtils.isEmpty(wifiActivity.mPasswordEt.getText())) {
                    break;
                }
                // The resumed flag is set before the next screen starts, so a second tap while the
                // flag is set returns early and cannot launch the configuration twice.
                if (wifiActivity.resumed) {
                    return;
                }

                wifiActivity.resumed = true;

                String wifiSSID = wifiActivity.mWifiNameTv.getText().toString();
                // Only the password goes through WifiUtils.replaceSpecialSymbols; the SSID is
                // stored exactly as shown.
                String wifiPassword = WifiUtils.replaceSpecialSymbols(wifiActivity.mPasswordEt.getText().toString());
                wifiActivity.extras.putString("WIFI_SSID", wifiSSID);
                wifiActivity.extras.putString("WIFI_PASSWORD", wifiPassword);

                // Smoke Wi-Fi and SBS50 smoke Wi-Fi types continue to SmokeConfigureActivity, and
                // all other types go to SBS50BluetoothConfigureActivity. Both routes carry the
                // SSID and password in the copied extras and close this screen.
                if (DeviceTypes.isSmokeWiFi(wifiActivity.extras.getString("device_type")) || DeviceTypes.isSBS50SmokeWiFi(wifiActivity.extras.getString("device_type"))) {
                    Intent intent = new Intent(wifiActivity.activity, SmokeConfigureActivity.class);
                    intent.putExtras(wifiActivity.extras);
                    wifiActivity.startActivity(intent);
                    wifiActivity.finish();
                } else {
                    Intent intent = new Intent(wifiActivity.activity, SBS50BluetoothConfigureActivity.class);
                    intent.putExtras(wifiActivity.extras);
                    wifiActivity.startActivity(intent);
                    wifiActivity.finish();
                }
                break;
            case 25:
                SBS50DrivewayAlarmInstallGuide1Activity driveway1Activity = (SBS50DrivewayAlarmInstallGuide1Activity) target;
                driveway1Activity.goToMainActivity();
                break;

            case 26:
                SBS50DrivewayAlarmInstallGuide2Activity driveway2Activity = (SBS50DrivewayAlarmInstallGuide2Activity) target;
                driveway2Activity.goToMainActivity();
                break;

            case 27:
                SBS50DrivewayAlarmInstallGuide3Activity driveway3Activity = (SBS50DrivewayAlarmInstallGuide3Activity) target;
                driveway3Activity.goToMainActivity();
                break;

            case 28:
                SBS50DrivewayAlarmInstallGuide4Activity driveway4Activity = (SBS50DrivewayAlarmInstallGuide4Activity) target;
                driveway4Activity.goToMainActivity();
                break;
            // Any kind not listed above, including the sixth guide step, is treated as that guide
            // and sent to the main screen.
            default:
                SBS50DrivewayAlarmInstallGuide6Activity driveway6Activity = (SBS50DrivewayAlarmInstallGuide6Activity) target;
                driveway6Activity.goToMainActivity();
                break;
        }
    }

    /**
     * Ignores kind; the target is always a SmartModifyModeHintDialog, and the left button simply
     * dismisses it.
     */
    @Override
    public void onLeftClick() {
        SmartModifyModeHintDialog dialog = (SmartModifyModeHintDialog) target;
        dialog.dismiss();
    }

    @Override
    public void onConfirmClick() {
        switch (kind) {
            case 4:
                SmartDropCreateActivity activity = (SmartDropCreateActivity) target;
                activity.finish();
                break;
            // Every kind other than 4 assumes an SBS50BluetoothTipActivity.
            default:
                SBS50BluetoothTipActivity activity1 = (SBS50BluetoothTipActivity) target;
                activity1.finish();
                break;
        }
    }

    /**
     * Decides whether the control-panel OTA version data must be fetched from the cloud; obj is
     * the version map passed in and may be null.
     */
    @Override
    public void onFinish(Object obj) {
        StationOtaPresenter presenter = (StationOtaPresenter) target;
        Map<String, Integer> versionMap = (Map<String, Integer>) obj;
        // 查询服务器控制面板的OTA版本
        int ota_version = presenter.controlService.getServerControlVersion();
        // 当前应用内控制面板OTA版本
        int current_app_ota_version = presenter.controlService.getLocalControlVersion();
        // 如果当前应用的版本号大于等于云端的,则取本地的版本
        if (versionMap != null && ota_version <= current_app_ota_version) {
            AppLog.d("查询系统配置 使用本地缓存OTA版本信息,本地版本:"+current_app_ota_version+",服务器版本:"+ota_version);
        } else {
            // Without a network, any loading indicator is hidden and no request is made.
            if (!NetworkUtils.isNetworkConnected()) {
                presenter.hideLoading();
                return;
            }

            presenter.showLoading();
            String token = AccountManager.getInstance().getToken();
            // 获取云端和本地的版本进行对比再决定是否从远端获取
            String jsonParams = a_2.j(a_2.o("configKey", "deviceControl", "409003"));
            a_2.C("查询系统配置 请求json: ", jsonParams);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonParams);
            // The request runs on the io scheduler and its response passes through
            // ResponseHandler. Results come back on the main thread to ControlResultConsumer with
            // 0 for success and 1 for errors. The subscription is handed to
            // presenter.addDisposable.
            presenter.addDisposable(RetrofitManager.getRetrofit().create(DeviceControlApi.class).queryDeviceControl(token, body).map(new ResponseHandler(presenter, 1))
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(new ControlResultConsumer(presenter, 0),
                                          new ControlResultConsumer(presenter, 1)));
        }
    }

    /**
     * Device shadow update confirming a change that was sent earlier; kind picks which presenter
     * finishes its pending update.
     */
    @Override
    public void onChange(DeviceShadowBean bean) {
        switch (kind) {
            case 9:
                DeviceInfoPresenter infoPresenter = (DeviceInfoPresenter) target;
                infoPresenter.hideLoading();
                if (infoPresenter.getView() != null) {
                    ((DeviceSettingView) infoPresenter.getView()).onSetDeviceInfoSuccess(bean);
                }
                break;
            case 10:
                SubDeviceInfoPresenter devicePresenter = (SubDeviceInfoPresenter) target;
                AppLog.d("子设备修onUpdateDeviceInfoSuccess..");
                // Reports the desired state this presenter sent, not the incoming bean, as the
                // successful result.
                DesiredBean desiredBean = devicePresenter.desiredBean;
                devicePresenter.updateIdle = true;
                // 清除更新超时定时器
                devicePresenter.handler.removeCallbacks(devicePresenter.updateTimeoutTask);
                devicePresenter.hideLoading();
                if (devicePresenter.getView() != null) {
                    devicePresenter.getView().onUpdateDeviceInfoSuccess(desiredBean);
                }
                break;
            default:
                SmokeDevicePresenter smokePresenter = (SmokeDevicePresenter) target;
                // Acts only while updating is false and then sets it to true, so repeated shadow
                // updates call onUpdateDeviceInfoSuccess at most once while the flag stays set.
                if (!smokePresenter.updating) {
                    AppLog.d("子设备修onUpdateDeviceInfoSuccess..");
                    DesiredBean desiredState = smokePresenter.desiredState;
                    smokePresenter.updating = true;
                    // 清除修改超时
                    smokePresenter.handler.removeCallbacks(smokePresenter.updateTimeout);
                    smokePresenter.hideLoading();
                    if (smokePresenter.getView() != null) {
                        smokePresenter.getView().onUpdateDeviceInfoSuccess(desiredState);
                    }
                }
                break;
        }
    }

    @Override
    public void onChange(SmartCodeReportedBean bean) {
        SmartDoorPresenter doorPresenter = (SmartDoorPresenter) target;
        AppLog.d("快递柜状态弹窗页面  修改快递柜影子,基站同步成功");
        if (doorPresenter.getView() != null) {
            ((DeviceDetailView) doorPresenter.getView()).onUpdateSmartDetailInfoSuccess(bean);
        }
    }

    /**
     * One station shadow update can complete both a pending LED brightness change and a pending
     * volume change; each is handled only while its ready flag is false.
     */
    @Override
    public void onChange(StationShadowBean bean) {
        StationSettingPresenter stationPresenter = (StationSettingPresenter) target;
        if (!stationPresenter.ledReady) {
            stationPresenter.ledReady = true;
            String brightness = stationPresenter.ledBrightness;
            // Cancels the LED timeout before reporting, so success and timeout are not both
            // delivered.
            stationPresenter.cancelLedTimeout();
            AppLog.d("修改基站LED灯亮度成功: " + brightness);
            if (stationPresenter.getView() != null) {
                stationPresenter.getView().onChangeLEDSuccess(brightness);
            }
        }

        if (!stationPresenter.volumeReady) {
            stationPresenter.volumeReady = true;
            StationSubscribeRetryTask task2 = stationPresenter.volumeTimeoutTask;
            if (task2 != null) {
                stationPresenter.handler.removeCallbacks(task2);
            }
            DesiredBean desiredBean2 = stationPresenter.desiredBean;
            // Without a stored desired state there is nothing to report, so the volume change is
            // treated as failed.
            if (desiredBean2 == null) {
                String errMsg = WeApplication.getContext().getString(R.string.tip_unknown_error);
                stationPresenter.onVolumeChangeFailed();
            } else {
                stationPresenter.volumeReady = true;
                AppLog.d("修改音量成功..");
                if (stationPresenter.getView() != null) {
                    stationPresenter.getView().onChangeVolumeSuccess(desiredBean2);
                }
            }
        }
    }

    /**
     * Country row tap: choosing a country other than the current one asks for confirmation first,
     * and choosing the same country returns it straight away.
     */
    @Override
    public void onItemClick(int position) {
        RegionActivity regionActivity = (RegionActivity) target;
        CountryBean country = (CountryBean) regionActivity.adapter.getData().get(position);
        AppLog.d("选中的国家: " + country.toString());
        if (!country.getLetter2Code().equals(regionActivity.currentCountry)) {
            new TipNoIconDialog2(regionActivity.activity).setTipText(regionActivity.getString(R.string.text_region_different)).setRightText(regionActivity.getString(R.string.text_confirm))
                                                         .setOnRightClickListener(new CallbackDispatcher(regionActivity, country, 19)).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("country", country);
            // The chosen CountryBean is returned under the key country with RESULT_OK.
            regionActivity.setResult(Activity.RESULT_OK, intent);
            regionActivity.finish();
        }
    }

    /**
     * Rx source that emits one country list, built in a way chosen by kind, to whoever subscribes.
     */
    @Override
    public void subscribe(ObservableEmitter e) {
        switch (kind) {
            case 16:
                new CountryHelper();
                List<CountryBean> countryBeans = CountryHelper.queryAll();
                e.onNext(countryBeans);
                break;
            case 17:
                CountryListPresenter countryPresenter = (CountryListPresenter) target;
                List<CountryBean> destList = new ArrayList<>();
                String[] letters = CountryListPresenter.LETTERS;
                // Walks the first 26 entries of LETTERS. For a letter with three matching
                // countries, a title item is inserted at index 0 and four entries are appended,
                // while a letter with no matches adds nothing.
                for (int i = 0; i < 26; i++) {
                    String key = letters[i];
                    List<CountryBean> countryBeans2 = countryPresenter.taskManager.queryStartWith(key);
                    if (CheckUtils.isNotEmpty(countryBeans2)) {
                        CountryBean titleItem = CountryBean.createTitleItem(key);
                        countryBeans2.add(0, titleItem);
                    }
                    destList.addAll(countryBeans2);
                }
                e.onNext(destList);
                break;
            default:
                // For any other kind, the countries are loaded from local storage through the
                // target activity.
                List<CountryBean> localCountries = ((SBS50BaseStationCreateActivity) target).asynQueryCountrysLocal();
                e.onNext(localCountries);
                break;
        }

    }
}
