/*
 * Routes many unrelated UI, dialog, push-token and topic callbacks to the screen or presenter
 * stored in target. Each listener interface is implemented once. Callbacks that serve a single
 * screen cast target directly, while onFinish, onRightClick, onItemClick, onConfirmClick and
 * subscribe switch on the type code given at construction. The pair passed to the constructor must
 * therefore match: a wrong type or target class fails with a ClassCastException at the first
 * callback, not at construction. Most branches read or write public fields on the target and then
 * call its presenter, its view or startActivity, and checks of getView() for null skip a detached
 * view.
 */
package app.light.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.topic.DrivewayMuteTopicResult;
import com.evvera.iot.bean.topic.TempHumidityMuteTopicResult;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.BottomSelectRegionDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.light.content.SBS50LightEditScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.module.login.content.SplashActivity;
import com.evvera.iot.module.main.content.AlarmSC07Activity;
import com.evvera.iot.module.main.content.AlarmSecurityPlanActivity;
import com.evvera.iot.module.main.content.AlarmSmokeActivity;
import com.evvera.iot.module.main.content.DrivewayAlarmActivity;
import com.evvera.iot.module.main.content.HistoryVideoFilterActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainModeFragment;
import com.evvera.iot.module.main.content.MainPersonalFragment;
import com.evvera.iot.module.main.content.TempAlarmActivity;
import com.evvera.iot.module.main.content.XH02MAlarmActivity;
import com.evvera.iot.module.main.content.XP02SMRAlarmActivity;
import com.evvera.iot.module.scan.content.BluetoothTipActivity;
import com.evvera.iot.module.scan.content.SmokeConfigTipActivity;
import com.evvera.iot.module.setting.device.content.AddDeviceDialogActivity;
import com.evvera.iot.module.setting.device.content.ChartCoPPMActivity;
import com.evvera.iot.module.setting.device.content.CoPPMListActivity;
import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;
import com.evvera.iot.module.setting.device.content.KeypadCodeInfoActivity;
import com.evvera.iot.module.setting.device.content.KeypadCodePwdListsActivity;
import com.evvera.iot.module.setting.device.content.KeypadCreateCodeActivity;
import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.module.setting.device.content.RemoteGuideActivity;
import com.evvera.iot.module.setting.device.content.RemoteManageActivity;
import com.evvera.iot.module.setting.device.content.RemoteSettingActivity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.view.VerifyCodeView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.xsense.security.R;

import app.account.AccountManager;
import app.device.control.AlarmSilencePresenter;
import app.alarm.callback.ScanFriendCallback;
import app.alarm3.AccountDataStore;
import app.house.DeviceRepository;
import app.activation.HouseListDialog;
import app.ipc.IpcHelper;
import app.device.sync.LightGroupUtils;
import app.log.AppLog;
import app.security2.DeviceControlPresenter;
import app.security2.MuteTopicContract;
import app.security2.SecurityHomePresenter;
import app.security2.TempHumidityMutePresenter;
import app.device.mqtt.TopicSubscriber;
import app.mvp.FinishWithResultListener;
import app.mvp.Presenter;
import app.light.LightMotionPresenterImpl;
import app.light.LightGroupSchedulePresenter;
import app.light.NotificationSettingsPresenter;
import push.PushRegistrar;
import com.evvera.iot.bean.common.UserLoginBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.user.UserRepository;
import app.util.CheckUtils;
import util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields are final, so an instance stays bound to one target and one branch for its whole
 * life; registering the same instance for callbacks of a different screen would hit the wrong
 * cast.
 */
