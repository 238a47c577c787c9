/*
 * Shows and edits one base station's settings: name, room, Wi-Fi, LED brightness, voice and alarm
 * volume, firmware update, sharing, alarm silence and removal. The presenter fetches the station's
 * shadow state, and that shadow becomes the local copy that every switch, dialog and child screen
 * reads from. Clicks go through a network check and a fast-click guard, then either open a dialog
 * or screen or ask the presenter for a change. The presenter answers through the StationView
 * callbacks, which update the shadow or the device bean and refresh the UI. EventBus registration
 * in init is paired with unregistration in onDestroy.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.evvera.iot.dialog.LEDBrightnessDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipOTAUpdateDialog;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.CommonActivity;
import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.evvera.iot.view.SwitchContain;
import com.evvera.iot.view.VoiceSeekBar;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.mqtt.TopicSubscriber;

import app.device.listener.StationSettingListener;

import app.device.StationSettingContract;
import app.device.StationSettingPresenter;
import app.device.StationSettingView;

import app.house.StationRepository;
import app.house.HouseRepository;

import app.util.NetworkUtils;
import app.util.AppState;
import app.util.PreferenceStore;
import app.util.ToastUtils;
import util.ViewUtils;
import app.util.CheckUtils;

import app.alarm3.TopicManager;
import app.alarm3.AccountDataStore;

import app.log.AppLog;

/**
 * Activity bound to the StationSettingPresenter built in setPresenter, which reports results back through
 * the StationSettingView methods implemented below.
 */
