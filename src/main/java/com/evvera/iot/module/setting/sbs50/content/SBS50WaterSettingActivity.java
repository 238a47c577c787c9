/*
 * Shows and edits the settings of one sensor device whose DeviceBean, HouseBean and online flag
 * arrive in the launching Intent. init fills the name, room, battery, signal and alarm-animation
 * views, and onIdle asks the presenter to subscribe to the device topic and fetch its shadow. The
 * presenter reports back through the view callbacks, which update the cached deviceShadow,
 * deviceBean and the on-screen rows. Clicks open dialogs or other screens; renames, room changes,
 * audio changes and deletion go through the presenter and finish in matching success or failure
 * callbacks. onDestroy saves the cached shadow unless the device was deleted.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.listener.WaterSettingClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.device.content.SmokeTestActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.devicesetup.DeviceShadowPresenter;

import app.ui.adapter.DeviceListBaseAdapter;

import app.device.sync.CallbackDispatcher;

import app.rtc.signal.MessageUtils;

import app.device.ExtendedDeviceSettingsPresenter;
import app.device.ExtendedDeviceSettingsView;

import app.database3.ManagerHolder;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import app.device.mqtt.TopicSubscriber;

import app.util.AppState;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;
import app.util.CheckUtils;

import app.log.AppLog;

import app.alarm3.AccountDataStore;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance owns deviceBean for its whole life; every handler after init assumes it is
 * non-null, because init finishes the activity otherwise.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50WaterSettingActivity extends BaseActivity<ExtendedDeviceSettingsPresenter> implements ExtendedDeviceSettingsView {
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;
    @BindView(R.id.start_check_self_rl)
    public RelativeLayout mStartCheckSelfContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.audio_settings_rl)
    public RelativeLayout audio_settings_rl;
    @BindView(R.id.settings_notification_rl)
    public RelativeLayout settingsNotificationRl;

    /**
     * Taken from the "device_bean" extra; it changes only after the server confirms a rename or
     * room move.
     */
    public DeviceBean deviceBean;
    public HouseBean houseBean;
    /**
     * Set only by a successful rename or room change, so that closing reports RESULT_OK and posts
     * a refresh.
     */
    public boolean nameOrRoomUpdated;
    /**
     * Kept after the dialog is shown so that a failed volume change can reset its sliders.
     */
    public WaterAudioDialog waterAudioDialog;
    /**
     * Stays null until the presenter returns a shadow whose device SN matches deviceBean.
     */
    public DeviceShadowBean deviceShadow;
    public ContentDialog contentDialog;
    /**
     * True only when the "device_online" extra is 1; the audio and self-test rows need it.
     */
    public boolean deviceOnline = false;
    /**
     * Stops onDestroy from saving a shadow for a device that has just been removed.
     */
    public boolean deviceDeleted = false;//设备是否被删除

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_water_rf_setting;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        // A missing "device_online" extra defaults to 0, so the device counts as offline.
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
            deviceOnline = getIntent().getIntExtra("device_online", 0) == 1;
        }
        // Nothing below can run without a device, so the screen closes before any view is filled
        // in.
        if (deviceBean == null) {
            finish();
            return;
        }
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mRoomNameTv.setText(deviceBean.getRoomName());

        // The cast relies on the layout giving ivAlarmAnim an AnimationDrawable background.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAlarmAnim.getBackground();
        // When both mute and alarm status are non-empty, the animation runs only if both are "1";
        // for example, mute "1" with alarm "0" hides it. If either is missing, isAlarm() decides
        // instead.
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

        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);
        // For a shared house these helpers hide the remove, audio and notification rows, hide the
        // arrows, and disable the name and room rows.
        ViewUtils.checkSharedHideContent(houseBean, mRemoveTv,audio_settings_rl,settingsNotificationRl);
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv);
        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain);
    }

    /**
     * The subscription is made before the query, and the query result arrives in
     * onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
     */
    @Override
    public final void onIdle() {
        if (presenter != null) {
            presenter.subscribeDeviceInfoTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55: room selection request, 91: room selected
        if (requestCode == 55 && resultCode == 91) {
            if (data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    // The current device name is sent along unchanged, because the update request
                    // always carries all three values.
                    updateNameAndRoom(deviceBean.getDeviceName(), roomId, roomName);
                }
            }
        }
    }

    @OnClick({
            R.id.device_name_rl, R.id.start_check_self_rl, R.id.settings_notification_rl, R.id.room_name_rl, R.id.device_info_rl, R.id.remove_device_tv, R.id.close_view, R.id.audio_settings_rl, R.id.help_feedback_rl})
    public void onViewClicked(View view) {
        // The name row and close button skip the network check, so the rename dialog can open
        // offline. The network error is shown before the device and fast-click checks are made.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view && !NetworkUtils.isNetworkConnected()) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        if (null == deviceBean) {
            return;
        }
        if (!CheckUtils.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.device_name_rl:
                // The dialog is kept in contentDialog so that onUpdateNameAndRoomSuccess can
                // dismiss it after the server confirms.
                contentDialog = new ContentDialog(activity);
                ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new WaterSettingClickListener(this)).setBackPressed(false).show();
                break;
            case R.id.settings_notification_rl:
                intent = new Intent(activity, SBS50WaterSettingsNotificationActivity.class);
                intent.putExtra("device_id", deviceBean.getDeviceId());
                startActivity(intent);
                break;
            case R.id.room_name_rl:
                intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", deviceBean.getHouseId());
                intent.putExtra("room_id", deviceBean.getRoomId());
                // Request code 55 matches the check in onActivityResult.
                startActivityForResult(intent, 55);
                break;
            case R.id.audio_settings_rl:
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }
                // Without a shadow the dialog opens at volume "5", tone "1" and an empty mute
                // value. A shadow volume of "0" is also shown as "5".
                String volumeProgress = "5";
                String soundProgress = "1";
                String mute = "";
                if (deviceShadow != null) {
                    volumeProgress = deviceShadow.getAlarmVol();
                    soundProgress = deviceShadow.getAlarmTone();
                    mute = deviceShadow.getMute();
                    if ("0".equals(volumeProgress)) {
                        volumeProgress = "5";
                    }
                }
                waterAudioDialog = new WaterAudioDialog(activity, "SWS51");
                waterAudioDialog.setVoiceAndAlarmVolume(volumeProgress, soundProgress).setBackPressed(false)
                        .setOnConfirmClickListener(new CallbackDispatcher(this, mute, 27)).show();
                break;
            case R.id.remove_device_tv:
                TipDialog2 tipDialog2 = new TipDialog2(activity);
                tipDialog2.setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new WaterSettingClickListener(this)).show();
                break;
            case R.id.device_info_rl:
                intent = new Intent(activity, SmokeRFInfoActivity.class);
                // The info screen always gets a shadow; if none has loaded yet, an empty one is
                // sent with only its type set.
                if (deviceShadow != null) {
                    intent.putExtra("device_shadow_info", deviceShadow);
                } else {
                    DeviceShadowBean shadowBean = new DeviceShadowBean();
                    shadowBean.setType("SWS51");
                    intent.putExtra("device_shadow_info", shadowBean);
                }
                startActivity(intent);
                break;
            case R.id.start_check_self_rl:
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }
                intent = new Intent(activity, SmokeTestActivity.class);
                intent.putExtra("house_bean", houseBean);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            case R.id.help_feedback_rl:
                // The help page address ends with the app's current default language.
                String urlStr = android.support.v4.media.a_2.t("http://faq.example/faq/products/category/8?locale=")
                        .append(AppState.defaultLanguage).toString();
                Intent intentWeb = new Intent(activity, HelpHtmlActivity.class);
                intentWeb.putExtra("key_help_feedback_url", urlStr);
                startActivity(intentWeb);
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            default:
                break;
        }
    }

    @Override
    public ExtendedDeviceSettingsPresenter setPresenter() {
        return new DeviceShadowPresenter(this);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean result) {
        nameOrRoomUpdated = true;
        if (null != contentDialog) {
            contentDialog.dismiss();
        }
        mDeviceNameTv.setText(result.getDeviceName());//更新名称
        deviceBean.setDeviceName(result.getDeviceName());
        deviceBean.setRoomId(result.getRoomId());
        deviceBean.setRoomName(result.getRoomName());
        mRoomNameTv.setText(result.getRoomName());//更新房间
    }

    @Override
    public void onUpdateNameAndRoomFailure(String errorMsg) {
        ToastUtils.showLongToast(errorMsg);
    }

    @Override
    public void onQueryNotificationSuccess(SmokeSettingsBean result) {

    }

    @Override
    public void onQueryNotificationFailed(String errorMsg) {

    }

    /**
     * The cached shadow is deleted by station SN, and deviceDeleted is set before finish so
     * onDestroy will not write it back.
     */
    @Override
    public void onDeleteDeviceSuccess(String data) {
        ManagerHolder.getDeviceShadowManager().deleteShadowBeanBySn(deviceBean.getStationSn());
        deviceDeleted = true;
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean.getStationSn(), deviceBean.getDeviceSn());//删除订阅的SN
        setResult(RESULT_OK);
        // The caller gets RESULT_OK and other screens get a RefreshDeviceEvent, so device lists
        // can reload after the deletion.
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String errorMsg) {
        new TipDialog(activity).setTipText(errorMsg).show();
    }

    /**
     * Closing reports a result and posts a refresh only when a name or room change was confirmed;
     * otherwise it just finishes.
     */
    public final void onCloseClick() {
        if (nameOrRoomUpdated) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onCloseClick so that it reports changes the same way as the close
        // button.
        onCloseClick();
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean data) {
        onHideLoading();
        AppLog.d("查询子设备影子详情信息result: " + new Gson().toJson(data));
        // A shadow for any other device SN is dropped, so deviceShadow only ever holds this
        // device's data.
        if (deviceBean.getDeviceSn().equals(data.get_deviceSN())) {
            deviceShadow = data;
            updateAudioSettingsVisibility(deviceShadow.getMute());
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onSetDeviceInfoSuccess(SmokeSettingsBean data) {

    }

    @Override
    public void onSetDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    /**
     * Only the chirp, LED and sensitivity fields of the cached shadow are replaced; the alarm
     * volume, tone and mute stay as they were.
     */
    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean desiredBean) {
        deviceShadow.setChirpVol(desiredBean.getChirpVol());//更新设备配置
        deviceShadow.setChirpTone(desiredBean.getChirpTone());
        deviceShadow.setLedLight(desiredBean.getLedLight());
        deviceShadow.setDetcSens(desiredBean.getDetcSens());
    }

    @Override
    public void onUpdateDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onChangeVolumeSuccess(DesiredBean data) {
        // The audio row visibility follows the returned mute value even when no shadow has loaded
        // yet.
        onHideLoading();
        updateAudioSettingsVisibility(data.getMute());
        if (deviceShadow != null) {
            deviceShadow.setAlarmVol(data.getAlarmVol());//更新设备配置alarmVol
            deviceShadow.setAlarmTone(data.getAlarmTone());
            deviceShadow.setMute(data.getMute());
            // The updated shadow is saved at once, as well as in onDestroy.
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }

    @Override
    public void onChangeVolumeFailure(String errorMsg) {
        onHideLoading();
        // The sliders go back to the last confirmed shadow values. The toast appears only when
        // both the dialog and a shadow exist.
        if (waterAudioDialog != null) {
            if (deviceShadow != null) {
                waterAudioDialog.restoreProgress(deviceShadow.getAlarmVol(), deviceShadow.getAlarmTone());
                ToastUtils.showShortToast(errorMsg);
            }
        }
    }

    /**
     * Only the clone is changed, so deviceBean keeps the old values until
     * onUpdateNameAndRoomSuccess copies in the server's reply. With no presenter nothing is sent.
     */
    public final void updateNameAndRoom(String deviceName, String roomId, String roomName) {
        if (presenter != null) {
            DeviceBean bean = deviceBean.clone();
            bean.setDeviceName(deviceName);
            bean.setRoomId(roomId);
            bean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(bean);
        }
    }

    /**
     * In a shared house this returns without touching the row, leaving the hidden state set in
     * init. Otherwise a mute of "1" hides the row, and any other value, including null, shows it.
     */
    public final void updateAudioSettingsVisibility(String mute) {
        if (HouseRepository.isShareHouse(houseBean.getHouseOrigin())) {
            return;
        }
        if ("1".equals(mute)) {
            audio_settings_rl.setVisibility(View.GONE);
        } else {
            audio_settings_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shadow is saved only if a device was loaded and not deleted, a user is still signed
        // in, and a shadow was received.
        if (deviceBean != null && !deviceDeleted) {
            if (AccountDataStore.getInstance().getCurrentUserBean() == null) {
                return;
            }
            if (deviceShadow != null) {
                DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
            }
        }
    }
}