public final class CallbackDispatcher implements OnItemChildClickListener, ObservableOnSubscribe, FinishWithResultListener, TopicSubscriber.DeviceShadowListener, TipDialog.OnConfirmClickListener, OnRightClickListener, OnItemClickListener, HouseListDialog.HouseItemSelectListener, BottomSelectRegionDialog.ConfirmClickListener, TopicSubscriber.DrivewayMuteListener, OnCompleteListener, TopicSubscriber.TempHumidityMuteListener, VerifyCodeView.OnChangeListener {
    // type 决定 target 的具体类型和各回调的分支
    public final int type;
    /**
     * Held as Object and cast inside each callback without an instanceof check, so the caller
     * alone keeps type and target class in agreement.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs on every edit of either code view; the newCode argument is not used, and both views are
     * re-read to judge the pair as a whole.
     */
    @Override
    public void onChange(String newCode) {
        KeypadCreateCodeActivity target = (KeypadCreateCodeActivity) this.target;
        target.mTipErrorTv.setVisibility(View.GONE);
        // Until both entries have at least six characters the error label stays hidden and no
        // request is sent.
        if (target.mCodeView.getEditContent().length() < 6 || target.mConfirmCodeView.getEditContent().length() < 6) {
            target.mTipErrorTv.setVisibility(View.GONE);
        } else {
            // The label is emptied and shown first so each later branch only sets its text; when
            // the codes match and are new, it stays visible with empty text while the request goes
            // out.
            target.mTipErrorTv.setText("");
            target.mTipErrorTv.setVisibility(View.VISIBLE);
            // TextUtils.equals compares the two strings by content, so two equal six-digit entries
            // pass and any difference shows the mismatch message.
            boolean isCodeEqual = TextUtils.equals(target.mCodeView.getEditContent(), target.mConfirmCodeView.getEditContent());
            if (!isCodeEqual) {
                target.mTipErrorTv.setText(target.getString(R.string.add_toast_code_different));
            } else {
                // Looks for an exact match between the entered code and the already-loaded codes;
                // a null or empty codeList skips the scan, so no duplicate can be reported then.
                boolean isKeyPadPwdExist = false;
                if (target.codeList != null && target.codeList.size() > 0) {
                    for (QueryKeypadCodeResult.ReDataBean bean : target.codeList) {
                        if (bean.getKpdCode().equals(target.mCodeView.getEditContent())) {
                            isKeyPadPwdExist = true;
                            break;
                        }
                    }
                }

                if (isKeyPadPwdExist) {
                    target.mTipErrorTv.setText(target.getString(R.string.add_toast_code_exist));
                } else {
                    // The add flow builds the request from the level and name chosen earlier on
                    // this screen; any other businessType is handled as changing an existing code.
                    if (target.businessType.equals("key_key_pad_business_type_add")) {
                        if (target.presenter != null) {
                            CreateKeypadCodeInfo bean = new CreateKeypadCodeInfo();
                            bean.setHouseId(target.houseId);
                            bean.setUserId(target.userIdCode);
                            bean.setUserLevel(target.pwdType);
                            bean.setNickName(target.pwdName);
                            bean.setKpdCode(target.mConfirmCodeView.getEditContent());
                            // When presenter is null nothing is sent, and the label stays visible
                            // and empty.
                            target.presenter.createCode(bean, target.deviceId);
                        }

                    } else if (target.presenter != null) {
                        // Change flow copies level, name and the old code from the codeList entry
                        // at position and sends the confirmed entry as the new code, so codeList
                        // and position must both be valid on this path.
                        CreateKeypadCodeInfo bean = new CreateKeypadCodeInfo();
                        bean.setHouseId(target.houseId);
                        bean.setUserId(target.userIdCode);
                        bean.setUserLevel(target.codeList.get(target.position).getUserLevel());
                        bean.setNickName(target.codeList.get(target.position).getNickName());
                        bean.setKpdCode(target.codeList.get(target.position).getKpdCode());
                        bean.setNewCode(target.mConfirmCodeView.getEditContent());
                        target.presenter.changeKeyPadCode(bean, target.deviceId);
                    }
                }
            }
        }
    }

    /**
     * Forwards a mute success from the humidity topic to the presenter's view; the result bean's
     * fields are not read.
     */
    @Override
    public void onChange(TempHumidityMuteTopicResult bean) {
        TempHumidityMutePresenter target = (TempHumidityMutePresenter) this.target;
        AppLog.d("温湿度计静音成功");
        if (target.getView() != null)
            target.getView().onMuteSuccess();
    }

    /**
     * Handles the push-token task; isInitialized is set before the result is checked, so it
     * becomes true whether the task succeeded or failed.
     */
    @Override
    public void onComplete(Task task) {
        SecurityHomePresenter target = (SecurityHomePresenter) this.target;
        target.isInitialized = true;
        // A failed task leads to unregisterPush2 instead of registration; only a successful task
        // reaches the server registration below.
        if (!task.isSuccessful()) {
            target.unregisterPush2();
        } else {

            // Task is used as a raw type, so the result is cast; a result that is not a String
            // would throw here before registration.
            String token = (String) task.getResult();
            AppLog.d("fcm token: " + token);

            PushRegistrar.registerPushToServer(token);
        }
    }

