/*
 * Shows and edits the settings of one driveway alarm sub-device, named by the device and house
 * beans in the launching intent. init fills the header, hides rows for shared houses or devices
 * that are not activated, and asks the presenter for the device shadow. onGetDeviceInfoSuccess
 * stores that shadow and showAllEnableState maps it onto the switches. Each toggle click sends a
 * partial shadow through onChangeVolume and sets a pending flag, and onSetDeviceInfoSuccess flips
 * the matching switch only once the presenter confirms. Other rows open dialogs or follow-up
 * screens, passing serial numbers as extras and the shadow as a sticky EventBus event.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.c_2;

import app.listener.DrivewayAlarmSettingClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.device.content.DeviceInfoActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.DevicePresenter;
import app.devicesetup.DeviceSettingPresenter;
import app.devicesetup.DeviceSettingView;

import app.ui.adapter.DeviceListBaseAdapter;

import app.rtc.signal.MessageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.mqtt.TopicSubscriber;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import app.util.AppState;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import app.log.AppLog;

/**
 * Implements DeviceSettingView so the presenter can report every request back through the matching
 * Success or Failure callback; the notification and driveway activation callbacks have empty
 * bodies here.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50DrivewayAlarmSettingActivity extends BaseActivity<DeviceSettingPresenter>
        implements DeviceSettingView {
    @BindView(R.id.device_name_tv) public TextView mDeviceNameTv;
    @BindView(R.id.install_tv) public TextView mInstallTv;
    @BindView(R.id.install_tip_tv) public TextView mInstallTipTv;
    @BindView(R.id.top_title_tv) public TextView mTopTitleTv;

    @BindView(R.id.device_signal_iv) public ImageView mDeviceSignalIv;
    @BindView(R.id.device_electricity_iv) public ImageView mDeviceElectricityIv;

    @BindView(R.id.device_name_rl) public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_name_iv) public ImageView mDeviceNameArrowIv;
    @BindView(R.id.remove_device_tv) public TextView mRemoveTv;

    /**
     * Shown instead of the always-alarm and audio rows whenever the alarm volume is off.
     */
    @BindView(R.id.sound_enable_tv) public TextView mSoundEnableTv;
    @BindView(R.id.swi_voice) public SwitchCompat mSwiVoice;
    /**
     * Clicks on this row drive the voice toggle; mSwiVoice itself is set only from
     * showAllEnableState and onSetDeviceInfoSuccess.
     */
    @BindView(R.id.switch_voice_volume_function) public RelativeLayout mSwitchVoiceVolumeFunction;
    @BindView(R.id.audio_settings_rl) public RelativeLayout mAudioSettingsRl;

    @BindView(R.id.swi_always_alarm) public SwitchCompat mSwiAlwaysAlarm;
    @BindView(R.id.switch_always_alarm) public RelativeLayout mSwitchAlwaysAlarm;

    @BindView(R.id.swi_item_led_light) public SwitchCompat mSwiItemLedLight;
    @BindView(R.id.item_led_light_ll) public LinearLayout mItemLedLightLl;
    @BindView(R.id.item_sensitivity_rl) public RelativeLayout mItemSensitivityRl;
    @BindView(R.id.device_push_interval_rl) public RelativeLayout mDevicePushIntervalRl;
    @BindView(R.id.installation_setup_rl) public RelativeLayout mInstallationSetupRl;
    @BindView(R.id.item_other_settings_rl) public RelativeLayout mItemOtherSettingsRl;

    @BindView(R.id.led_desc_tv) public TextView mLedDescTv;
    @BindView(R.id.audio_desc_tv) public TextView mAudioDescTv;

    @BindView(R.id.help_and_feedback_rl) public RelativeLayout mHelpAndFeedbackRl;

    /**
     * Kept as a field so onUpdateDeviceNameAndRoomSuccess can dismiss the dialog once the new name
     * is saved.
     */
    public ContentDialog renameDialog;

    /**
     * device and house come from the intent extras in init; the rest of the class dereferences
     * both without further null checks.
     */
    public DeviceBean device;
    public HouseBean house;
    /**
     * Latest known shadow: replaced by the initial fetch, by every save response and by any
     * DeviceShadowBean posted on EventBus except install_tv's sensitivity-only bean.
     */
    public DeviceShadowBean deviceShadow;
    /**
     * Computed once in init; when false, most setting rows show the offline toast instead of
     * sending a change.
     */
    public boolean online = true;

    /**
     * A shadow value parsed by AudioDialog.volumeFormat counts as on only when it is greater than
     * this.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Each flag marks which toggle a setDeviceInfo request belongs to, because all three toggles
     * share the single onSetDeviceInfoSuccess callback.
     */
    public boolean ledChangePending = false;
    public boolean voiceChangePending = false;
    public boolean alwaysAlarmChangePending = false;
    /**
     * False between onStop and onResume; while false, a late save response still updates state but
     * shows no toast.
     */
    public boolean visible = true;
    /**
     * Set after a successful rename so that closing the screen returns RESULT_OK and posts a
     * refresh event.
     */
    public boolean deviceEdited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_driveway_alarm_setting;
    }

    @Override
    public DeviceSettingPresenter setPresenter() {
        // The presenter reports back to this activity, which it receives as its DeviceSettingView.
        return new DevicePresenter(this);
    }

    @Override
    public void init() {
        // 修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Registered so onUpdateDeviceShadowBeanEvent receives shadows; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        dimLoadingBackground();
        setLoadingBackPressed(false);

        mTopTitleTv.setText(getString(R.string.title_device_settings));

        Intent intent = getIntent();
        if (intent != null) {
            device = (DeviceBean) intent.getSerializableExtra("device_bean");
            house = (HouseBean) intent.getSerializableExtra("house_bean");
            // online is false when the device bean is missing or getOnline() is anything other
            // than 1.
            online = device != null && device.getOnline() == 1;
        }
        if (device == null) {
            // Without a device bean nothing on this screen can work; the else branch is needed
            // because finish() does not stop the rest of init.
            finish();
        } else {
            mDeviceNameTv.setText(device.getDeviceName());

            // refresh device signal and electricity
            DeviceListBaseAdapter.setElectricityIcon(device, mDeviceElectricityIv);
            DeviceListBaseAdapter.setSignalIcon(device, mDeviceSignalIv);

            // Assumes house_bean was supplied whenever device_bean was, since house is
            // dereferenced here.
            if (HouseRepository.isShareHouse(house.getHouseOrigin())) {
                // For a shared house the remove button, every setting row and the install prompts
                // are hidden, while the name row is handled by the separate invisible and enabled
                // helpers.
                ViewUtils.checkSharedHideContent(
                        house,
                        mRemoveTv,
                        mDevicePushIntervalRl,
                        mItemSensitivityRl,
                        mSwitchVoiceVolumeFunction,
                        mAudioSettingsRl,
                        mInstallationSetupRl,
                        mItemOtherSettingsRl,
                        mItemLedLightLl,
                        mSwitchAlwaysAlarm,
                        mInstallTipTv,
                        mInstallTv);
                ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv);
                ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain);
            } else {
                // When activate equals "2" the install prompt is hidden; otherwise the prompt is
                // shown and all setting rows are hidden, so only installation is offered.
                if ("2".equals(device.getActivate())) {
                    mInstallTipTv.setVisibility(View.GONE);
                    mInstallTv.setVisibility(View.GONE);
                } else {
                    mInstallTipTv.setVisibility(View.VISIBLE);
                    mInstallTv.setVisibility(View.VISIBLE);
                    ViewUtils.showContentView(
                            false,
                            mDevicePushIntervalRl,
                            mItemSensitivityRl,
                            mSwitchVoiceVolumeFunction,
                            mAudioSettingsRl,
                            mInstallationSetupRl,
                            mItemOtherSettingsRl,
                            mItemLedLightLl,
                            mSwitchAlwaysAlarm);
                }
            }
            if (presenter != null) {
                // Asynchronous; the shadow arrives in onGetDeviceInfoSuccess, and until then the
                // switches keep their layout defaults.
                presenter.getDeviceInfo(device.getStationSn(), device.getDeviceSn());
            }
        }
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean bean) {
        AppLog.d("查询子设备影子详情信息result: " + bean.toString());
        // Drops a shadow whose serial number differs from this device's, so another device's reply
        // never overwrites the cached shadow or the switches.
        if (!device.getDeviceSn().equals(bean.get_deviceSN())) {
            return;
        }
        deviceShadow = bean;
        // Must run after deviceShadow is assigned, because showAllEnableState reads it without a
        // null check.
        showAllEnableState();
    }

    @Override
    public void onGetDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onSetDeviceInfoSuccess(DeviceShadowBean bean) {
        onHideLoading();
        this.deviceShadow = bean;
        // The switch is flipped from its current state, not read from the returned bean. Example:
        // LED checked, click sends ledLight "0"; on success isChecked() is true, so the switch is
        // unchecked and the text says off.
        if (ledChangePending) {
            if (mSwiItemLedLight.isChecked()) {
                mLedDescTv.setText(getString(R.string.text_led_off));
                mSwiItemLedLight.setChecked(false);
            } else {
                mLedDescTv.setText(getString(R.string.text_led_on));
                mSwiItemLedLight.setChecked(true);
            }
            ledChangePending = false;
        }
        // Mirrors the request sent in onViewClicked: an unchecked switch sent alarmVol "50", so
        // success checks it and shows the always-alarm and audio rows. Unlike showAllEnableState,
        // no share or activation check is made here.
        if (voiceChangePending) {
            if (mSwiVoice.isChecked()) {
                mSwiVoice.setChecked(false);
                mSoundEnableTv.setVisibility(View.VISIBLE);
                mSwitchAlwaysAlarm.setVisibility(View.GONE);
                mAudioSettingsRl.setVisibility(View.GONE);

            } else {
                mSwiVoice.setChecked(true);
                mSoundEnableTv.setVisibility(View.GONE);
                mSwitchAlwaysAlarm.setVisibility(View.VISIBLE);
                mAudioSettingsRl.setVisibility(View.VISIBLE);
            }
            voiceChangePending = false;
        }
        // An unchecked always-alarm switch sent continueAlarm "1"; success checks it and switches
        // the description to the always-on tone text.
        if (alwaysAlarmChangePending) {
            if (mSwiAlwaysAlarm.isChecked()) {
                mSwiAlwaysAlarm.setChecked(false);
                mAudioDescTv.setText(activity.getString(R.string.text_tone_always_off));
            } else {
                mSwiAlwaysAlarm.setChecked(true);
                mAudioDescTv.setText(activity.getString(R.string.text_tone_always_on));
            }
            alwaysAlarmChangePending = false;
        }
        // Persists the returned shadow so the stored copy matches the device after every
        // successful save.
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
        // The toast is skipped while the screen is stopped, though the switch and shadow updates
        // above have already been applied.
        if (!visible) {
            return;
        }
        ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_saved_successfully));
    }

    @Override
    public void onSetDeviceInfoFailure(String errorMsg) {
        onHideLoading();
        ledChangePending = false;
        voiceChangePending = false;
        alwaysAlarmChangePending = false;
        ToastUtils.showShortToast(errorMsg);
    }

    /**
     * Every toggle in onViewClicked sends its partial shadow here; the loading view stays up until
     * onSetDeviceInfoSuccess or onSetDeviceInfoFailure hides it, and nothing is sent when
     * presenter is null.
     */
    public void onChangeVolume(DeviceShadowBean bean) {
        if (presenter != null) {
            onShowLoading();
            presenter.setDeviceInfo(bean);
        }
    }

    /**
     * Replaces the cached shadow without redrawing the switches; the sticky posts made by
     * onViewClicked are delivered here as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDeviceShadowBeanEvent(DeviceShadowBean event) {
        this.deviceShadow = event;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 55 with result code 91 and a non-empty room id and name,
        // keeping the current device name.
        if (requestCode == 55) {
            if (resultCode == 91) {
                if (data != null) {
                    String roomId = data.getStringExtra("room_id");
                    String roomName = data.getStringExtra("room_name");
                    if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                        updateNameAndRoom(device.getDeviceName(), roomId, roomName);
                    }
                }
            }
        }
    }

    /**
     * The request carries a clone of the held device; the held device's name is updated only in
     * onUpdateDeviceNameAndRoomSuccess.
     */
    public void updateNameAndRoom(String name, String roomId, String roomName) {
        if (presenter != null) {
            DeviceBean deviceBean = device.clone();
            deviceBean.setDeviceName(name);
            deviceBean.setRoomId(roomId);
            deviceBean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(deviceBean);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through onCloseClick so an edited device still reports RESULT_OK and a
        // refresh.
        onCloseClick();
    }

    /**
     * Shared exit path for the back button and the close view; the result and refresh event are
     * sent only after a rename succeeded.
     */
    public void onCloseClick() {
        if (deviceEdited) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @OnClick({
        R.id.device_name_rl,
        R.id.remove_device_tv,
        R.id.installation_setup_rl,
        R.id.close_view,
        R.id.item_other_settings_rl,
        R.id.switch_voice_volume_function,
        R.id.switch_always_alarm,
        R.id.item_sensitivity_rl,
        R.id.switch_item_led_light,
        R.id.device_info_rl,
        R.id.device_push_interval_rl,
        R.id.help_and_feedback_rl,
        R.id.install_tv,
        R.id.audio_settings_rl
    })
    public void onViewClicked(View view) {
        // Renaming and closing work offline; every other row first needs a network connection.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                c_2.t(R.string.hint_network_error);
                return;
            }
        }

        // Guards the rest of the handler, which reads device serial numbers and names.
        if (device == null) {
            return;
        }

        // Continues only when CheckUtils.isFastClick returns true; otherwise the click is dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.audio_settings_rl:
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                // Empty strings are passed when no shadow has loaded yet, so the dialog opens
                // without current values.
                String voiceVol = "";
                String ringtone = "";
                if (deviceShadow != null) {
                    voiceVol = deviceShadow.getAlarmVol();
                    ringtone = deviceShadow.getAlarmTone();
                }
                // The confirm listener is built with this activity and handles the dialog's
                // result.
                DrivewayAudioDialog dialog = new DrivewayAudioDialog(activity);
                dialog.setVoiceAndAlarmVolume(voiceVol, ringtone)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new DrivewayAlarmSettingClickListener(this))
                        .show();
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.switch_item_led_light:
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                // The flag is set before the request so the success callback knows to flip the LED
                // switch; an unchecked switch requests "1", a checked one "0".
                ledChangePending = true;
                DeviceShadowBean change_led_bean = new DeviceShadowBean();
                if (mSwiItemLedLight.isChecked()) {
                    change_led_bean.setLedLight("0");
                } else {
                    change_led_bean.setLedLight("1");
                }
                onChangeVolume(change_led_bean);
                break;
            case R.id.switch_voice_volume_function:
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                // Voice is switched off with alarmVol "0" and back on with the fixed value "50".
                voiceChangePending = true;
                DeviceShadowBean change_volume_bean = new DeviceShadowBean();
                if (mSwiVoice.isChecked()) {
                    change_volume_bean.setAlarmVol("0");
                } else {
                    change_volume_bean.setAlarmVol("50");
                }
                onChangeVolume(change_volume_bean);
                break;
            case R.id.switch_always_alarm:
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                // Always-alarm is sent as continueAlarm "0" when currently checked and "1" when
                // unchecked.
                alwaysAlarmChangePending = true;
                DeviceShadowBean change_continue_bean = new DeviceShadowBean();
                if (mSwiAlwaysAlarm.isChecked()) {
                    change_continue_bean.setContinueAlarm("0");
                } else {
                    change_continue_bean.setContinueAlarm("1");
                }
                onChangeVolume(change_continue_bean);
                break;
            case R.id.device_info_rl:
                Intent intent = new Intent(activity, DeviceInfoActivity.class);
                // The info screen gets the shadow only when one has loaded.
                if (deviceShadow != null) {
                    intent.putExtra("device_shadow_info", deviceShadow);
                }
                startActivity(intent);
                break;
            case R.id.device_name_rl:
                {
                    // Prefilled with the current name; the save button goes to the click listener
                    // built with this activity, and the dialog is closed from
                    // onUpdateDeviceNameAndRoomSuccess.
                    renameDialog = new ContentDialog(activity);
                    renameDialog
                            .title(getString(R.string.des_change_device_name))
                            .setRightText(getString(R.string.text_save))
                            .setContentHintText(getString(R.string.hint_enter_device_name))
                            .setContentText(device.getDeviceName())
                            .setOnRightClickListener(
                                    new DrivewayAlarmSettingClickListener(SBS50DrivewayAlarmSettingActivity.this))
                            .setBackPressed(false)
                            .show();
                    break;
                }

            case R.id.remove_device_tv:
                // Confirmation only; the deletion result comes back through onDeleteDeviceSuccess
                // or onDeleteDeviceFailure.
                new TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(
                                new DrivewayAlarmSettingClickListener(SBS50DrivewayAlarmSettingActivity.this))
                        .show();
                break;
            case R.id.item_sensitivity_rl:
                // Sensitivity needs a loaded shadow; the click is ignored silently until one has
                // arrived.
                if (deviceShadow == null) {
                    return;
                }
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                Intent sensiIntent = new Intent(this, SBS50DrivewayAlarmInstallGuide7Activity.class);
                sensiIntent.putExtra("hasNext", false);
                sensiIntent.putExtra("stationSn", device.getStationSn());
                sensiIntent.putExtra("deviceSn", device.getDeviceSn());
                sensiIntent.putExtra("driveway_active", false);
                startActivity(sensiIntent);
                // Posted sticky after startActivity, because EventBus keeps the latest sticky
                // event for a subscriber that registers later, such as the screen just started.
                EventBus.getDefault().postSticky(deviceShadow);
                break;
            case R.id.device_push_interval_rl:
                if (!online) {
                    ToastUtils.showShortToast(
                            ResourceUtils.formatByStringId(
                                    R.string.settings_offline, device.getDeviceName()));
                    return;
                }
                Intent pushIntent = new Intent(this, SBS50DrivewayAlarmPushIntervalActivity.class);
                if (deviceShadow != null) {
                    pushIntent.putExtra("shadowbean", deviceShadow);
                }
                pushIntent.putExtra("stationSn", device.getStationSn());
                pushIntent.putExtra("deviceSn", device.getDeviceSn());

                startActivity(pushIntent);
                break;
            // Re-runs the install guide for an existing device with driveway_active false; this
            // row has no online check.
            case R.id.installation_setup_rl:
                Intent installSetup =
                        new Intent(this, SBS50DrivewayAlarmInstallGuide1Activity.class);
                installSetup.putExtra("stationSn", device.getStationSn());
                installSetup.putExtra("deviceSn", device.getDeviceSn());
                installSetup.putExtra("driveway_active", false);
                installSetup.putExtra("device_add", false);
                startActivity(installSetup);
                if (deviceShadow != null) {
                    EventBus.getDefault().postSticky(deviceShadow);
                }
                break;
            case R.id.item_other_settings_rl:
                Intent otherIntent = new Intent(this, SBS50DrivewayAlarmPushSettingsActivity.class);
                otherIntent.putExtra("stationSn", device.getStationSn());
                otherIntent.putExtra("deviceSn", device.getDeviceSn());
                otherIntent.putExtra("device_id", device.getDeviceId());
                startActivity(otherIntent);
                break;
            case R.id.help_and_feedback_rl:
                // The help page address carries AppState.defaultLanguage as its locale query
                // parameter.
                String helpUrl =
                        "http://faq.devicemaker.example/faq/products/category/14?locale="
                                + AppState.defaultLanguage;
                Intent helpIntent = new Intent(activity, HelpHtmlActivity.class);
                helpIntent.putExtra("key_help_feedback_url", helpUrl);
                startActivity(helpIntent);
                break;
            // Starts the install guide with driveway_active true and posts a fresh shadow carrying
            // only sensitivity "2" instead of the cached one.
            case R.id.install_tv:
                Intent intent2 = new Intent(activity, SBS50DrivewayAlarmInstallGuide1Activity.class);
                intent2.putExtra("stationSn", device.getStationSn());
                intent2.putExtra("deviceSn", device.getDeviceSn());
                intent2.putExtra("driveway_active", true);
                intent2.putExtra("device_add", false);
                startActivity(intent2);
                DeviceShadowBean bean = new DeviceShadowBean();
                bean.setSensitivity("2");
                DeviceShadowBean cachedShadow = deviceShadow;
                EventBus.getDefault().postSticky(bean);
                deviceShadow = cachedShadow;
                break;
            default:
                break;
        }
    }

    /**
     * Maps the cached shadow onto the switches; each value is parsed with AudioDialog.volumeFormat
     * and counts as on when greater than ZERO_VALUE. Example: alarmVol "50" turns voice on, "0"
     * turns it off. The audio rows appear only when voice is on, the house is not shared and
     * activate equals "2", matching init.
     */
    public void showAllEnableState() {
        if (AudioDialog.volumeFormat(deviceShadow.getLedLight()) > ZERO_VALUE) {
            mLedDescTv.setText(getString(R.string.text_led_on));
            mSwiItemLedLight.setChecked(true);
        } else {
            mLedDescTv.setText(getString(R.string.text_led_off));
            mSwiItemLedLight.setChecked(false);
        }
        boolean isOpenVoice =
                AudioDialog.volumeFormat(deviceShadow.getAlarmVol()) > ZERO_VALUE;
        mSwiVoice.setChecked(isOpenVoice);

        if (isOpenVoice
                && !HouseRepository.isShareHouse(house.getHouseOrigin())
                && "2".equals(device.getActivate())) {
            mSwitchAlwaysAlarm.setVisibility(View.VISIBLE);
            mAudioSettingsRl.setVisibility(View.VISIBLE);
            mSoundEnableTv.setVisibility(View.GONE);
        } else {
            mSwitchAlwaysAlarm.setVisibility(View.GONE);
            mAudioSettingsRl.setVisibility(View.GONE);
            mSoundEnableTv.setVisibility(View.VISIBLE);
        }
        if (AudioDialog.volumeFormat(deviceShadow.getContinueAlarm()) > ZERO_VALUE) {
            mSwiAlwaysAlarm.setChecked(true);
            mAudioDescTv.setText(activity.getString(R.string.text_tone_always_on));
        } else {
            mSwiAlwaysAlarm.setChecked(false);
            mAudioDescTv.setText(activity.getString(R.string.text_tone_always_off));
        }
    }

    @Override
    public void onUpdateDeviceNameAndRoomSuccess(DeviceBean bean) {
        // Marks the device as edited so closing this screen reports the change.
        deviceEdited = true;
        if (renameDialog != null) {
            renameDialog.dismiss();
        }
        mDeviceNameTv.setText(bean.getDeviceName());
        // Keeps the held device in sync so later room updates from onActivityResult send the new
        // name.
        device.setDeviceName(bean.getDeviceName());
    }

    @Override
    public void onUpdateDeviceNameAndRoomFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onQueryNotificationSuccess(SmokeSettingsBean bean) {}

    @Override
    public void onQueryNotificationFailed(String errorMsg) {}

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean bean) {}

    @Override
    public void onSetNotificationsFailed(String errorMsg) {}

    @Override
    public void onDeleteDeviceSuccess(String successMsg) {
        // Stops listening for this device's station updates before the screen closes.
        TopicSubscriber.getInstance()
                .unsubscribeSBS50StationInfoChange(device.getStationSn(), device.getDeviceSn());
        setResult(RESULT_OK);
        // Posts a RefreshDeviceEvent so subscribers reload the device list after the removal.
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String errorMsg) {
        // Failure keeps the screen open and shows the message in a dialog rather than a toast.
        new TipDialog(activity).setTipText(errorMsg).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        if (presenter != null) {
            // Subscribes to the device's info topic each time the screen returns to the
            // foreground.
            presenter.subscribeDeviceInfoTopic(device.getStationSn(), device.getDeviceSn());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared here and set again in onResume, so save toasts appear only while the screen can
        // be seen.
        this.visible = false;
    }

    @Override
    public void onDrivewayActivateSuccess(String successMsg) {}

    @Override
    public void onDrivewayActivateFailure(String errorMsg) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stores the final shadow, including one received through EventBus that never came from a
        // save response.
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }
}
