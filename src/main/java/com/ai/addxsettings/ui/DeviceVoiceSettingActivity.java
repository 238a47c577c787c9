/*
 * Drives a device audio settings screen: speaker volume, alarm (siren) switch, alarm volume and
 * duration, device language, receiver-voice toggles, two-way talk volume and the doorbell ring
 * tone. initListeners binds the views, tags each control with the config key it edits, and decides
 * which receiver-voice rows to show. initData then wires the handlers and observers; it uses the
 * view model created in initListeners, so that method must run first. User edits become requests
 * to the device config view model or the voice receiver view model. Their results come back
 * through the observers and go to onSettingChanged and refreshSetting, which redraw from a fresh
 * cacheConfig and report the change to tracking.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SettingClickAction;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addxbase.view.AddxSeekbar;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.addxbind.devicebind.view.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import analytics.EventRecorderRegistry;
import app.audio.AudioPlayerManager;
import ap.connect.WelroVoManager;
import app.util.ToastUtils;
import app.settings.ui.DoorbellRingKeyFragment;
import app.cache2.DeviceUtil;
import app.cache2.LanguageUtils;
import app.cache2.ResourceHelper;
import app.cache2.UserConfigUtilsKt;
import com.facebook.drawee.backends.pipeline.Fresco;
import app.track.AnalyticsManager;
import app.viewmodel.VoiceReceiverViewModel;

import java.util.List;
import java.util.Locale;

public class DeviceVoiceSettingActivity extends BaseDeviceConfigActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int ZERO_INDEX = 0;
    /**
     * Local copy of the device config. It is re-read through getCacheConfig before every refresh,
     * and all visibility and slider state in updateUi and updateVoiceLayout is derived from it.
     */
    public UserConfigBean cacheConfig;
    public CommonSettingItemView cameraAlarmSwitch;
    public TextView cameraAlarmTips;
    public CommonSettingItemView liveReceiverVoice;
    public VoiceReiceverResponse.DeviceAudio mDeviceAudio;
    public DoorbellRingKeyFragment mDoorbellMusicPage;
    public CommonSettingItemView mItemDbMusic;
    public CommonSettingItemView motionDetectionItem;
    public AddxSeekbar ringSeekBar;
    public AppCompatImageView ringSeekBarIcon;
    public AppCompatImageView voiceSeekBarIcon;
    public VoiceReceiverViewModel voiceViewModel;
    public CommonSettingItemView alarmDurationItem = null;
    public CommonSettingItemView deviceLanguageItem = null;
    public AddxSeekbar voiceSeekBar = null;
    public AddxSeekbar communicationSeekBar = null;
    /**
     * Scale used by the three icon methods: values up to maxVolume / 2 (50 here) count as low,
     * higher values as high.
     */
    public int maxVolume = 100;
    public AppCompatImageView communicationSeekBarIcon = null;
    /**
     * Talk volume shown on the communication slider and restored into it when an update fails. It
     * starts at 100 and is not read from cacheConfig.
     */
    public int communicationVolume = 100;
    /**
     * Read by dismissLoadingDialog. While receiver voice is supported, the dialog only closes when
     * this is true.
     */
    public volatile boolean loadingPending = false;
    /**
     * Set when any of the three receiver-voice support flags is null or 1. It decides whether the
     * receiver state is fetched and how dismissLoadingDialog behaves.
     */
    public boolean receiverVoiceSupported = false;
    /**
     * Ring key sent with every receiver-voice update, so changing one switch does not reset the
     * tone. setKey writes it.
     */
    public int doorBellRingKey = 0;
    /**
     * Time in epoch milliseconds of the last "alarm_no" toast, used to throttle it in the ring
     * slider listener.
     */
    public Long lastToastTime = 0L;
    public CommonSettingItemView recordReceiverVoice = null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_voice_setting;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.audio_setting);
    }

    @Override
    public final void initListeners() {
        // The cache must be loaded before anything below reads it, and before updateUi, which
        // returns early while it is null.
        this.cacheConfig = getCacheConfig();
        CommonSettingItemView commonSettingItemView = (CommonSettingItemView) findViewById(R.id.device_language);
        this.deviceLanguageItem = commonSettingItemView;
        // These tag strings double as config keys. The seek bar listeners and saveAlarmSwitch send
        // getTag() as the key, and setItemLoading finds rows by the same tag.
        commonSettingItemView.setTag("KEY_SETUP_DEVICE_LANGUAGE");
        this.deviceLanguageItem.setContentText(ResourceHelper.INSTANCE.resConfig(R.string.device_language).configWith(DeviceUtil.getDeviceCategray(this.device)));
        this.voiceSeekBar = (AddxSeekbar) findViewById(R.id.voice_seekbar);
        this.voiceSeekBar.setTag("KEY_SETUP_DEVICE_VOICE_SIZE");
        this.voiceSeekBarIcon = (AppCompatImageView) findViewById(R.id.voice_seekbar_icon);
        this.ringSeekBar = (AddxSeekbar) findViewById(R.id.ring_seekbar);
        this.ringSeekBar.setTag("KEY_SETUP_DEVICE_RING_SIZE");
        this.ringSeekBarIcon = (AppCompatImageView) findViewById(R.id.ring_seekbar_icon);
        this.motionDetectionItem = (CommonSettingItemView) findViewById(R.id.cc_to_start_sport);
        CommonSettingItemView commonSettingItemView2 = (CommonSettingItemView) findViewById(R.id.switch_camera_alarm);
        this.cameraAlarmSwitch = commonSettingItemView2;
        commonSettingItemView2.setTag("KEY_NEED_ALARM");
        CommonSettingItemView commonSettingItemView3 = (CommonSettingItemView) findViewById(R.id.rl_camera_alarm_duration);
        this.alarmDurationItem = commonSettingItemView3;
        commonSettingItemView3.setTag("KEY_ALARM_SECONDS");
        TextView textView = (TextView) findViewById(R.id.tv_camera_alarm_tips);
        this.cameraAlarmTips = textView;
        textView.setText(ResourceHelper.INSTANCE.resConfig(R.string.siren_des).configByDevice(this.device));
        this.communicationSeekBarIcon = (AppCompatImageView) findViewById(R.id.communication_seekbar_icon);
        this.communicationSeekBar = (AddxSeekbar) findViewById(R.id.communication_voice_seekbar);
        this.communicationSeekBar.setTag("KEY_SETUP_COMMUNICATION_VOICE_SIZE");
        CommonSettingItemView commonSettingItemView4 = (CommonSettingItemView) findViewById(R.id.live_receiver_voice);
        this.liveReceiverVoice = commonSettingItemView4;
        commonSettingItemView4.setTag("KEY_LIVE_RECEIVER_VOICE");
        CommonSettingItemView commonSettingItemView5 = (CommonSettingItemView) findViewById(R.id.record_receiver_voice);
        this.recordReceiverVoice = commonSettingItemView5;
        commonSettingItemView5.setTag("KEY_RECORD_RECEIVER_VOICE");
        CommonSettingItemView commonSettingItemView6 = (CommonSettingItemView) findViewById(R.id.doorbell_music);
        this.mItemDbMusic = commonSettingItemView6;
        String stateString = DeviceSettingPresenter.getStateString(this, this.device);
        TextView textView2 = (TextView) findViewById(R.id.device_voice_no_tips);
        ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
        // The state string is appended twice to fill the two placeholders of confirm_speaker_open.
        textView2.setText(resourceHelper.resConfig(R.string.confirm_speaker_open).append(stateString).append(stateString).build());
        ((TextView) findViewById(R.id.receiver_voice_tips)).setText(resourceHelper.resConfig(R.string.audio_recording_instr).append(stateString).build());
        if (this.voiceViewModel == null) {
            this.voiceViewModel = ViewModelUtils.get(VoiceReceiverViewModel.class, this);
        }
        // A null support flag counts as supported: only an explicit value other than 1 hides the
        // row. For example, null shows the row and 0 hides it.
        Integer num = this.device.deviceSupport.supportLiveAudioToggle;
        if (num != null && num.intValue() != 1) {
            findViewById(R.id.live_receiver_voice).setVisibility(View.GONE);
        } else {
            this.receiverVoiceSupported = true;
            findViewById(R.id.live_receiver_voice).setVisibility(View.VISIBLE);
        }
        Integer num2 = this.device.deviceSupport.supportRecordingAudioToggle;
        if (num2 != null && num2.intValue() != 1) {
            findViewById(R.id.record_receiver_voice).setVisibility(View.GONE);
        } else {
            this.receiverVoiceSupported = true;
            findViewById(R.id.record_receiver_voice).setVisibility(View.VISIBLE);
            findViewById(R.id.receiver_voice_tips).setVisibility(View.VISIBLE);
        }
        Integer num3 = this.device.deviceSupport.supportLiveSpeakerVolume;
        if (num3 != null && num3.intValue() != 1) {
            findViewById(R.id.ll_communication_container).setVisibility(View.GONE);
        } else {
            this.receiverVoiceSupported = true;
            findViewById(R.id.ll_communication_container).setVisibility(View.VISIBLE);
            findViewById(R.id.receiver_voice_tips).setVisibility(View.VISIBLE);
        }
        // Receiver-voice state is fetched only when at least one of the rows above is shown and
        // there is no AP connection. The result arrives through the observer registered in
        // initData.
        if (this.receiverVoiceSupported && !WelroVoManager.getINSTANCE().getApConn()) {
            this.voiceViewModel.getDeviceReceiverVoice(this.device.getSerialNumber());
        }
    }

    @Override
    public final void initData() {
        this.motionDetectionItem.setOnClickListener(this);
        // Three switches share onCheckedChanged, which tells them apart by the id of the switch's
        // grandparent view.
        this.liveReceiverVoice.setOnCheckedChangeListener(this);
        this.recordReceiverVoice.setOnCheckedChangeListener(this);
        this.cameraAlarmSwitch.setOnCheckedChangeListener(this);
        this.alarmDurationItem.setOnClickListener(this);
        this.mItemDbMusic.setOnClickListener(this);
        this.deviceLanguageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceVoiceSettingActivity.this, DeviceLanguageSettingActivity.class);
                intent.putExtra("DEVICE_BEAN", DeviceVoiceSettingActivity.this.device);
                // Request code 1006; the result comes back in onActivityResult.
                DeviceVoiceSettingActivity.this.startActivityForResult(intent, 1006);
            }
        });
        this.communicationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                DeviceVoiceSettingActivity.this.updateCommunicationIcon(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                DeviceVoiceSettingActivity.this.showLoadingDialog();
                // Every receiver-voice update sends the whole state: both switches, the talk
                // volume and the current ring key. Only the changed value differs between calls.
                DeviceVoiceSettingActivity.this.voiceViewModel.updateCommunication(DeviceVoiceSettingActivity.this.device.getSerialNumber(), DeviceVoiceSettingActivity.this.liveReceiverVoice.isSwitchCheck(), DeviceVoiceSettingActivity.this.recordReceiverVoice.isSwitchCheck(), DeviceVoiceSettingActivity.this.communicationSeekBar.getProgress(), DeviceVoiceSettingActivity.this.doorBellRingKey);
            }
        });
        this.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                DeviceVoiceSettingActivity.this.updateVoiceIcon(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The request carries a fresh UserConfigBean with only the serial number and the
                // new volume. The tag names the key so the result can be routed back to
                // refreshSetting.
                DeviceVoiceSettingActivity.this.showLoadingDialog();
                UserConfigBean userConfigBean = new UserConfigBean();
                userConfigBean.setSerialNumber(DeviceVoiceSettingActivity.this.device.getSerialNumber());
                userConfigBean.setVoiceVolume(seekBar.getProgress());
                DeviceVoiceSettingActivity.this.getDeviceConfigViewModel().setDeviceConfig((String) DeviceVoiceSettingActivity.this.voiceSeekBar.getTag(), userConfigBean);
            }
        });
        this.ringSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                LogUtils.d(DeviceVoiceSettingActivity.this.tag, "ringSeekBar===progress=================" + i);
                // The alarm volume cannot go below 10; the hint is shown at most once every 2 seconds
                if (seekBar.getProgress() < 10) {
                    if (DeviceVoiceSettingActivity.this.lastToastTime.longValue() < System.currentTimeMillis() - 2000) {
                        DeviceVoiceSettingActivity.this.lastToastTime = Long.valueOf(System.currentTimeMillis());
                        ToastUtils.showShort(R.string.alarm_no);
                    }
                    // Resetting the progress here means a drag to 4 leaves the slider at 10, and
                    // onStopTrackingTouch then sends 10. The icon call below still gets the
                    // original value, and both values map to ring_min.
                    DeviceVoiceSettingActivity.this.ringSeekBar.setProgress(10);
                }
                DeviceVoiceSettingActivity.this.updateRingIcon(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                DeviceVoiceSettingActivity.this.showLoadingDialog();
                UserConfigBean userConfigBean = new UserConfigBean();
                userConfigBean.setSerialNumber(DeviceVoiceSettingActivity.this.device.getSerialNumber());
                userConfigBean.setAlarmVolume(seekBar.getProgress());
                DeviceVoiceSettingActivity.this.getDeviceConfigViewModel().setDeviceConfig((String) DeviceVoiceSettingActivity.this.ringSeekBar.getTag(), userConfigBean);
            }
        });
        // One observer class serves three result streams, told apart by the index argument: 0 for
        // config saves, 1 for the receiver-voice fetch, 2 for receiver-voice updates.
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, new VoiceSettingObserver(this, 0));
        this.voiceViewModel.getDeviceReceiverVoiceLiveData().observe(this, new VoiceSettingObserver(this, 1));
        this.voiceViewModel.getUpdateVoiceReceiverResultData().observe(this, new VoiceSettingObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // This branch tests the result code, not the request code. A result of 1006 reloads the
        // cache, redraws the language row and shows a toast. The text before and after is compared
        // to get the success flag sent to tracking.
        if (i2 == 1006) {
            LogUtils.d(this.tag, "REQUEST_CODE_DEVICE_LANGUAGE====" + i + "===" + i2 + "===" + (intent == null));
            this.cacheConfig = getCacheConfig();
            String descText = this.deviceLanguageItem.getDescText();
            refreshSetting("KEY_SETUP_DEVICE_LANGUAGE", true);
            String descText2 = this.deviceLanguageItem.getDescText();
            ToastUtils.showShort(R.string.toast_change_language);
            trackSetting("KEY_SETUP_DEVICE_LANGUAGE", descText, descText2, !descText.equals(descText2), "");
            return;
        }
        // Request 100 is the motion detection screen. Reloading the cache here lets onResume's
        // updateVoiceLayout see the new motion detection state.
        if (i == 100) {
            this.cacheConfig = getCacheConfig();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only presses count. Programmatic setSwitchCheck calls, such as the rollbacks in
        // refreshSetting, do not send a new request.
        if (!compoundButton.isPressed()) {
            return;
        }
        if (((View) compoundButton.getParent().getParent()).getId() == R.id.switch_camera_alarm) {
            if (z) {
                // The item is disabled when motion detection is off (see updateVoiceLayout).
                // Turning the alarm on then needs confirmation in a dialog, and without motion
                // detection the switch is forced back off.
                if (this.cameraAlarmSwitch.getItemEnable()) {
                    final CommonCornerDialog commonCornerDialog = new CommonCornerDialog(this);
                    commonCornerDialog.setLayout(R.layout.dialog_open_ring_warning).alterTextViewContentLayout(R.id.tv_motion_alarm, ResourceHelper.INSTANCE.resConfig(R.string.motion_alarm).configWith(DeviceUtil.getDeviceCategray(this.device))).setRightText(R.string.confirm_open).setRightClickListener(new AlarmDialogClickListener(this, 0)).setLeftClickListener(new AlarmDialogClickListener(this, 1)).setCancelListener(new AlarmDialogClickListener(this, 2)).setLeftText(R.string.cancel).show();
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) commonCornerDialog.findViewById(R.id.iv_guide_image);
                    Uri build = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.motion_warning_camera)).build();
                    simpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setUri(build).setAutoPlayAnimations(true).build());
                    return;
                }
                ToastUtils.showShort(R.string.please_turn_on_motion_detection);
                this.cameraAlarmSwitch.setSwitchCheck(false);
                return;
            }
            // Turning the alarm off is saved at once, with no confirmation.
            saveAlarmSwitch();
            return;
        }
        if (((View) compoundButton.getParent().getParent()).getId() == R.id.live_receiver_voice) {
            LogUtils.d("d", "liveSpeakerVolume---:live_receiver_voice");
            // The switch is set explicitly before the read below, so the request carries the new
            // value.
            this.liveReceiverVoice.setSwitchCheck(z);
            this.voiceViewModel.updateLiveRecerver(this.device.getSerialNumber(), this.liveReceiverVoice.isSwitchCheck(), this.recordReceiverVoice.isSwitchCheck(), this.communicationSeekBar.getProgress(), this.doorBellRingKey);
        } else if (((View) compoundButton.getParent().getParent()).getId() == R.id.record_receiver_voice) {
            LogUtils.d("d", "liveSpeakerVolume---:record_receiver_voice");
            this.recordReceiverVoice.setSwitchCheck(z);
            this.voiceViewModel.updateRecordRecerver(this.device.getSerialNumber(), this.liveReceiverVoice.isSwitchCheck(), this.recordReceiverVoice.isSwitchCheck(), this.communicationSeekBar.getProgress(), this.doorBellRingKey);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_camera_alarm_duration) {
            // Picker with three fixed durations. The choice is handled by
            // SettingItemClickListener.
            new CommonBottomDialog.Builder(this).displayedValues(new String[]{"5s", "10s", "15s"}).itemClick(new SettingItemClickListener(this, 1)).show();
        } else if (view.getId() == R.id.cc_to_start_sport) {
            Intent intent = new Intent(this, MotionDetectionActivity.class);
            intent.putExtra("DEVICE_BEAN", this.device);
            startActivityForResult(intent, 100);
        } else if (view.getId() == R.id.doorbell_music) {
            DoorbellRingKeyFragment doorbellRingKeyFragment = new DoorbellRingKeyFragment();
            this.mDoorbellMusicPage = doorbellRingKeyFragment;
            jumpToPage(doorbellRingKeyFragment);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears AudioPlayerManager so nothing it plays continues once the screen is not in the
        // foreground.
        AudioPlayerManager.getInstance(this).clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws the alarm section from cacheConfig each time the screen returns, for example
        // after the motion detection screen.
        updateVoiceLayout();
    }

    public final void onSettingChanged(String str, boolean z, String str2) {
        // The displayed value is captured before and after refreshSetting. For keys other than the
        // three volume sliders both values are empty strings.
        String valueOf = str.equals("KEY_SETUP_DEVICE_VOICE_SIZE") ? String.valueOf(this.voiceSeekBar.getProgress()) : str.equals("KEY_SETUP_DEVICE_RING_SIZE") ? String.valueOf(this.ringSeekBar.getProgress()) : str.equals("KEY_SETUP_COMMUNICATION_VOICE_SIZE") ? String.valueOf(this.communicationSeekBar.getProgress()) : "";
        refreshSetting(str, z);
        String valueOf2 = str.equals("KEY_SETUP_DEVICE_VOICE_SIZE") ? String.valueOf(this.voiceSeekBar.getProgress()) : str.equals("KEY_SETUP_DEVICE_RING_SIZE") ? String.valueOf(this.ringSeekBar.getProgress()) : str.equals("KEY_SETUP_COMMUNICATION_VOICE_SIZE") ? String.valueOf(this.communicationSeekBar.getProgress()) : "";
        // The value after the refresh is passed as the second argument and the value before it as
        // the third.
        trackSetting(str, valueOf2, valueOf, z, str2);
    }

    public final void refreshSetting(String str, boolean z) {
        // Re-reads the cache first, so every branch reflects the stored state and not what the
        // user dragged or toggled.
        this.cacheConfig = getCacheConfig();
        switch (str) {
            case "KEY_LIVE_RECEIVER_VOICE":
                // On failure the switch is flipped back, undoing the optimistic change made in
                // onCheckedChanged.
                if (!z) {
                    CommonSettingItemView commonSettingItemView2 = this.liveReceiverVoice;
                    commonSettingItemView2.setSwitchCheck(!commonSettingItemView2.isSwitchCheck());
                }
                break;
            case "KEY_SETUP_DEVICE_RING_SIZE":
                dismissLoadingDialog();
                // On success or failure the slider snaps to the cached volume. A rejected change
                // therefore reverts, and the loading dialog opened on release is closed.
                this.ringSeekBar.setProgress(this.cacheConfig.getAlarmVolume().intValue());
                updateRingIcon(this.cacheConfig.getAlarmVolume().intValue());
                break;
            case "KEY_SETUP_DEVICE_VOICE_SIZE":
                dismissLoadingDialog();
                this.voiceSeekBar.setProgress(this.cacheConfig.getVoiceVolume().intValue());
                updateVoiceIcon(this.cacheConfig.getVoiceVolume().intValue());
                break;
            case "KEY_SETUP_COMMUNICATION_VOICE_SIZE":
                if (!z) {
                    // On failure the slider goes back to communicationVolume. On success the
                    // user's value stays.
                    this.communicationSeekBar.setProgress(this.communicationVolume);
                    updateCommunicationIcon(this.communicationVolume);
                }
                break;
            case "KEY_SETUP_DEVICE_LANGUAGE":
                // LanguageUtils.getPosition maps the stored language to an index into the
                // device_language array shown as the row text.
                this.deviceLanguageItem.setDescText(getResources().getStringArray(R.array.device_language)[LanguageUtils.getPosition(this.cacheConfig.getDeviceLanguage())]);
                break;
            case "KEY_RECORD_RECEIVER_VOICE":
                if (!z) {
                    CommonSettingItemView commonSettingItemView = this.recordReceiverVoice;
                    commonSettingItemView.setSwitchCheck(!commonSettingItemView.isSwitchCheck());
                }
                break;
            case "KEY_NEED_ALARM":
                updateVoiceLayout();
                break;
            case "KEY_DOOR_BELL_RING_KEY":
            default:
                break;
        }
    }

    public void setKey(int i) {
        this.doorBellRingKey = i;
        // Stores the key used by later receiver-voice updates and shows its name.
        this.mItemDbMusic.setDescText(setName(i));
    }

    public String setName(int i) {
        // Keys 2 and 3 get their own names; 1 and any other value, such as 0, show tone 1.
        return i != 1 ? i != 2 ? i != 3 ? getString(R.string.setting_db_tone1) : getString(R.string.setting_db_tone3) : getString(R.string.setting_db_tone2) : getString(R.string.setting_db_tone1);
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        LogUtils.d(this.tag, "showLoadingDialog----");
        return super.showLoadingDialog();
    }

    public final void trackSetting(String str, String str2, String str3, boolean z, String str4) {
        switch (str) {
            case "KEY_SETUP_DEVICE_RING_SIZE":
                // Tracking receives the key's event name, the two values, the success flag and the
                // extra text.
                AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("recordAlarmBellVolumeChange", str2, str3, z, str4);
                break;
            case "KEY_SETUP_DEVICE_VOICE_SIZE":
                AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("recordSpeakerVolumeChange", str2, str3, z, str4);
                break;
            case "KEY_SETUP_DEVICE_LANGUAGE":
                if (this.cacheConfig != null) {
                    AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("recordDeviceVoice", str2, str3, z, str4);
                }
                break;
            case "KEY_NEED_ALARM":
                // The alarm switch event uses a shorter overload with an empty value and no second
                // value.
                AnalyticsManager.getInstance().getTrackInstance(EventRecorderRegistry.class).trace("recordSpeakerClick", "", z, str4);
                break;
            default:
                break;
        }
    }

    public void setDoorBellRingKey(int i) {
        // Sends the new key with the current switches and talk volume but leaves doorBellRingKey
        // unchanged. The field changes only through setKey.
        this.voiceViewModel.updateDoorBellRingKey(this.device.getSerialNumber(), this.liveReceiverVoice.isSwitchCheck(), this.recordReceiverVoice.isSwitchCheck(), this.communicationSeekBar.getProgress(), i);
    }

    public final void setItemLoading(String str, boolean z) {
        ((CommonSettingItemView) findViewById(R.id.alarm_group).findViewWithTag(str)).setLoadingState(z ? 1 : 0);
    }

    public final void updateAlarmLayout(boolean z) {
        this.cameraAlarmSwitch.setSwitchCheck(z);
        boolean isSupportAlarm = this.device.isSupportAlarm();
        this.device.isSupportLight();
        this.cameraAlarmTips.setVisibility(isSupportAlarm ? View.VISIBLE : View.GONE);
        if (z) {
            // The duration row shows only when the alarm is on, the model is not B0 and needVideo
            // is positive. When the alarm is off the duration row and the ring slider are both
            // hidden.
            this.alarmDurationItem.setVisibility((this.device.deviceModel.isB0() || this.cacheConfig.getNeedVideo().intValue() <= 0) ? View.GONE : View.VISIBLE);
            findViewById(R.id.ring_seekbar_layout).setVisibility(View.VISIBLE);
        } else {
            this.alarmDurationItem.setVisibility(View.GONE);
            findViewById(R.id.ring_seekbar_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        LogUtils.d(this.tag, "dismissLoadingDialog----");
        // Net effect: the dialog closes unless receiver voice is supported and loadingPending is
        // false. If receiver voice is not supported, it always closes.
        if (!this.loadingPending || !this.receiverVoiceSupported) {
            if (this.receiverVoiceSupported) {
                return;
            }
        }
        super.dismissLoadingDialog();
    }

    public List<VoiceReiceverResponse.DoorBellRingKey> getData() {
        // Reads mDeviceAudio directly, so that field must be set before this is called.
        return this.mDeviceAudio.getSupportDoorBellRingKey();
    }

    public int getKey() {
        return this.doorBellRingKey;
    }

    public final void saveAlarmSwitch() {
        LogUtils.d(this.tag, "setAlermSwitchState-----:" + this.cameraAlarmSwitch.isSwitchCheck());
        // The layout changes before the request is sent. A failure is undone only when
        // refreshSetting redraws from the cache.
        updateAlarmLayout(this.cameraAlarmSwitch.isSwitchCheck());
        UserConfigBean userConfigBean = new UserConfigBean();
        userConfigBean.setSerialNumber(this.device.getSerialNumber());
        userConfigBean.setNeedAlarm(Integer.valueOf(this.cameraAlarmSwitch.isSwitchCheck() ? 1 : 0));
        // Devices that support the rocker always send 10 seconds. Others resend the cached
        // duration, so only needAlarm actually changes.
        userConfigBean.setAlarmSeconds(Integer.valueOf(this.device.isSupportRocker() ? 10 : this.cacheConfig.getAlarmSeconds().intValue()));
        getDeviceConfigViewModel().setDeviceConfig((String) this.cameraAlarmSwitch.getTag(), userConfigBean);
    }

    @Override
    public final void updateUi() {
        // Nothing is drawn until the cache exists; initListeners loads it.
        if (this.cacheConfig == null) {
            return;
        }
        // The talk slider uses the field rather than the cache, so it shows 100 until something
        // else sets communicationVolume.
        int i = this.communicationVolume;
        updateCommunicationIcon(i);
        this.communicationSeekBar.setProgress(i);
        this.communicationSeekBar.setMarginLeftForTextView(i);
        // Volumes are applied only when present in the cache; a null leaves the slider where it
        // was.
        if (this.cacheConfig.getVoiceVolume() != null) {
            int intValue = this.cacheConfig.getVoiceVolume().intValue();
            updateVoiceIcon(intValue);
            this.voiceSeekBar.setProgress(intValue);
            this.voiceSeekBar.setMarginLeftForTextView(intValue);
        }
        this.alarmDurationItem.setDescText(String.format(Locale.getDefault(), "%ds", this.cacheConfig.getAlarmSeconds()));
        updateVoiceLayout();
        boolean isDeviceVoiceOpen = UserConfigUtilsKt.isDeviceVoiceOpen(this.cacheConfig);
        LogUtils.d(this.tag, "updateVoiceLayout=================" + isDeviceVoiceOpen);
        // When the device voice is off, the language row and the speaker volume controls are
        // hidden and a hint is shown instead.
        if (isDeviceVoiceOpen) {
            findViewById(R.id.device_voice_no_tips).setVisibility(View.GONE);
            findViewById(R.id.device_language).setVisibility(View.VISIBLE);
            findViewById(R.id.voice_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.voice_size_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.device_voice_no_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.device_language).setVisibility(View.GONE);
            findViewById(R.id.voice_tips).setVisibility(View.GONE);
            findViewById(R.id.voice_size_layout).setVisibility(View.GONE);
        }
        LogUtils.d(this.tag, "isSupportAlarmVolume=================" + this.device.isSupportAlarmVolume());
        if (this.cacheConfig.getAlarmVolume() != null) {
            int intValue2 = this.cacheConfig.getAlarmVolume().intValue();
            updateRingIcon(intValue2);
            this.ringSeekBar.setProgress(intValue2);
            this.ringSeekBar.setMarginLeftForTextView(intValue2);
        }
        this.deviceLanguageItem.setDescText(getResources().getStringArray(R.array.device_language)[LanguageUtils.getPosition(this.cacheConfig.getDeviceLanguage())]);
        // Applied last so it overrides the hint visibility set above when there is an AP
        // connection.
        if (WelroVoManager.getINSTANCE().getApConn()) {
            findViewById(R.id.doorbell_music).setVisibility(View.GONE);
            findViewById(R.id.device_voice_no_tips).setVisibility(View.GONE);
        }
    }

    public final void updateCommunicationIcon(int i) {
        // With maxVolume 100: 0 shows voice_no, 1 to 50 show voice_min, 51 to 100 show voice_max.
        if (i == 0) {
            this.communicationSeekBarIcon.setImageResource(R.mipmap.voice_no);
        } else if (i <= this.maxVolume / 2) {
            this.communicationSeekBarIcon.setImageResource(R.mipmap.voice_min);
        } else {
            this.communicationSeekBarIcon.setImageResource(R.mipmap.voice_max);
        }
    }

    public final void updateRingIcon(int i) {
        // Zero and low values share ring_min; only values above maxVolume / 2 show ring_max.
        if (i == 0) {
            this.ringSeekBarIcon.setImageResource(R.mipmap.ring_min);
        } else if (i <= this.maxVolume / 2) {
            this.ringSeekBarIcon.setImageResource(R.mipmap.ring_min);
        } else {
            this.ringSeekBarIcon.setImageResource(R.mipmap.ring_max);
        }
    }

    public final void updateVoiceIcon(int i) {
        if (i == 0) {
            this.voiceSeekBarIcon.setImageResource(R.mipmap.voice_no);
        } else if (i <= this.maxVolume / 2) {
            this.voiceSeekBarIcon.setImageResource(R.mipmap.voice_min);
        } else {
            this.voiceSeekBarIcon.setImageResource(R.mipmap.voice_max);
        }
    }

    public final void setRingEnabled(boolean z) {
        LogUtils.d(this.tag, "setRingEnable=================" + z);
        this.alarmDurationItem.setItemEnable(z);
        findViewById(R.id.ring_seekbar).setEnabled(z);
        updateRingIcon(this.ringSeekBar.getProgress());
        if (z) {
            // Disabled ring controls are dimmed to 30% opacity rather than hidden.
            findViewById(R.id.tv_ring_tips).setAlpha(1.0f);
            findViewById(R.id.ring_seekbar_icon).setAlpha(1.0f);
        } else {
            findViewById(R.id.tv_ring_tips).setAlpha(0.3f);
            findViewById(R.id.ring_seekbar_icon).setAlpha(0.3f);
        }
    }

    public final void updateVoiceLayout() {
        boolean isAlarmOpen = UserConfigUtilsKt.isAlarmOpen(this.cacheConfig);
        LogUtils.d(this.tag, "updateVoiceLayout=================" + isAlarmOpen);
        updateAlarmLayout(isAlarmOpen);
        // The alarm switch is only usable when motion detection is on, and the motion detection
        // shortcut row is hidden then.
        if (UserConfigUtilsKt.isMotionDetectionOpen(this.cacheConfig)) {
            this.cameraAlarmSwitch.setSwitchEnable(true);
            this.cameraAlarmSwitch.setItemEnable(true);
            this.motionDetectionItem.setVisibility(View.GONE);
            setRingEnabled(isAlarmOpen);
            return;
        }
        // Without motion detection the alarm switch is forced off and locked, and the shortcut row
        // is shown. updateAlarmLayout above still used the stored alarm state to set the duration
        // row and ring slider visibility.
        this.cameraAlarmSwitch.setSwitchCheck(false);
        this.cameraAlarmSwitch.setSwitchEnable(false);
        this.cameraAlarmSwitch.setItemEnable(false, SettingClickAction.DEVICE_VOICE_SETTING);
        this.motionDetectionItem.setVisibility(View.VISIBLE);
        setRingEnabled(false);
    }
}