@SuppressLint("NonConstantResourceId")
public class StationSettingActivity extends BaseActivity<StationSettingContract> implements StationSettingView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;


    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;

    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;

    @BindView(R.id.wifi_settings_rl)
    public RelativeLayout mWiFiContain;
    @BindView(R.id.wifi_settings_iv)
    public ImageView mWiFiArrowIv;
    @BindView(R.id.wifi_name_tv)
    public TextView mWifiNameTv;

    @BindView(R.id.latest_version_tv)
    public TextView mOTALatestVersionTv;
    @BindView(R.id.ota_update_tv)
    public TextView mOTAUpdateTv;


    @BindView(R.id.led_settings_rl)
    public RelativeLayout mLedSettingsContain;
    @BindView(R.id.audio_settings_rl)
    public RelativeLayout mAudioSettingsContain;

    @BindView(R.id.remote_control_settings_rl)
    public RelativeLayout mRemoteContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    @BindView(R.id.device_share_rl)
    public RelativeLayout device_share_rl;

    //版本号>=140时显示静音设置入口
    @BindView(R.id.rlAlarmSilence)
    public RelativeLayout rlAlarmSilence;
    @BindView(R.id.ivNew)
    public ImageView ivNew;
    public static final int ZERO = 0;

    //本页面设置基站信息
    public DeviceBean device;
    /**
     * Set once a name or room update succeeds, so that closing the screen returns RESULT_OK and
     * posts a refresh event.
     */
    public boolean stationUpdated;
    /**
     * Becomes true only in onHasOTAUpdate and is never reset here; it decides whether the update
     * dialog can open.
     */
    public boolean hasOtaUpdate;

    /**
     * Stays null until onGetStationInfoSuccess accepts a matching shadow, so the actions that read
     * it are skipped until then.
     */
    public StationShadowBean stationShadow;
    //swVersion
    public int stationVersion;

    @BindView(R.id.swi_alarm)
    public SwitchCompat swi_alarm;
    @BindView(R.id.swi_voice)
    public SwitchCompat swi_voice;
    @BindView(R.id.swi_led)
    public SwitchCompat swi_led;

    @BindView(R.id.switch_voice_volume_function)
    public SwitchContain switch_voice_volume_function;
    @BindView(R.id.switch_alarm_volume_function)
    public SwitchContain switch_alarm_volume_function;
    @BindView(R.id.switch_led_function)
    public SwitchContain switch_led_function;

    public ContentDialog contentDialog;

    public AudioDialog audioDialog;
    public LEDBrightnessDialog ledBrightnessDialog;

    public HouseBean house;
    /**
     * Starts as true, is replaced by the intent's online flag in init, and is later updated by
     * StationOnLineEvent.
     */
    public boolean stationOnline = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_station_setting;
    }

    @Override
    public StationSettingContract setPresenter() {
        return new StationSettingPresenter(this);
    }

    /**
     * The topic subscription is made before the info request, and both use the serial number of
     * the device read in init.
     */
    @Override
    public final void onIdle() {
        if (presenter != null) {
            presenter.subscribeStationInfoTopic(device.getDeviceSn());
            presenter.getStationInfo(device.getDeviceSn());
        }
    }

    @Override
    public final void init() {
        EventBus.getDefault().register(this);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(true);

        mTopTitleTv.setText(getString(R.string.title_device_settings));

        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            mDeviceNameTv.setText(device.getDeviceName());
            mRoomNameTv.setText(device.getRoomName());
            // An online value of 1 means online; any other value blocks the audio, LED and toggle
            // actions with an offline toast.
            stationOnline = device.getOnline() == 1;
        }

        if (device == null) {
            finish();
        }

        //房间分享处理
        ViewUtils.checkSharedHideContent(house, mLedSettingsContain, mAudioSettingsContain, device_share_rl,
                switch_voice_volume_function, switch_alarm_volume_function, switch_led_function);
        ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv, mRoomNameArrowIv, mWiFiArrowIv);
        ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain, mRoomNameContain, mWiFiContain);
        // In a shared house the remove action only withdraws share permissions, so its label
        // changes to match.
        if (house != null && HouseRepository.isShareHouse(house.getHouseOrigin())) {
            mRemoveTv.setText(getString(R.string.text_remove_device_share_permissions));
        }
    }

    @OnClick({R.id.close_view, R.id.device_name_rl, R.id.room_name_rl, R.id.switch_voice_volume_function,
            R.id.remove_device_tv, R.id.house_amazon_alexa_tv, R.id.wifi_settings_rl,
            R.id.led_settings_rl, R.id.audio_settings_rl, R.id.house_amazon_google_tv, R.id.remote_control_settings_rl,
            R.id.switch_alarm_volume_function, R.id.switch_led_function, R.id.device_info_rl, R.id.ota_update_rl,
            R.id.device_share_rl, R.id.rlAlarmSilence, R.id.ota_update_tv})
    public void onViewClicked(View view) {
        // Every view except the name row and the close button needs a network connection; the
        // close button is exempt so the screen can always be left.
        if (view.getId() != R.id.device_name_rl) {
            //关闭界面不需要检查网络
            if (view.getId() != R.id.close_view) {
                if (!NetworkUtils.isNetworkConnected()) {
                    androidx.fragment.app.c_2.t(R.string.hint_network_error);
                    return;
                }
            }
        }

        // Returns early when no device bean was read from the intent.
        if (null == device)
            return;
        // 防止快速点击两次导致界面显示两次
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.audio_settings_rl:
                if (!stationOnline) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                if (stationShadow != null) {
                    // The dialog starts from the shadow's voice volume, alarm volume and alarm
                    // tone. A new dialog is stored on every click so that onChangeVolumeFailure
                    // can restore the one currently open.
                    audioDialog = new AudioDialog(activity);
                    audioDialog.setVoiceAndAlarmVolume(stationShadow.getVoiceVol(), stationShadow.getAlarmVol(), stationShadow.getAlarmTone())
                            .setBackPressed(false).setOnConfirmClickListener(new StationSettingListener(this, 2)).show();
                }
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.house_amazon_alexa_tv:
                startAmazonAlexa();
                break;
            case R.id.device_info_rl:
                Intent intent0 = new Intent(activity, StationInfoActivity.class);
                if (stationShadow != null) {
                    intent0.putExtra("station_shadow_info", stationShadow);
                }
                if (house != null) {
                    intent0.putExtra("house_bean", house);
                }
                startActivity(intent0);
                break;
            case R.id.device_name_rl:
                contentDialog = new ContentDialog(activity);
                contentDialog.title(getString(R.string.des_change_device_name)).setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name)).setContentText(device.getDeviceName())
                        .setOnRightClickListener(new StationSettingListener(this, 1)).setBackPressed(false)
                        .show();
                break;
            case R.id.room_name_rl:
                Intent intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", device.getHouseId());
                intent.putExtra("room_id", device.getRoomId());
                // Request code 55 is matched in onActivityResult to apply the selected room.
                startActivityForResult(intent, 55);
                break;
            case R.id.wifi_settings_rl:
                if (stationShadow != null) {
                    Intent intent1 = new Intent(activity, WiFiSettingsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("WIFI_SSID", stationShadow.getSsid());
                    bundle.putString("mac_address", stationShadow.getMacBT());
                    bundle.putString("station_sn", device.getDeviceSn());
                    intent1.putExtras(bundle);
                    // Request code 62 is matched in onActivityResult to show the new SSID.
                    startActivityForResult(intent1, 62);
                }
                break;
            case R.id.led_settings_rl:
                if (!stationOnline) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                if (stationShadow != null) {
                    ledBrightnessDialog = new LEDBrightnessDialog(activity);
                    ledBrightnessDialog.setLEDBrightness(stationShadow.getLedBrt())
                            .setBackPressed(false)
                            .setOnConfirmClickListener(new StationSettingListener(this, 5))
                            .show();
                }
                break;
            case R.id.remote_control_settings_rl:
                Intent intent2 = new Intent(activity, RemoteManageActivity.class);
                intent2.putExtra("device_bean", device);
                intent2.putExtra("house_bean", house);
                startActivity(intent2);
                break;
            // A toggle tap flips the voice volume and leaves the alarm volume and tone as they
            // are. For example, a voice volume that formats to 3 is sent as 0, while a formatted 0
            // is sent as VoiceSeekBar.Companion.switchProgress(2).
            case R.id.switch_voice_volume_function:
                if (stationShadow == null)
                    return;
                if (!stationOnline) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                if (AudioDialog.volumeFormat(stationShadow.getVoiceVol()) > 0) {
                    // The alarm volume is passed through AudioDialog.volumeFormat so that both
                    // volumes go out in the same formatted units.
                    changeVolume2(0, AudioDialog.volumeFormat(stationShadow.getAlarmVol()), stationShadow.getAlarmTone());
                } else {
                    changeVolume2(VoiceSeekBar.Companion.switchProgress(2), AudioDialog.volumeFormat(stationShadow.getAlarmVol()), stationShadow.getAlarmTone());
                }
                break;
            case R.id.switch_alarm_volume_function:
                if (stationShadow == null)
                    return;
                if (!stationOnline) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                // This mirrors the voice toggle: the alarm volume is set to 0 or to
                // switchProgress(2), and the formatted voice volume is sent unchanged.
                if (AudioDialog.volumeFormat(stationShadow.getAlarmVol()) > 0) {
                    changeVolume2(AudioDialog.volumeFormat(stationShadow.getVoiceVol()), 0, stationShadow.getAlarmTone());
                } else {
                    changeVolume2(AudioDialog.volumeFormat(stationShadow.getVoiceVol()), VoiceSeekBar.Companion.switchProgress(2), stationShadow.getAlarmTone());
                }
                break;
            case R.id.switch_led_function:
                if (stationShadow == null)
                    return;
                if (!stationOnline) {
                    ToastUtils.showShortToast(getString(R.string.text_base_station_offline));
                    return;
                }
                // LED brightness uses the same zero versus non-zero rule through
                // AudioDialog.volumeFormat, so a positive brightness is switched off and zero is
                // switched on.
                if (AudioDialog.volumeFormat(stationShadow.getLedBrt()) > 0) {
                    changeLedBrightness(0);
                } else {
                    changeLedBrightness(VoiceSeekBar.Companion.switchProgress(2));
                }
                break;
            case R.id.remove_device_tv:
                // A missing house is treated like a shared house: the dialog offers permission
                // removal and cannot be dismissed by touching outside. Only an owned house gets
                // the delete-device dialog.
                if (house == null || HouseRepository.isShareHouse(house.getHouseOrigin())) {
                    new TipNoIconDialog2(activity)
                            .setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_del_share_permissions))
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false)
                            .setOnRightClickListener(new StationSettingListener(this, 4))
                            .show();
                } else {
                    new TipDialog2(activity)
                            .setTipText(getString(R.string.tip_delete_device))
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnTouchOutCancel(true)
                            .setOnRightClickListener(new StationSettingListener(this, 3))
                            .show();
                }
                break;
            case R.id.ota_update_rl:
                // Without a known update this row only shows a toast. The update label calls
                // showOtaUpdateDialog directly, and that method checks hasOtaUpdate again.
                if (!hasOtaUpdate) {
                    ToastUtils.showShortToast(getString(R.string.des_latest_version));
                } else {
                    showOtaUpdateDialog();
                }
                break;

            case R.id.ota_update_tv:
                showOtaUpdateDialog();
                break;
            case R.id.device_share_rl:
                startShareActivity();
                break;
            case R.id.rlAlarmSilence:
                // startStationAlarmSilenceActivity reads the station serial number from the
                // shadow, so it needs the shadow to be loaded.
                if (stationShadow == null) {
                    return;
                }
                startStationAlarmSilenceActivity();
                break;

            case R.id.house_amazon_google_tv:
                startGoogleAssistant();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the loading view; onChangeVolumeSuccess and onChangeVolumeFailure hide it again. Both
     * volumes and the tone are always sent together.
     */
    public final void changeVolume2(int voice_vol, int alarm_vol, String alarmTone) {
        onShowLoading();
        if (presenter != null) {
            presenter.changeVolume(device.getDeviceSn(), voice_vol, alarm_vol, alarmTone);
        }
    }

    /**
     * Shows the loading view, which onChangeLEDSuccess and onChangeLEDFailure hide again.
     */
    public final void changeLedBrightness(int update_state) {
        onShowLoading();
        if (presenter != null) {
            presenter.changeLED(device.getDeviceSn(), update_state);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //房间
        if (requestCode == 55) {
            // Result code 91 with data is the only result accepted, and both the room id and room
            // name must be non-empty. The current device name is passed so that only the room
            // changes.
            if (resultCode == 91 && data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    updateStationInfo(device.getDeviceName(), roomId, roomName);
                }
            }
        } else if (requestCode == 62) {
            if (resultCode == 91 && data != null) {
                // The new SSID only changes the local shadow copy and the label; no presenter call
                // is made.
                if (stationShadow == null) return;
                String wifiSSID = data.getStringExtra("WIFI_SSID");
                stationShadow.setSsid(wifiSSID);
                mWifiNameTv.setText(wifiSSID);
            }
        }
    }

    public final void showOtaUpdateDialog() {
        if (!hasOtaUpdate)
            return;
        new TipOTAUpdateDialog(activity)
                .setContentText(getString(R.string.tip_switch_disarm_update))
                .setOnSwitchClickListener(new StationSettingListener(this, 0))
                .show();
    }

    /**
     * Builds a BaseStationBean from the current device and overrides its name and room. The device
     * bean itself changes only in onUpdateStationSuccess, using the bean that comes back.
     */
    public final void updateStationInfo(String stationName, String roomId, String roomName) {
        if (presenter != null) {
            BaseStationBean stationBean = DeviceBean.convertStation(device);
            stationBean.setStationName(stationName);
            stationBean.setRoomId(roomId);
            stationBean.setRoomName(roomName);
            presenter.updateStation(stationBean);
        }
    }

    @Override
    public void onGetStationInfoSuccess(StationShadowBean stationShadowBean) {
        //对应上
        if (device.getDeviceSn().equals(stationShadowBean.getStationSn())) {
            this.stationShadow = stationShadowBean;

            mWifiNameTv.setText(stationShadowBean.getSsid());
            StationRepository stationRepository = new StationRepository();
            stationVersion = stationRepository.getStationVersion(stationShadow.getSw());
            //是否是房间分享，是的话就不显现免打扰功能
            if (house != null && !HouseRepository.isShareHouse(house.getHouseOrigin())) {
                //版本号符合140，可以显现该功能
                if (stationVersion >= 140) {
                    rlAlarmSilence.setVisibility(View.VISIBLE);
                    String showNewIcon = PreferenceStore.getInstance().getString("device_shadow_alarm_silence_new", "");
                    AppLog.d("swVersion  .." + stationVersion + "showNewIcon.." + showNewIcon);
                    //如果为true，就代表已经看过了图标，不需要显示NEW
                    if (showNewIcon.equals("true")) {
                        ivNew.setVisibility(View.GONE);
                    } else {
                        ivNew.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlAlarmSilence.setVisibility(View.GONE);
                }
            }

            // The switches are only refreshed after the shadow has been stored, which is what
            // showAllEnableState needs.
            showAllEnableState();
        }
    }

    @Override
    public void onChangeVolumeSuccess(DesiredBean desiredBean) {
        onHideLoading();

        // The confirmed values from the DesiredBean replace the shadow's values, so the switches
        // and any later dialog start from what was accepted.
        if (stationShadow != null) {
            stationShadow.setVoiceVol(desiredBean.getVoiceVol());
            stationShadow.setAlarmVol(desiredBean.getAlarmVol());
            stationShadow.setAlarmTone(desiredBean.getAlarmTone());
            showAllEnableState();
        }
    }

    @Override
    public void onChangeVolumeFailure(String msg) {
        onHideLoading();

        // The dialog's sliders are reset to the unchanged shadow values. The toast appears only
        // when an audio dialog has been opened before, so a failed switch toggle with no dialog
        // shows no message.
        if (audioDialog != null && stationShadow != null) {
            audioDialog.restoreProgress(stationShadow.getVoiceVol(), stationShadow.getAlarmVol(), stationShadow.getAlarmTone());
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onChangeLEDSuccess(String ledBrt) {
        onHideLoading();
        if (stationShadow != null) {
            stationShadow.setLedBrt(ledBrt);
            showAllEnableState();
        }
    }

    @Override
    public void onChangeLEDFailure(String msg) {
        onHideLoading();

        // The dialog's slider is reset to the shadow's unchanged brightness, and the toast appears
        // only when an LED dialog exists.
        if (stationShadow != null && ledBrightnessDialog != null) {
            ledBrightnessDialog.restoreProgress(stationShadow.getLedBrt());
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onGetStationInfoFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onHasOTAUpdate(StationUpdateTopicResult updateResult) {
        // Replaces the latest-version label with the update label.
        hasOtaUpdate = true;
        mOTAUpdateTv.setVisibility(View.VISIBLE);
        mOTALatestVersionTv.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteStationSuccess(final String deviceSn) {
        // Removes the topic subscriptions for this station and the two TopicManager alarm
        // subscriptions, returns RESULT_OK and posts RefreshDeviceEvent before closing.
        TopicSubscriber.getInstance().unsubscribeTopic(device.getStationSn(), "SBS10");
        TopicManager.getInstance().unSubscribeTopSosAlarm();
        TopicManager.getInstance().unSubscribeTopicEventSafeAlarm();
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteStationFailure(String msg) {
        new TipDialog(activity)
                .setTipText(msg)
                .show();
    }

    @Override
    public void onDeleteSharePermissionsSuccess() {
        ToastUtils.showShortToast(getString(R.string.tip_del_share_success));
        // Follows the same teardown as station deletion but posts RefreshHouseEvent instead,
        // because the shared house changes rather than the device list.
        TopicSubscriber.getInstance().unsubscribeTopic(device.getStationSn(), "SBS10");
        TopicManager.getInstance().unSubscribeTopSosAlarm();
        TopicManager.getInstance().unSubscribeTopicEventSafeAlarm();
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @Override
    public void onDeleteSharePermissonsFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onUpdateStationSuccess(BaseStationBean stationBean) {
        // Both rename and room change end here, so the flag covers either kind of edit. The name
        // dialog is dismissed only on success, so it stays open if the update fails.
        stationUpdated = true;
        if (contentDialog != null) {
            contentDialog.dismiss();

        }

        device.setDeviceName(stationBean.getStationName());
        mDeviceNameTv.setText(stationBean.getStationName());

        device.setRoomId(stationBean.getRoomId());
        device.setRoomName(stationBean.getRoomName());
        mRoomNameTv.setText(stationBean.getRoomName());
    }

    @Override
    public void onUpdateStationFailure(String msg) {
        ToastUtils.showLongToast(msg);
    }

    /**
     * The back key is routed here as well, so every exit reports an edit through RESULT_OK and the
     * refresh event.
     */
    public final void onCloseClick() {
        if (stationUpdated) {
            setResult(Activity.RESULT_OK);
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
        // The current shadow, including a locally changed SSID, is saved in the background when
        // the screen is destroyed.
        StationRepository.saveStationShadowInBackground(stationShadow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationOnLineEvent(StationOnLineEvent onLineEvent) {
        AppLog.i("收到基站是否在线消息,如果在线..");
        // An online value of 1 means online; this affects the next audio, LED or toggle action.
        stationOnline = onLineEvent.getOnLine() == 1;
    }


    //根据当前音量和亮度刷新各开关状态
    public void showAllEnableState() {
        swi_alarm.setChecked(AudioDialog.volumeFormat(stationShadow.getAlarmVol()) > 0);
        swi_voice.setChecked(AudioDialog.volumeFormat(stationShadow.getVoiceVol()) > 0);
        swi_led.setChecked(AudioDialog.volumeFormat(stationShadow.getLedBrt()) > 0);
    }

    //Amazon Alexa
    public void startAmazonAlexa() {
        Intent amazonIntent = new Intent(activity, CommonActivity.class);
        // The page language comes from AppState.defaultLanguage, which is appended as the locale
        // parameter; the title is left empty.
        amazonIntent.putExtra("key_common_web_url", "http://faq.vendor.example/page/3?locale=" + AppState.defaultLanguage);
        amazonIntent.putExtra("key_common_web_url_title", "");
        CommonActivity.Companion.startCommonActivity(activity, amazonIntent);
    }

    //Google
    public void startGoogleAssistant() {
        final Intent googleIntent = new Intent(activity, GoogleAssistantWebViewActivity.class);
        GoogleAssistantWebViewActivity.Companion.startGoogleAssistantActivity(activity, googleIntent);
    }

    //分享房间
    public void startShareActivity() {
        // Every master station is cloned and added to the list. Only the clone whose serial number
        // matches this device is marked selected. A null master list sends an empty list.
        ArrayList<BaseStationBean> stationBeanList = new ArrayList<>();
        final List<BaseStationBean> allStationList = AccountDataStore.getInstance().getMasterList();
        if (allStationList != null) {
            for (BaseStationBean stationBean : allStationList) {
                BaseStationBean stationShareBean = stationBean.clone();
                if (stationBean.getStationSn().equals(device.getDeviceSn())) {
                    stationShareBean.setSelect(true);
                }
                stationBeanList.add(stationShareBean);
            }
        }

        Intent intent = new Intent(activity, UserInviteActivity.class);
        intent.putExtra("house_bean", house);
        intent.putExtra("station_list", stationBeanList);
        startActivity(intent);
    }

    //进入基站静音界面
    public void startStationAlarmSilenceActivity() {
        //如果点击过显示new了，保存变量
        if (stationVersion >= 140) {
            PreferenceStore.getInstance().put("device_shadow_alarm_silence_new", "true");
            ivNew.setVisibility(View.GONE);
        }
        Intent intent = new Intent(activity, StationAlarmSlienceActivity.class);
        // The serial number comes from the shadow, which is why the click handler requires
        // stationShadow before calling this method.
        intent.putExtra("station_sn", stationShadow.getStationSn());
        intent.putExtra("device_type", "SBS10");
        startActivity(intent);
    }
}
