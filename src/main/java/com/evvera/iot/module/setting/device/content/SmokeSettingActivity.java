/*
 * Shows and edits one smoke alarm's settings: its name, room and Wi-Fi, seven notification
 * switches, sharing, and removal or loss of shared access. init reads the device and house beans
 * from the intent, fills the header and applies the shared-house restrictions. onIdle then asks
 * the presenter for the notification settings and the station shadow, and their callbacks store
 * smokeSettings and stationShadow and redraw the views. Each toggle click sends the bean returned
 * by a smokeSettings switch method through the presenter, and only the success callback redraws
 * the switches. Name and room edits set changed, which decides whether closing reports a result,
 * and onDestroy saves the cached settings and shadow in the background.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.device.mqtt.TopicSubscriber;

import app.device.listener.SmokeSettingListener;

import app.device.DeviceSettingsPresenter;
import app.device.DeviceSettingsView;
import app.device.SmokePresenter;

import app.house.DeviceRepository;
import app.house.StationRepository;
import app.house.HouseRepository;

import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import app.alarm3.AccountDataStore;

import app.account.DeviceTypes;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one smoke alarm device, driven by a SmokePresenter whose results come back through
 * the DeviceSettingsView callbacks below.
 */
@SuppressLint("NonConstantResourceId")
public class SmokeSettingActivity extends BaseActivity<DeviceSettingsPresenter> implements DeviceSettingsView{

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;

    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;

    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;

    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;

    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;

    @BindView(R.id.wifi_name_tv)
    public TextView mWifiNameTv;

    @BindView(R.id.offline_rl)
    public RelativeLayout mOfflineContain;

    @BindView(R.id.offline_switch)
    public SwitchCompat mOfflineSwitch;

    @BindView(R.id.smoke_no_alarm_rl)
    public RelativeLayout mNoAlarmContain;

    @BindView(R.id.smoke_no_alarm_switch)
    public SwitchCompat mNoAlarmSwitch;

    @BindView(R.id.smoke_alarm_rl)
    public RelativeLayout mAlarmContain;

    @BindView(R.id.smoke_alarm_switch)
    public SwitchCompat mAlarmSwitch;

    @BindView(R.id.smoke_check_self_rl)
    public RelativeLayout mCheckSelfContain;

    @BindView(R.id.smoke_check_self_switch)
    public SwitchCompat mCheckSelfSwitch;

    @BindView(R.id.smoke_fault_rl)
    public RelativeLayout mFaultContain;

    @BindView(R.id.smoke_fault_switch)
    public SwitchCompat mFaultSwitch;

    @BindView(R.id.smoke_silencing_rl)
    public RelativeLayout mSilencingContain;

    @BindView(R.id.smoke_silencing_switch)
    public SwitchCompat mSilencingSwitch;

    @BindView(R.id.smoke_power_low_rl)
    public RelativeLayout mPowerLowContain;

    @BindView(R.id.smoke_power_low_switch)
    public SwitchCompat mPowerLowSwitch;

    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;

    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;

    @BindView(R.id.wifi_settings_iv)
    public ImageView mWiFiArrowIv;

    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;

    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;

    @BindView(R.id.wifi_settings_rl)
    public RelativeLayout mWiFiContain;

    @BindView(R.id.device_share_rl)
    public RelativeLayout device_share_rl;

    @BindView(R.id.vNormal)
    public View vNormal;

    @BindView(R.id.vSmokeAlarm)
    public View vSmokeAlarm;

    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;

    @BindView(R.id.vDeviceSelfCheck)
    public View vDeviceSelfCheck;

    @BindView(R.id.vDeviceMalfunction)
    public View vDeviceMalfunction;

    @BindView(R.id.vDeviceSlience)
    public View vDeviceSlience;

    @BindView(R.id.vLowBattery)
    public View vLowBattery;

    public static final int ZERO = 0;
    /**
     * Kept so that onUpdateNameAndRoomSuccess can dismiss the rename dialog after the server
     * accepts the new name.
     */
    public ContentDialog contentDialog;
    public HouseBean houseBean;
    public DeviceBean deviceBean;
    /**
     * Stays null until a shadow whose station SN matches this device arrives; while null the Wi-Fi
     * row does nothing and the info screen gets no shadow extra.
     */
    public StationShadowBean stationShadow;
    /**
     * Null until onGetStationInfoSuccess; every toggle and refreshSwitches read from it.
     */
    public SmokeSettingsBean smokeSettings;
    /**
     * Created on first use and reused, only its text changing between hints.
     */
    public SmokeNotifyHintDialog notifyDialog;
    /**
     * Set true only by a successful name or room update; onCloseClick reads it to decide whether
     * to report RESULT_OK.
     */
    public boolean changed;