    /**
     * Receives the IPC id confirmed in the tip dialog; the loading dialog is shown before
     * registerIpc starts, and the fragment is handed to ScanFriendCallback.
     */
    @Override
    public void onConfirmClick(String ipcId) {
        MainPersonalFragment target = (MainPersonalFragment) this.target;
        target.showLoadingDialog();
        IpcHelper.registerIpc(target.context, ipcId, new ScanFriendCallback(target));
    }

    /**
     * Type 2 carries the device list of a light schedule query; every other type is taken to carry
     * a notification-settings result.
     */
    @Override
    public void onFinish(Object data) {
        switch (type) {
            case 2: {
                LightGroupSchedulePresenter target = (LightGroupSchedulePresenter) this.target;
                // The unchecked cast stores the list on the presenter before the view is told, so
                // the presenter keeps the devices even when no view is attached.
                target.devices = (List<DeviceBean>) data;
                if (target.getView() != null)
                    target.getView().onQueryLightListFinish(target.devices);
                break;
            }
            default: {
                NotificationSettingsPresenter target = (NotificationSettingsPresenter) this.target;
                // A null bean is dropped silently; the view hears of the result only when both
                // bean and view exist.
                SmokeSettingsBean bean = (SmokeSettingsBean) data;
                if (bean != null && target.getView() != null)
                    target.getView().onQueryNotificationsSuccess(bean);
                break;
            }
        }
    }

