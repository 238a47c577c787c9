/*
 * Shows and edits the settings of one SBS50 base station, which arrives through the intent as a
 * DeviceBean with its HouseBean. init reads those extras and adjusts the rows for shared houses.
 * onIdle then subscribes to the station topic and requests its shadow, which arrives in
 * onGetStationInfoSuccess and becomes the stationShadow that the volume, Wi-Fi, info and
 * alarm-silence actions depend on. Clicks either open other screens, send a change through the
 * presenter, or open dialogs whose confirm buttons go through StationSettingListener; the
 * StationView callbacks then update device, stationShadow and the labels.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.alarm3.AccountDataStore;
import app.alarm.DeviceIconMapper;
import app.listener.StationSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.device.mqtt.TopicSubscriber;
import app.house.HouseRepository;
import app.house.StationRepository;
import app.device.StationPresenter;
import app.device.StationView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.event.StationOnLineEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.SBS50SoundSettingDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipOTAUpdateDialog;
import com.evvera.iot.module.setting.device.content.RemoteManageActivity;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.evvera.iot.module.setting.device.content.StationSBS50InfoActivity;
import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.evvera.iot.view.SwitchContain;
import com.evvera.iot.view.VoiceSeekBar;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppState;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ToastUtils;
import util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SBS50StationSettingActivity extends BaseActivity<StationPresenter> implements StationView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by onHasOTAUpdate and never cleared here; it gates both showOtaUpdateDialog and the
     * update row's toast branch.
     */
    public boolean hasOtaUpdate;
    /**
     * Set after a successful updateStation so that onCloseClick returns RESULT_OK and posts a
     * refresh; without a rename or room change, closing returns nothing.
     */
    public boolean stationUpdated;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.audio_settings_rl)
    public RelativeLayout mAudioSettingsContain;
    @BindView(R.id.remote_control_settings_rl)
    public RelativeLayout mRemoteContain;
    @BindView(R.id.device_share_rl)
    public RelativeLayout device_share_rl;
    @BindView(R.id.wifi_settings_rl)
    public RelativeLayout mWiFiContain;
    @BindView(R.id.latest_version_tv)
    public TextView mOTALatestVersionTv;
    @BindView(R.id.ota_update_tv)
    public TextView mOTAUpdateTv;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    //新状态
    @BindView(R.id.rlAlarmSilence)
    public RelativeLayout rlAlarmSilence;
    @BindView(R.id.ivNew)
    public ImageView ivNew;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.wifi_name_tv)
    public TextView mWifiNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;
    @BindView(R.id.wifi_settings_iv)
    public ImageView mWiFiArrowIv;
    @BindView(R.id.swi_voice)
    public SwitchCompat swi_voice;
    @BindView(R.id.swi_alarm)
    public SwitchCompat swi_alarm;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.switch_voice_volume_function)
    public SwitchContain switch_voice_volume_function;
    @BindView(R.id.switch_alarm_volume_function)
    public SwitchContain switch_alarm_volume_function;

    //是否在线
    public boolean online = true;
    /**
     * Null until the first matching station info arrives; every click handler that reads it
     * returns early while it is null.
     */
    public StationShadowBean stationShadow;
    /**
     * Kept so that a failed volume change can roll the dialog's slider back to the shadow's voice
     * volume.
     */
    public SBS50SoundSettingDialog soundSettingDialog;
    public DeviceBean device;
    public HouseBean house;
    /**
     * Kept so that onUpdateStationSuccess can dismiss the rename dialog once the server accepts
     * the name.
     */
    public ContentDialog contentDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_station_setting;
    }

    @Override
    public final void onIdle() {
        // Subscribes to the station topic first and then requests its info, both keyed by the
        // device SN taken from the intent in init.
        if (presenter != null) {
            presenter.subscribeStationInfoTopic(device.getDeviceSn());
            presenter.getStationInfo(device.getDeviceSn());
        }
    }

    @Override
    public final void init() {
        // Registration is needed for onStationOnLineEvent to receive events and is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(true);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        // The badge stays hidden only when the stored value is exactly the string "true", which
        // startStationAlarmSilenceActivity writes; the default empty string or any other value
        // shows it.
        if (PreferenceStore.getInstance().getString("sbs50_device_shadow_alarm_silence_new", "").equals("true")) {
            ivNew.setVisibility(View.GONE);
        } else {
            ivNew.setVisibility(View.VISIBLE);
        }
        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            mDeviceNameTv.setText(device.getDeviceName());
            mRoomNameTv.setText(device.getRoomName());
            // An online value of 1 counts as online and any other value, such as 0, as offline;
            // onStationOnLineEvent later overwrites it the same way.
            this.online = device.getOnline() == 1;
        }
        if (device == null) {
            finish();
        }
        // The icon resource depends on both the device type and the station SN.
        mDeviceIconIv.setBackgroundResource(DeviceIconMapper.getIconResIdStation(device.getDeviceType(), device.getStationSn()));

        // The house is passed with the rows that the helpers may hide, make invisible or disable;
        // the choice of which houses trigger this is made inside ViewUtils.
        ViewUtils.checkSharedHideContent(house, mAudioSettingsContain, device_share_rl, switch_voice_volume_function, rlAlarmSilence, mAudioSettingsContain);
        ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv, mRoomNameArrowIv, mWiFiArrowIv);
        ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain, mRoomNameContain, mWiFiContain);

        // Uses the same shared-house test as the remove branch in onViewClicked, so the label
        // matches the dialog that the click opens.
        if (this.house == null || HouseRepository.isShareHouse(house.getHouseOrigin())) {
            mRemoveTv.setText(getString(R.string.text_remove_device_share_permissions));
        }
    }

    @OnClick({R.id.wifi_settings_rl, R.id.help_feedback_rl, R.id.audio_settings_rl, R.id.device_share_rl,
            R.id.ota_update_rl, R.id.remote_control_settings_rl, R.id.remove_device_tv,
            R.id.switch_voice_volume_function, R.id.switch_alarm_volume_function, R.id.device_name_rl,
            R.id.room_name_rl, R.id.device_info_rl, R.id.close_view, R.id.ota_update_tv, R.id.rlAlarmSilence})
    public void onViewClicked(View view) {
        // Only the rename row and the close button work offline; every other click stops with the
        // network hint.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        // Runs after the network check, so without a device a click ends here once it has passed
        // that check.
        if (device == null) {
            return;
        }
        // Clicks for which isFastClick returns false are dropped before any action runs.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.device_info_rl:
                Intent deviceInfo = new Intent(activity, StationSBS50InfoActivity.class);
                // The shadow and house go along only when they are loaded, while the station id is
                // always sent.
                if (stationShadow != null) {
                    deviceInfo.putExtra("station_shadow_info", stationShadow);
                }
                if (house != null) {
                    deviceInfo.putExtra("house_bean", house);
                }
                deviceInfo.putExtra("station_id", device.getStationId());
                startActivity(deviceInfo);
                break;
            case R.id.device_name_rl:
                // Opens the rename dialog prefilled with the current name; its save button uses a
                // listener with mode 0, unlike the 1 to 4 used by the other dialogs here.
                contentDialog = new ContentDialog(activity);
                ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(device.getDeviceName())
                        .setOnRightClickListener(new StationSettingListener(this, 0))
                        .setBackPressed(false)
                        .show();
                break;
            case R.id.room_name_rl:
                Intent intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", device.getHouseId());
                intent.putExtra("room_id", device.getRoomId());
                // Request code 55 ties this room picker to the first branch of onActivityResult.
                startActivityForResult(intent, 55);
                break;
            case R.id.switch_voice_volume_function:
                // The toggle needs a loaded shadow and an online station; an offline station gets
                // a toast, while a missing shadow gives no feedback.
                if (stationShadow == null) {
                    return;
                }
                if (!this.online) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                // The toggle turns a sound into silence or the reverse: if the formatted voice
                // volume is above 0 it sends 0, and if it is 0 it sends the level that
                // VoiceSeekBar gives for step 3.
                if (AudioDialog.volumeFormat(stationShadow.getVoiceVol()) > 0) {
                    setVolume(0);
                } else {
                    setVolume(VoiceSeekBar.Companion.switchProgress(3));
                }
                break;
            case R.id.remote_control_settings_rl:
                //遥控器管理
                Intent remoteIntent = new Intent(activity, RemoteManageActivity.class);
                remoteIntent.putExtra("device_bean", device);
                remoteIntent.putExtra("house_bean", house);
                startActivity(remoteIntent);
                break;
            case R.id.device_share_rl:
                startShareActivity();
                break;
            case R.id.wifi_settings_rl:
                // Wi-Fi settings need the shadow for the SSID and Bluetooth MAC; request code 62
                // routes the result back to the Wi-Fi branch of onActivityResult.
                if (this.stationShadow != null) {
                    Intent wifiIntent = new Intent(activity, WiFiSettingsActivity.class);
                    Bundle bundleData = new Bundle();
                    bundleData.putString("WIFI_SSID", stationShadow.getSsid());
                    bundleData.putString("mac_address", stationShadow.getMacBT());
                    bundleData.putString("station_sn", device.getDeviceSn());
                    bundleData.putString("device_type", device.getDeviceType());
                    wifiIntent.putExtras(bundleData);
                    this.startActivityForResult(wifiIntent, 62);
                }
                break;
            case R.id.remove_device_tv:
                // A missing house is treated like a shared one and offers only the removal of
                // share permissions (mode 4); an owned house gets the full delete confirmation
                // (mode 3).
                if (this.house == null || HouseRepository.isShareHouse(this.house.getHouseOrigin())) {
                    TipNoIconDialog2 tipNoIconDialog = new TipNoIconDialog2(activity);
                    tipNoIconDialog.setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_del_share_permissions))
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false)
                            .setOnRightClickListener(new StationSettingListener(this, 4))
                            .show();
                } else {
                    new TipDialog2(activity).setTipText(getString(R.string.tip_delete_device))
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnTouchOutCancel(true)
                            .setOnRightClickListener(new StationSettingListener(this, 3))
                            .show();
                }
                break;
            case R.id.audio_settings_rl:
                // The online check comes before the shadow check, so an offline station shows its
                // toast even before any shadow has loaded.
                if (!online) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                if (stationShadow == null) {
                    return;
                }
                soundSettingDialog = new SBS50SoundSettingDialog(activity);
                // The dialog starts from the shadow's voice volume, and its confirm goes through a
                // listener with mode 1.
                soundSettingDialog.setSound(stationShadow.getVoiceVol())
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new StationSettingListener(this, 1))
                        .show();

                break;
            case R.id.help_feedback_rl:
                // The help page URL is built from a fixed address followed by the app's default
                // language as the locale parameter.
                String url = "http://faq.vendor.example/faq/products/category/6?locale=" + AppState.defaultLanguage;
                Intent helpIntent = new Intent(activity, HelpHtmlActivity.class);
                helpIntent.putExtra("key_help_feedback_url", url);
                startActivity(helpIntent);
                break;
            case R.id.ota_update_tv:
                // This button calls the dialog directly; showOtaUpdateDialog still returns without
                // effect unless an update was reported.
                showOtaUpdateDialog();
                break;
            case R.id.ota_update_rl:
                // The row shows a latest-version toast instead of doing nothing when no update was
                // reported.
                if (hasOtaUpdate) {
                    showOtaUpdateDialog();
                } else {
                    ToastUtils.showShortToast(getString(R.string.des_latest_version));
                }
                break;
            case R.id.rlAlarmSilence:
                // The silence screen is given the station SN from the shadow, so it cannot open
                // before the shadow loads.
                if (stationShadow == null) {
                    return;
                }
                startStationAlarmSilenceActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            // Only result code 91 with both a room id and a name counts; for example, an empty
            // room id leaves the room unchanged. The current device name is sent again so that
            // only the room changes.
            if (resultCode == 91 && data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    updateStation(device.getDeviceName(), roomId, roomName);
                }
            }
        } else if (requestCode == 62) {
            // Updates only the local shadow and the label from the returned SSID; no request is
            // sent from here.
            if (resultCode == 91 && data != null) {
                if (stationShadow != null) {
                    String ssid = data.getStringExtra("WIFI_SSID");
                    stationShadow.setSsid(ssid);
                    mWifiNameTv.setText(ssid);
                }
            }
        }
    }

    public final void setVolume(int value) {
        // Loading is shown before the request and hidden by onChangeVolumeSuccess or
        // onChangeVolumeFailure.
        onShowLoading();
        if (presenter != null) {
            presenter.changeVolume(device.getDeviceSn(), value);
        }
    }

    public final void showOtaUpdateDialog() {
        if (!hasOtaUpdate) {
            return;
        }
        // The update dialog's switch listener uses mode 2.
        new TipOTAUpdateDialog(activity).setContentText(getString(R.string.tip_switch_disarm_update))
                .setOnSwitchClickListener(new StationSettingListener(this, 2))
                .show();
    }

    @Override
    public void onHasOTAUpdate(StationUpdateTopicResult resultBean) {
        // The content of the result is not read; any report of an update swaps the latest-version
        // label for the update button.
        hasOtaUpdate = true;
        mOTAUpdateTv.setVisibility(View.VISIBLE);
        mOTALatestVersionTv.setVisibility(View.GONE);
    }

    @Override
    public void onGetStationInfoFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onGetStationInfoSuccess(StationShadowBean stationShadowBean) {
        onHideLoading();
        // A shadow for a different station SN is ignored, although loading is still hidden.
        if (device.getDeviceSn().equals(stationShadowBean.getStationSn())) {
            this.stationShadow = stationShadowBean;
            mWifiNameTv.setText(stationShadowBean.getSsid());
            showAllEnableState();
        }
    }

    public void showAllEnableState() {
        // Only the voice switch is driven here: it is checked when the formatted voice volume is
        // above 0, the same test the volume toggle uses.
        swi_voice.setChecked(AudioDialog.volumeFormat(stationShadow.getVoiceVol()) > 0);
    }

    public final void onCloseClick() {
        // The refresh is posted only after a successful name or room update; back presses take the
        // same path.
        if (stationUpdated) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Saves the last shadow held by this screen, which is still null if info never arrived.
        StationRepository.saveStationShadowInBackground(this.stationShadow);
    }

    @Override
    public void onUpdateStationFailure(String msg) {
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void onUpdateStationSuccess(BaseStationBean station) {
        // The returned station is taken as the source of the name and room, so both the device and
        // the labels match the server's reply rather than what was submitted.
        stationUpdated = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        device.setDeviceName(station.getStationName());
        mDeviceNameTv.setText(station.getStationName());
        device.setRoomId(station.getRoomId());
        device.setRoomName(station.getRoomName());
        mRoomNameTv.setText(station.getRoomName());
    }

    @Override
    public void onChangeVolumeSuccess(DesiredBean desiredBean) {
        onHideLoading();
        // Copies the voice volume, alarm volume and alarm tone from the desired state into the
        // shadow, then refreshes the switch from the new voice volume.
        if (stationShadow != null) {
            //更新基站 voiceVol、alarmVol字段
            stationShadow.setVoiceVol(desiredBean.getVoiceVol());
            stationShadow.setAlarmVol(desiredBean.getAlarmVol());
            stationShadow.setAlarmTone(desiredBean.getAlarmTone());
            showAllEnableState();
        }
    }

    @Override
    public void onChangeVolumeFailure(String msg) {
        onHideLoading();
        // The rollback and the toast happen only when the sound dialog was opened and a shadow
        // exists, so a failure from the quick toggle only hides loading.
        if (soundSettingDialog != null) {
            if (stationShadow != null) {
                soundSettingDialog.restoreProgress(stationShadow.getVoiceVol());
                ToastUtils.showShortToast(msg);
            }
        }
    }

    @Override
    public StationPresenter setPresenter() {
        return new app.devicesetup.StationPresenter(this);
    }

    public final void updateStation(String name, String roomId, String roomName) {
        if (this.presenter != null) {
            // A converted copy of the device is sent with the new name and room; this.device
            // changes only later in onUpdateStationSuccess.
            BaseStationBean submitStation = DeviceBean.convertStation(this.device);
            submitStation.setStationName(name);
            submitStation.setRoomId(roomId);
            submitStation.setRoomName(roomName);
            this.presenter.updateStation(submitStation);
        }
    }

    public void startShareActivity() {
        // Each master station is cloned and the one whose SN matches this device is marked
        // selected, so the stored list keeps its selection state; a null master list sends an
        // empty list.
        ArrayList<BaseStationBean> stationList = new ArrayList<>();
        List<BaseStationBean> originList = AccountDataStore.getInstance().getMasterList();
        if (originList != null) {
            for (BaseStationBean station : originList) {
                BaseStationBean copyStation = station.clone();
                if (station.getStationSn().equals(device.getDeviceSn())) {
                    copyStation.setSelect(true);
                }
                stationList.add(copyStation);
            }
        }
        Intent intent = new Intent(activity, UserInviteActivity.class);
        intent.putExtra("house_bean", house);
        intent.putExtra("station_list", stationList);
        startActivity(intent);
    }

    public void startStationAlarmSilenceActivity() {
        // Writes the flag that init checks, so the new badge stays hidden on later visits.
        PreferenceStore.getInstance().put("sbs50_device_shadow_alarm_silence_new", "true");
        ivNew.setVisibility(View.GONE);
        Intent intent = new Intent(activity, StationAlarmSlienceActivity.class);
        intent.putExtra("station_sn", stationShadow.getStationSn());
        intent.putExtra("device_type", "SBS50");
        startActivity(intent);
    }

    @Override
    public void onDeleteStationSuccess(String msg) {
        // After reporting success it unsubscribes from this station's topic, returns RESULT_OK and
        // posts a device refresh before closing.
        EventReporter.INSTANCE.eventStationDeleteExceptionStatus(device.getStationSn(), "success", "基站删除成功");
        TopicSubscriber.getInstance().unsubscribeTopic(device.getStationSn(), "SBS50");
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteStationFailure(String msg) {
        // Failures are reported with the "api_rm" status and the server message, which is also
        // shown in a dialog.
        EventReporter.INSTANCE.eventStationDeleteExceptionStatus(device.getStationSn(), "api_rm", msg);
        new TipDialog(activity).setTipText(msg).show();
    }

    @Override
    public void onDeleteSharePermissionsSuccess() {
        EventReporter.INSTANCE.eventStationDeleteExceptionStatus(device.getStationSn(), "success", "基站删除成功");
        ToastUtils.showShortToast(getString(R.string.tip_del_share_success));
        TopicSubscriber.getInstance().unsubscribeTopic(device.getStationSn(), "SBS50");
        setResult(RESULT_OK);
        // Mirrors delete success but shows a toast and posts a house refresh instead of a device
        // refresh.
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @Override
    public void onDeleteSharePermissonsFailure(String msg) {
        // Reports the same "api_rm" status as a failed delete but shows the message as a toast.
        EventReporter.INSTANCE.eventStationDeleteExceptionStatus(device.getStationSn(), "api_rm", msg);
        ToastUtils.showShortToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationOnLineEvent(StationOnLineEvent event) {
        AppLog.i("收到基站是否在线消息,如果在线..");
        // Only the online flag changes here, on the main thread; no view is updated, so the next
        // click sees the new state.
        this.online = event.getOnLine() == 1;
    }
}
