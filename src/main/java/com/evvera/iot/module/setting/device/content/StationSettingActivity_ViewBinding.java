/*
 * Binds the views of StationSettingActivity's layout to the activity's fields and gives each
 * clickable view a listener, then undoes all of it on unbind. The constructor looks up every id
 * under one root view, casts it to the field's type and stores it on the activity. Clickable views
 * are also kept in this object's own fields so unbind can detach their listeners later. Every
 * listener forwards to the activity's single onViewClicked method. Construction must happen once
 * the layout is in place, and unbind may run only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SwitchContain;
import com.xsense.security.R;

/**
 * Holds the bound activity and every view that was given a listener. The activity reference is
 * non-null from construction until unbind clears it.
 */
public class StationSettingActivity_ViewBinding implements Unbinder {
  public StationSettingActivity target;

  /**
   * Each view field here is the same object stored in the matching activity field, where one
   * exists. It is kept separately because unbind nulls the activity fields before it removes
   * listeners, and it still needs these views at that point.
   */
  public View viewRemoveDevice;

  public View viewAudioSettings;

  public View viewLedSettings;

  public View viewDeviceName;

  public View viewRoomName;

  public View viewRemoteControl;

  public View viewWifiSettings;

  public View viewDeviceShare;

  public View viewOtaUpdate;

  public View viewVoiceVolumeSwitch;

  public View viewAlarmVolumeSwitch;

  public View viewLedSwitch;

  public View viewAlarmSilence;

  /**
   * This view and the four after it have no activity field at all. The binding holds the only
   * reference used to detach their listeners.
   */
  public View viewClose;

  public View viewDeviceInfo;

  public View viewOtaUpdateRow;

  public View viewAmazonAlexa;