    @Override
    public DeviceSettingsPresenter setPresenter() {
        // The presenter is bound to this activity, so its results arrive at the on...Success and
        // on...Failure methods of this class.
        return new SmokePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_setting;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        // A missing device bean ends the screen at once, so no later code runs with a null
        // deviceBean; houseBean may still be null and is handled by the shared checks and the
        // remove branch.
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        if (deviceBean == null) {
            finish();
            return;
        }
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mRoomNameTv.setText(deviceBean.getRoomName());
        // Only the SBS50 smoke Wi-Fi type gets the smoke icon; every other type falls back to the
        // second drawable.
        if (DeviceTypes.isSBS50SmokeWiFi(deviceBean.getDeviceType())) {
            mDeviceIconIv.setBackgroundResource(R.drawable.icon_add_device_two_smoke);
        } else {
            mDeviceIconIv.setBackgroundResource(R.drawable.icon_add_device_two_xs03);
        }

        // The view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException before any view is updated.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAlarmAnim.getBackground();

        // When both status strings are present and non-empty, the animation runs only if both
        // equal "1": mute "0" with alarm "1" hides it. If either string is null or empty,
        // isAlarm() decides instead.
        if (deviceBean.getMuteStatus() != null && !deviceBean.getMuteStatus().equals("") && deviceBean.getAlarmStatus() != null && !deviceBean.getAlarmStatus().equals("")) {
            if (deviceBean.getMuteStatus() != null && deviceBean.getMuteStatus().equals("1") && deviceBean.getAlarmStatus().equals("1")) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        } else {
            if (deviceBean.isAlarm()) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        }
        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);// 设置电量
        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);// 设置信号

        // 邀请共享用户无权限
        ViewUtils.checkSharedHideContent(houseBean, device_share_rl);
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv, mWiFiArrowIv);// 隐藏右侧的箭头
        // The same shared-house check covers the v* views as well as the rows, because both kinds
        // trigger the same toggles in onViewClicked.
        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain, mWiFiContain, mOfflineContain, mNoAlarmContain, mAlarmContain, mCheckSelfContain, mFaultContain, mSilencingContain,
                mPowerLowContain, vNormal, vSmokeAlarm, vDeviceSelfCheck, vDeviceMalfunction, vDeviceSlience, vLowBattery);
        refreshSharedSwitches();// 共享用户情况下，所有的Switch都是不允许点击的
        // A null houseBean keeps the default remove text, even though onViewClicked treats a null
        // house like a shared one and shows the permission-removal dialog.
        if (houseBean != null && HouseRepository.isShareHouse(houseBean.getHouseOrigin())) {
            mRemoveTv.setText(getString(R.string.text_remove_device_share_permissions));
        }
    }//end init()

    @Override
    public final void onIdle() {
        if (presenter != null) {
            // Both requests go out together, and each result is handled by its own callback below.
            presenter.getStationInfo(deviceBean.getDeviceId());
            presenter.getShadowInfo(deviceBean);
        }
    }

    @Override
    public void onGetStationInfoSuccess(SmokeSettingsBean info) {
        // Replaces the whole cached settings object, then redraws every switch from it.
        smokeSettings = info;
        refreshSwitches();
    }

    @Override
    public void onGetStationInfoFailure(String errorMsg) {
        // On failure smokeSettings keeps its old value, which is still null on the first load.
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55 is the request code used when starting RoomSelectActivity. Only result code 91 with a
        // non-empty room id and room name is applied, and the current device name is passed on, so
        // only the room changes.
        if (requestCode == 55) {// 房间名称
            if (resultCode == 91) {
                if (data != null) {
                    String roomId = data.getStringExtra("room_id");
                    String roomName = data.getStringExtra("room_name");
                    if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomName)) {
                        return;
                    }
                    updateNameAndRoom(deviceBean.getDeviceName(), roomId, roomName);
                }
            }
        } else if (requestCode == 62) {// WiFi 名称
            if (resultCode == 91) {
                if (data != null) {
                    // Without a shadow there is nowhere to keep the SSID, so the result is
                    // dropped.
                    if (stationShadow == null) {
                        return;
                    }
                    String ssid = data.getStringExtra("WIFI_SSID");
                    stationShadow.setSsid(ssid);
                    mWifiNameTv.setText(ssid);
                }
            }
        }
    }

    /**
     * A switch is checked only when its field is exactly "1", so null, empty or "0" all show as
     * off. smokeSettings must be non-null here.
     */
    public final void refreshSwitches() {
        mOfflineSwitch.setChecked("1".equals(smokeSettings.getOffLine()));// 离线通知
        mNoAlarmSwitch.setChecked("1".equals(smokeSettings.getNonAlarm()));// 未报警通知
        mAlarmSwitch.setChecked("1".equals(smokeSettings.getIsAlarm()));//已报警通知
        mCheckSelfSwitch.setChecked("1".equals(smokeSettings.getSelfTest()));//自检通知
        mFaultSwitch.setChecked("1".equals(smokeSettings.getFaultNotice()));// 故障通知
        mSilencingSwitch.setChecked("1".equals(smokeSettings.getMuteNotice()));// 静音通知
        mPowerLowSwitch.setChecked("1".equals(smokeSettings.getLowerPower()));// 电量低通知
        refreshSharedSwitches();// 共享用户禁用所有的Switch
    }

    @Override
    public void onGetShadowInfoFailure(String message) {
        // A failed shadow load leaves stationShadow unchanged, so the Wi-Fi row stays inactive.
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onGetShadowInfoSuccess(StationShadowBean bean) {
        // Shadows for another station SN are ignored, so this screen never shows or saves another
        // device's Wi-Fi data.
        if (deviceBean.getDeviceSn().equals(bean.getStationSn())) {
            stationShadow = bean;
            mWifiNameTv.setText(bean.getSsid());
        }
    }

    @Override
    public void onSetDeviceInfoSuccess(SmokeSettingsBean bean) {
        // smokeSettings is not reassigned. cloneContent is given the cached bean and the server's
        // bean, and refreshSwitches then draws from the cached one.
        onHideLoading();
        SmokeSettingsBean.cloneContent(smokeSettings, bean);
        refreshSwitches();
    }

    /**
     * The switches are not redrawn, so they keep showing the last confirmed state, because a click
     * never changes them directly.
     */
    @Override
    public void onSetDeviceInfoFailure(String message) {
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onDeleteDeviceSuccess(String message) {
        // backMain unsubscribes, reports RESULT_OK, posts RefreshDeviceEvent and closes.
        backMain();
    }

    @Override
    public void onDeleteDeviceFailure(String message) {
        onHideLoading();
        // Delete errors appear in a dialog, not a toast, and the screen stays open.
        new TipDialog(activity).setTipText(message).show();
    }

    @Override
    public void onDeleteSharePermissionsSuccess() {
        // Mirrors backMain but posts RefreshHouseEvent, since losing shared access changes the
        // house's device list and not just this device.
        onHideLoading();
        ToastUtils.showShortToast(getString(R.string.tip_del_share_success));
        TopicSubscriber.getInstance().unsubscribeTopic(deviceBean.getStationSn(), "SBS10");
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @Override
    public void onDeleteSharePermissonsFailure(String message) {
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    /**
     * One handler serves every control; each settings row and its matching v* view lead to the
     * same toggle.
     */
    @OnClick({R.id.close_view, R.id.remove_device_tv, R.id.device_name_rl, R.id.room_name_rl, R.id.device_share_rl, R.id.wifi_settings_rl,
            R.id.device_info_rl, R.id.iv_mode, R.id.iv_mode2, R.id.iv_mode3, R.id.iv_mode4, R.id.iv_mode5, R.id.iv_mode6,
            R.id.offline_rl, R.id.smoke_no_alarm_rl, R.id.smoke_alarm_rl, R.id.smoke_check_self_rl, R.id.smoke_fault_rl, R.id.smoke_silencing_rl,
            R.id.smoke_power_low_rl, R.id.vNormal, R.id.vSmokeAlarm, R.id.vDeviceSelfCheck, R.id.vDeviceMalfunction, R.id.vDeviceSlience, R.id.vLowBattery})
    @SuppressLint("StringFormatInvalid")
    public void onViewClicked(View view) {
        // Only the rename row and close work offline. The rename dialog itself opens without a
        // network, while every other click needs a connection.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        // Guards against a null device bean, which init already prevents by finishing early.
        if (deviceBean == null) {
            return;
        }
        // The click is dropped whenever CheckUtils.isFastClick returns false.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.offline_rl://离线通知
                // The switch is not flipped here. The bean from the switch method goes to the
                // presenter, and the UI changes only when onSetDeviceInfoSuccess redraws.
                if (smokeSettings == null) break;
                SmokeSettingsBean offLineBean = smokeSettings.switchOffLine();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), offLineBean);
                break;
            case R.id.smoke_no_alarm_rl: // 未报警
            case R.id.vNormal:
                if (smokeSettings == null) break;
                SmokeSettingsBean noneAlarmBean = smokeSettings.switchNonAlarm();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), noneAlarmBean);
                break;
            case R.id.smoke_alarm_rl: // 已报警
            case R.id.vSmokeAlarm:
                if (smokeSettings == null) break;
                SmokeSettingsBean alarmBean = smokeSettings.switchIsAlarm();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), alarmBean);
                break;
            case R.id.smoke_check_self_rl: // 自检
            case R.id.vDeviceSelfCheck:
                if (smokeSettings == null) break;
                SmokeSettingsBean selfTestBean = smokeSettings.switchSelfTest();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), selfTestBean);
                break;
            case R.id.smoke_fault_rl: // 故障
            case R.id.vDeviceMalfunction:
                if (smokeSettings == null) break;
                SmokeSettingsBean faultNoticeBean = smokeSettings.switchFaultNotice();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), faultNoticeBean);
                break;
            case R.id.smoke_silencing_rl: // 静音
            case R.id.vDeviceSlience:
                if (smokeSettings == null) break;
                SmokeSettingsBean muteNoticeBean = smokeSettings.switchMuteNotice();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), muteNoticeBean);
                break;
            case R.id.smoke_power_low_rl: // 电量低通知
            case R.id.vLowBattery:
                if (smokeSettings == null) break;
                SmokeSettingsBean lowerPowerBean = smokeSettings.switchLowerPower();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), lowerPowerBean);
                break;
            case R.id.device_share_rl://邀请共享
                startShareActivity();
                break;
            case R.id.device_info_rl://设备信息
                // The info screen gets the shadow only if one has arrived; otherwise it opens
                // without that extra.
                Intent intent = new Intent(activity, SmokeInfoActivity.class);
                if (stationShadow != null) {
                    intent.putExtra("station_shadow_info", stationShadow);
                }
                startActivity(intent);
                break;
            case R.id.wifi_settings_rl:
                // Opens only after a matching shadow has loaded. It passes the shadow's SSID and
                // getMacBT value together with this device's SN and type, and request code 62
                // routes the chosen SSID back to onActivityResult.
                if (stationShadow != null) {
                    Intent wifiIntent = new Intent(activity, WiFiSettingsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("WIFI_SSID", stationShadow.getSsid());
                    bundle.putString("mac_address", stationShadow.getMacBT());
                    bundle.putString("station_sn", deviceBean.getDeviceSn());
                    bundle.putString("device_type", deviceBean.getDeviceType());
                    wifiIntent.putExtras(bundle);
                    startActivityForResult(wifiIntent, 62);
                }
                break;
            case R.id.room_name_rl:
                // Sent with the current house and room; request code 55 makes onActivityResult
                // apply the room that is picked.
                Intent roomIntent = new Intent(activity, RoomSelectActivity.class);
                roomIntent.putExtra("house_id", deviceBean.getHouseId());
                roomIntent.putExtra("room_id", deviceBean.getRoomId());
                startActivityForResult(roomIntent, 55);
                break;
            case R.id.device_name_rl:
                // The dialog is prefilled with the current name, and saving goes to
                // SmokeSettingListener with 0. Back press is disabled so the dialog closes only
                // through its buttons or a successful update.
                contentDialog = new ContentDialog(activity);
                ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new SmokeSettingListener(this, 0))
                        .setBackPressed(false)
                        .show();
                break;
            case R.id.remove_device_tv:
                // A null or shared house gets the permission-removal dialog (listener 2, no back
                // or outside-touch cancel). An owned house gets the delete dialog (listener 1),
                // which an outside touch can cancel.
                if (houseBean == null || HouseRepository.isShareHouse(houseBean.getHouseOrigin())) {
                    new TipNoIconDialog2(activity)//移除共享设备
                            .setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_del_share_permissions))
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false)
                            .setOnRightClickListener(new SmokeSettingListener(this, 2))
                            .show();
                } else {
                    new TipDialog2(activity)//删除设备
                            .setTipText(getString(R.string.tip_delete_device))//是否确定删除该设备？
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnTouchOutCancel(true)
                            .setOnRightClickListener(new SmokeSettingListener(this, 1))
                            .show();
                }
                break;
            case R.id.iv_mode:
                // Each info icon fills its own format string with the device name and shows it in
                // the shared hint dialog.
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_normal), deviceBean.getDeviceName()));
                break;
            case R.id.iv_mode2:
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_alarm), deviceBean.getDeviceName()));
                break;
            case R.id.iv_mode3:
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_test), deviceBean.getDeviceName()));
                break;
            case R.id.iv_mode4:
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_fault), deviceBean.getDeviceName()));
                break;
            case R.id.iv_mode5:
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_silencing), deviceBean.getDeviceName()));
                break;
            case R.id.iv_mode6:
                showNotifyHint(String.format(activity.getString(R.string.des_smoke_notify_low), deviceBean.getDeviceName()));
                break;
            default:
                break;
        }
    }//end onViewClicked()

    public final void showNotifyHint(String hint) {
        // The icon is set once at creation; later calls only replace the hint text before showing.
        if (notifyDialog == null) {
            notifyDialog = new SmokeNotifyHintDialog(activity);
            notifyDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        notifyDialog.setTvNotifyHint(hint);
        notifyDialog.show();
    }

    public void backMain() {
        // The unsubscribe always uses the station SN with "SBS10", whatever the device type.
        TopicSubscriber.getInstance().unsubscribeTopic(deviceBean.getStationSn(), "SBS10");
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onUpdateNameAndRoomSuccess(BaseStationBean data) {
        onHideLoading();
        changed = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        deviceBean.setDeviceName(data.getStationName());
        mDeviceNameTv.setText(data.getStationName());
        deviceBean.setRoomId(data.getRoomId());
        deviceBean.setRoomName(data.getRoomName());
        mRoomNameTv.setText(data.getRoomName());
    }

    @Override
    public void onUpdateNameAndRoomFailure(String errorMsg) {
        // On failure the rename dialog stays open with the user's text, and deviceBean is
        // unchanged.
        ToastUtils.showLongToast(errorMsg);
    }

    @Override
    public final void onDestroy() {
        // super runs first. Nothing is saved without a device or a logged-in user, and the
        // settings are tagged with the device id and current user id before the background save.
        super.onDestroy();
        if (deviceBean == null) {
            return;
        }
        if (AccountDataStore.getInstance().getCurrentUserBean() == null) {
            return;
        }
        if (smokeSettings != null) {
            smokeSettings.setDeciceId(deviceBean.getDeviceId());
            smokeSettings.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
            DeviceRepository.saveDeviceNoticeInfoInBackground(smokeSettings);
        }
        if (stationShadow != null) {
            // Also saves any SSID set from the Wi-Fi screen, since that change only lives in this
            // shadow.
            StationRepository.saveStationShadowInBackground(stationShadow);
        }
    }

    public final void onCloseClick() {
        // Only name or room changes set changed; toggles are sent to the server immediately and
        // never trigger this result or refresh event.
        if (changed) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close path, so a name or room change is still reported.
        onCloseClick();
    }

    public final void updateNameAndRoom(String deviceName, String roomId, String roomName) {
        if (presenter != null) {
            // Starts from the current deviceBean and overwrites only the name, room id and room
            // name; with no presenter nothing is sent and no callback follows.
            BaseStationBean station = DeviceBean.convertStation(deviceBean);
            station.setStationName(deviceName);
            station.setRoomId(roomId);
            station.setRoomName(roomName);
            presenter.updateNameAndRoom(station);
        }
    }

    public void startShareActivity() {
        // Builds clones of the account's master station list and marks the clone whose station SN
        // equals this device's SN as selected; a null master list sends an empty list.
        ArrayList<BaseStationBean> stationList = new ArrayList<>();
        List<BaseStationBean> list = AccountDataStore.getInstance().getMasterList();
        if (list != null) {
            for (BaseStationBean stationBean : list) {
                BaseStationBean clone = stationBean.clone();
                if (stationBean.getStationSn().equals(deviceBean.getDeviceSn())) {
                    clone.setSelect(true);
                }
                stationList.add(clone);
            }
        }
        Intent intent = new Intent(activity, UserInviteActivity.class);
        intent.putExtra("house_bean", houseBean);
        intent.putExtra("station_list", stationList);
        startActivity(intent);
    }

    public final void refreshSharedSwitches() {
        // Called after every redraw, so the setChecked calls in refreshSwitches cannot undo the
        // shared-house restrictions.
        ViewUtils.checkSharedAndSetSwitch(houseBean, mOfflineSwitch, mNoAlarmSwitch, mAlarmSwitch, mCheckSelfSwitch, mFaultSwitch, mSilencingSwitch, mPowerLowSwitch);
    }
}//end SmokeSettingActivity