    /**
     * Child clicks on a schedule row: open_view toggles the enable state and any other child opens
     * the editor, and a position outside scheduleItems is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SBS50LightScheduleActivity target = (SBS50LightScheduleActivity) this.target;
        if (!CheckUtils.isOutOfBounds(target.scheduleItems, position)) {
            if (view.getId() == R.id.open_view) {
                LightScheduleItem bean = target.scheduleItems.get(position);
                // The toggle works on a clone, so the list entry keeps its old isEnable until the
                // presenter applies the change; for example "1" becomes "0", and any other value,
                // null included, becomes "1".
                LightScheduleItem newBean = bean.clone();
                newBean.setIsEnable("1".equals(bean.getIsEnable()) ? "0" : "1");
                target.presenter.changeSchedule(newBean);
            } else {
                LightScheduleItem bean = target.scheduleItems.get(position);
                Intent intent = new Intent(target.activity, SBS50LightEditScheduleActivity.class);
                intent.putExtra("schedule_item", bean);
                // Request code 58 marks the edit screen's result when it returns to the schedule
                // activity.
                target.startActivityForResult(intent, 58);
            }
        }
    }

    /**
     * Right-button handler shared by alarm and setup screens; the type code picks the target class
     * and its closing or muting action.
     */
    @Override
    public void onRightClick() {
        switch (type) {
            case 7: {
                AlarmSC07Activity target = (AlarmSC07Activity) this.target;
                target.dismissAlarm();
                break;
            }
            case 8: {
                AlarmSecurityPlanActivity target = (AlarmSecurityPlanActivity) this.target;
                target.closeAlarm();
                break;
            }
            case 9: {
                AlarmSmokeActivity smokeActivity = (AlarmSmokeActivity) this.target;
                smokeActivity.prepareFinish();
                break;
            }
            case 10: {
                DrivewayAlarmActivity drivewayActivity = (DrivewayAlarmActivity) this.target;
                drivewayActivity.cancelReportAlarmActivity();
                break;
            }
            case 14: {
                TempAlarmActivity drivewayActivity = (TempAlarmActivity) this.target;
                drivewayActivity.cancelReportAlarmActivity();
                break;
            }
            case 15: {
                XH02MAlarmActivity target = (XH02MAlarmActivity) this.target;
                // A mute is sent only when the screen has a presenter, which is cast to
                // MuteTopicContract and given "1" with the station and device serials and the MQTT
                // region.
                Presenter presenter1 = target.presenter;
                if (presenter1 != null) {
                    ((MuteTopicContract) presenter1).onMute(target.stationSn, target.deviceSn, "1", target.mqttRegion);
                }
                break;
            }

            case 16: {
                XP02SMRAlarmActivity target = (XP02SMRAlarmActivity) this.target;
                // Same mute call as type 15, but the presenter here is cast to
                // AlarmSilencePresenter.
                Presenter presenter1 = target.presenter;
                if (presenter1 != null) {
                    ((AlarmSilencePresenter) presenter1).onMute(target.stationSn, target.deviceSn, "1", target.mqttRegion);
                }
                break;
            }

            case 24: {
                DeviceConnectActivity2 target = (DeviceConnectActivity2) this.target;
                target.finish();
                break;
            }
            // Any type without its own case is taken to carry a RemoteGuideActivity. Case 27 is
            // written after default, but a switch still matches 27 directly, and this break keeps
            // default from running into it.
            default: {
                ((RemoteGuideActivity) this.target).finishGuide();
                break;
            }
            case 27: {
                RemoteCreateActivity target = (RemoteCreateActivity) this.target;
                // Screens reached from scanning open MainActivity before finishing; every other
                // entry just finishes back to the previous screen.
                if ("from_scan".equals(target.fromType)) {
                    Intent intent = new Intent(target.activity, MainActivity.class);
                    target.startActivity(intent);
                    target.finish();
                } else {
                    target.finish();
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 11: {
                HistoryVideoFilterActivity target = (HistoryVideoFilterActivity) this.target;
                // Flips the selected state of the tapped entry in clonedItems and sets
                // filterChanged; only that row is redrawn.
                if (!CheckUtils.isOutOfBounds(target.clonedItems, position)) {
                    target.filterChanged = true;
                    FilterDeviceItem item = target.clonedItems.get(position);
                    item.setSelect(!target.clonedItems.get(position).isSelect());
                    adapter.notifyItemChanged(position);
                }
                break;
            }
            case 22: {
                AddDeviceDialogActivity target = (AddDeviceDialogActivity) this.target;
                if (!CheckUtils.isOutOfBounds(target.currentItems, position)) {
                    // Returns the chosen device type and the screen's station type to the caller
                    // with result code 100, then closes.
                    Intent data = new Intent();
                    data.putExtra("device_type", target.currentItems.get(position).getType());
                    data.putExtra("station_type", target.stationType);
                    target.setResult(100, data);
                    target.finish();
                }
                break;
            }
            case 23: {
                CoPPMListActivity target = (CoPPMListActivity) this.target;
                if (!CheckUtils.isOutOfBounds(target.coList, position)) {
                    // Opens the CO chart with house and device, plus the tapped coList entry under
                    // the "position" key.
                    Intent intent = new Intent(target.activity, ChartCoPPMActivity.class);
                    intent.putExtra("house_bean", target.house);
                    intent.putExtra("device_bean", target.device);
                    intent.putExtra("position", target.coList.get(position));
                    target.startActivity(intent);
                }
                break;
            }
            case 25: {
                KeypadCodePwdListsActivity target = (KeypadCodePwdListsActivity) this.target;
                // Continues only when isFastClick returns true and isDataOverLimit returns false
                // for codeList; otherwise the click is ignored.
                if (!CheckUtils.isFastClick() || CheckUtils.isDataOverLimit(target.codeList)) {
                    return;
                }
                Intent intent = new Intent(target.activity, KeypadCodeInfoActivity.class);
                intent.putExtra("house_id", target.houseId);
                intent.putExtra("device_sn", target.deviceSn);
                intent.putExtra("device_id", target.deviceId);
                intent.putExtra("position", position);
                // The whole code list goes along with the tapped index, so the info screen
                // receives both; request code 53 tags its result.
                intent.putExtra("key_key_pad_pwd_list", (Serializable) target.codeList);
                target.startActivityForResult(intent, 53);
                break;
            }


            // Every other type is a RemoteManageActivity: the tapped device is read from
            // deviceList by position, and its settings screen opens with request code 65.
            default: {
                RemoteManageActivity target = (RemoteManageActivity) this.target;

                Intent intent = new Intent(target.activity, RemoteSettingActivity.class);
                intent.putExtra("device_bean", target.deviceList.get(position));
                intent.putExtra("house_bean", target.houseBean);
                target.startActivityForResult(intent, 65);
            }
        }
    }

    @Override
    public void onItemSelect(View view, int position, HouseBean model) {
        // The whole selection runs only when isFastClick returns true; other taps are ignored.
        if (CheckUtils.isFastClick()) {
            MainModeFragment target = (MainModeFragment) this.target;
            // Switching is refused while any of MainActivity's three alarm flags is set, and the
            // current house stays as it was.
            if (MainActivity.alarmDialogShowing || MainActivity.pendingAlarm || MainActivity.alarmQueued) {
                AppLog.d("暂时无法切换, 正在加载信息或切换安防模式中...");
            } else if (model.isAddItem()) {
                HouseCreateActivity.start(target.context);
            } else {
                // Shared-house text follows the tapped model, but the edit area, if visible, is
                // recomputed from the current house in AccountDataStore, read before the selection
                // below changes it.
                ViewUtils.checkSharedShowContent(model, target.mShareDesTv);
                if (target.mModeEditContain.getVisibility() == View.VISIBLE) {
                    ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(), target.mModeEditContain, target.mAddDeviceTv);
                }
                target.mHouseNameTv.setText(model.getHouseName());
                // 更新当前选中项
                target.viewModel.houseSelector.updateHouseSelected(position, target.houseList);
                // 刷新数据
                target.refreshHouse();
                // postValue delivers the flag later on the main thread, after the selected index
                // has been updated and refreshHouse has been called.
                target.viewModel.successState.postValue(true);
            }
        }
    }

    @Override
    public void onConfirmClick() {
        // Types 5 and 20 name the activity to close; any other type is taken to be
        // SmokeConfigTipActivity.
        switch (type) {
            case 5:
                ((ForgotPasswordActivity) this.target).finish();
                break;
            case 20:
                ((BluetoothTipActivity) this.target).finish();
                break;
            default:
                ((SmokeConfigTipActivity) this.target).finish();
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Type 1 copies a light group's id and name into each member device; every other type
        // loads the splash screen's user data.
        switch (type) {
            case 1: {
                LightGroupItem item = (LightGroupItem) this.target;
                List<String> deviceList = item.getDeviceIds();
                // Device ids not found in DeviceRepository are skipped, found devices are saved
                // back one at a time, and an empty id list still reaches the emit below.
                for (String deviceSn : deviceList) {
                    DeviceBean deviceBean = DeviceRepository.queryDevice(deviceSn);
                    if (deviceBean != null) {
                        deviceBean.setGroupId(item.getGroupId());
                        deviceBean.setGroupName(item.getGroupName());
                        DeviceRepository.saveDevice(deviceBean);
                    }
                }
                // Emits once after all devices are handled; the emitted value carries no device
                // data.
                emitter.onNext("");
                break;
            }
            default: {
                SplashActivity target = (SplashActivity) this.target;
                // A failure while loading client info is printed and swallowed so the user list is
                // still emitted; initUserPool runs only when local client info was found.
                try {
                    target.userClientInfo = UserRepository.queryClientInfoLocal();
                    if (target.userClientInfo != null) {
                        AccountManager.getInstance().initUserPool();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<UserLoginBean> userList = UserRepository.getUserList();
                emitter.onNext(userList);
            }
        }
    }

    /**
     * Treats a shadow update as confirming a pending light change, then passes any light shadow on
     * to background syncing.
     */
    @Override
    public void onChange(DeviceShadowBean deviceShadowBean) {
        LightMotionPresenterImpl target = (LightMotionPresenterImpl) this.target;
        LightShadowBean light = deviceShadowBean.getLightShadowBean();
        // pendingInfo is captured first, so the view still receives it even if hideLoading or
        // cancelChangeTimeout clears the field; the second null check guards the unsubscribe for
        // that case.
        LightShadowBean bean = target.pendingInfo;
        if (bean != null) {
            target.changing = true;
            target.hideLoading();
            target.cancelChangeTimeout();
            if (target.pendingInfo != null) {
                TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(target.stationSn, target.pendingInfo.getDeviceSN());
            }
            if (target.getView() != null) {
                // The view gets the pending info that was requested, not the values reported in
                // this shadow.
                target.getView().onChangeInfoResult(bean);
            }
        }

        // Runs whether or not a change was pending, so every light shadow in an update is passed
        // on, even one that arrives with no pending change.
        if (light != null) {
            LightGroupUtils.updateShadowInBackground(light);
        }


    }

    @Override
    public void onChange(DrivewayMuteTopicResult bean) {
        // Posts a new UpdateDeviceInfo, resets the presenter's mute state, then passes the
        // result's type string to the view if one is attached.
        DeviceControlPresenter target = (DeviceControlPresenter) this.target;
        EventBus.getDefault().post(new UpdateDeviceInfo());
        // This local type hides the dispatcher's type field for the rest of the method.
        String type = bean.getType();
        AppLog.d("车道消音成功...");
        target.resetMuteState();
        if (target.getView() != null)
            target.getView().onDrivewayInfoSuccess(type);
        AppLog.d("车道设备静音设置onUpdateDeviceInfoSuccess..");
    }
}