  public View viewAmazonGoogle;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups fail and throw.
   */
  @UiThread
  public StationSettingActivity_ViewBinding(StationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each id under source in a fixed order. findRequiredView and castView throw
   * IllegalStateException when an id is missing or the view has the wrong class, and the
   * description string names the field and method in that error. A failure partway leaves the
   * earlier activity fields already assigned.
   */
  @UiThread
  public StationSettingActivity_ViewBinding(final StationSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it carries the raw view from findRequiredView to the cast,
    // the binding field and setOnClickListener.
    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
    // Clickable views are looked up untyped first, so the same object can be cast for the activity
    // field, saved for unbind and given its listener. For example, remove_device_tv ends up in
    // both mRemoveTv and viewRemoveDevice.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    viewRemoveDevice = view;
    // Each listener receives the target directly. Because they share Butter Knife's debouncing, a
    // tap on any bound view that comes before the previous click is reset is ignored.
    view.setOnClickListener(new RemoveDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.audio_settings_rl, "field 'mAudioSettingsContain' and method 'onViewClicked'");
    target.mAudioSettingsContain = Utils.castView(view, R.id.audio_settings_rl, "field 'mAudioSettingsContain'", RelativeLayout.class);
    viewAudioSettings = view;
    view.setOnClickListener(new AudioSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.led_settings_rl, "field 'mLedSettingsContain' and method 'onViewClicked'");
    target.mLedSettingsContain = Utils.castView(view, R.id.led_settings_rl, "field 'mLedSettingsContain'", RelativeLayout.class);
    viewLedSettings = view;
    view.setOnClickListener(new LedSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    viewDeviceName = view;
    view.setOnClickListener(new DeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    viewRoomName = view;
    view.setOnClickListener(new RoomNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.remote_control_settings_rl, "field 'mRemoteContain' and method 'onViewClicked'");
    target.mRemoteContain = Utils.castView(view, R.id.remote_control_settings_rl, "field 'mRemoteContain'", RelativeLayout.class);
    viewRemoteControl = view;
    view.setOnClickListener(new RemoteControlClickListener(target));
    view = Utils.findRequiredView(source, R.id.wifi_settings_rl, "field 'mWiFiContain' and method 'onViewClicked'");
    target.mWiFiContain = Utils.castView(view, R.id.wifi_settings_rl, "field 'mWiFiContain'", RelativeLayout.class);
    viewWifiSettings = view;
    view.setOnClickListener(new WifiSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_share_rl, "field 'device_share_rl' and method 'onViewClicked'");
    target.device_share_rl = Utils.castView(view, R.id.device_share_rl, "field 'device_share_rl'", RelativeLayout.class);
    viewDeviceShare = view;
    view.setOnClickListener(new DeviceShareClickListener(target));
    // The arrow icons are display-only. They get an activity field but no listener and no copy
    // here, so unbind only nulls them.
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mWiFiArrowIv = Utils.findRequiredViewAsType(source, R.id.wifi_settings_iv, "field 'mWiFiArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ota_update_tv, "field 'mOTAUpdateTv' and method 'onViewClicked'");
    target.mOTAUpdateTv = Utils.castView(view, R.id.ota_update_tv, "field 'mOTAUpdateTv'", TextView.class);
    viewOtaUpdate = view;
    view.setOnClickListener(new OtaUpdateClickListener(target));
    target.mOTALatestVersionTv = Utils.findRequiredViewAsType(source, R.id.latest_version_tv, "field 'mOTALatestVersionTv'", TextView.class);
    // The three SwitchCompat fields get no listener here. The click listeners go on the separate
    // SwitchContain views that follow.
    target.swi_voice = Utils.findRequiredViewAsType(source, R.id.swi_voice, "field 'swi_voice'", SwitchCompat.class);
    target.swi_alarm = Utils.findRequiredViewAsType(source, R.id.swi_alarm, "field 'swi_alarm'", SwitchCompat.class);
    target.swi_led = Utils.findRequiredViewAsType(source, R.id.swi_led, "field 'swi_led'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.switch_voice_volume_function, "field 'switch_voice_volume_function' and method 'onViewClicked'");
    target.switch_voice_volume_function = Utils.castView(view, R.id.switch_voice_volume_function, "field 'switch_voice_volume_function'", SwitchContain.class);
    viewVoiceVolumeSwitch = view;
    view.setOnClickListener(new VoiceVolumeSwitchClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_alarm_volume_function, "field 'switch_alarm_volume_function' and method 'onViewClicked'");
    target.switch_alarm_volume_function = Utils.castView(view, R.id.switch_alarm_volume_function, "field 'switch_alarm_volume_function'", SwitchContain.class);
    viewAlarmVolumeSwitch = view;
    view.setOnClickListener(new AlarmVolumeSwitchClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_led_function, "field 'switch_led_function' and method 'onViewClicked'");
    target.switch_led_function = Utils.castView(view, R.id.switch_led_function, "field 'switch_led_function'", SwitchContain.class);
    viewLedSwitch = view;
    view.setOnClickListener(new LedFunctionSwitchClickListener(target));
    view = Utils.findRequiredView(source, R.id.rlAlarmSilence, "field 'rlAlarmSilence' and method 'onViewClicked'");
    target.rlAlarmSilence = Utils.castView(view, R.id.rlAlarmSilence, "field 'rlAlarmSilence'", RelativeLayout.class);
    viewAlarmSilence = view;
    view.setOnClickListener(new AlarmSilenceClickListener(target));
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.ivNew, "field 'ivNew'", ImageView.class);
    // From here on, views are bound only for clicks. The activity gets no field for them, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    viewDeviceInfo = view;
    view.setOnClickListener(new DeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.ota_update_rl, "method 'onViewClicked'");
    viewOtaUpdateRow = view;
    view.setOnClickListener(new OtaUpdateRowClickListener(target));
    view = Utils.findRequiredView(source, R.id.house_amazon_alexa_tv, "method 'onViewClicked'");
    viewAmazonAlexa = view;
    view.setOnClickListener(new AmazonAlexaClickListener(target));
    view = Utils.findRequiredView(source, R.id.house_amazon_google_tv, "method 'onViewClicked'");
    viewAmazonGoogle = view;
    view.setOnClickListener(new AmazonGoogleClickListener(target));
  }

  /**
   * First takes and clears the target so that a second call throws IllegalStateException instead
   * of running again. Then it nulls every activity view field, and finally it removes each stored
   * view's listener and drops the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    StationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field work, so even a call that fails later cannot be
    // repeated.
    this.target = null;

    // Nulls each field that the constructor set, in the same order, so the activity no longer
    // refers to views of the old layout.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRoomNameTv = null;
    target.mWifiNameTv = null;
    target.mRemoveTv = null;
    target.mAudioSettingsContain = null;
    target.mLedSettingsContain = null;
    target.mDeviceNameContain = null;
    target.mRoomNameContain = null;
    target.mRemoteContain = null;
    target.mWiFiContain = null;
    target.device_share_rl = null;
    target.mDeviceNameArrowIv = null;
    target.mRoomNameArrowIv = null;
    target.mWiFiArrowIv = null;
    target.mOTAUpdateTv = null;
    target.mOTALatestVersionTv = null;
    target.swi_voice = null;
    target.swi_alarm = null;
    target.swi_led = null;
    target.switch_voice_volume_function = null;
    target.switch_alarm_volume_function = null;
    target.switch_led_function = null;
    target.rlAlarmSilence = null;
    target.ivNew = null;

    // Each listener holds the activity in a final field. Setting the listener to null breaks that
    // link from the view to the activity, and then the binding's own reference to the view is
    // dropped.
    viewRemoveDevice.setOnClickListener(null);
    viewRemoveDevice = null;
    viewAudioSettings.setOnClickListener(null);
    viewAudioSettings = null;
    viewLedSettings.setOnClickListener(null);
    viewLedSettings = null;
    viewDeviceName.setOnClickListener(null);
    viewDeviceName = null;
    viewRoomName.setOnClickListener(null);
    viewRoomName = null;
    viewRemoteControl.setOnClickListener(null);
    viewRemoteControl = null;
    viewWifiSettings.setOnClickListener(null);
    viewWifiSettings = null;
    viewDeviceShare.setOnClickListener(null);
    viewDeviceShare = null;
    viewOtaUpdate.setOnClickListener(null);
    viewOtaUpdate = null;
    viewVoiceVolumeSwitch.setOnClickListener(null);
    viewVoiceVolumeSwitch = null;
    viewAlarmVolumeSwitch.setOnClickListener(null);
    viewAlarmVolumeSwitch = null;
    viewLedSwitch.setOnClickListener(null);
    viewLedSwitch = null;
    viewAlarmSilence.setOnClickListener(null);
    viewAlarmSilence = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDeviceInfo.setOnClickListener(null);
    viewDeviceInfo = null;
    viewOtaUpdateRow.setOnClickListener(null);
    viewOtaUpdateRow = null;
    viewAmazonAlexa.setOnClickListener(null);
    viewAmazonAlexa = null;
    viewAmazonGoogle.setOnClickListener(null);
    viewAmazonGoogle = null;
  }
}
