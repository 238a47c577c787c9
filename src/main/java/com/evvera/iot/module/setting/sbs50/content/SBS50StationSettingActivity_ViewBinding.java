/*
 * Binds SBS50StationSettingActivity's widget fields to views in its layout and routes every
 * tappable row to the activity's single onViewClicked(View) method. The constructor looks up each
 * view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps a reference here and attaches a listener that forwards to onViewClicked. unbind() reverses
 * this: it nulls the activity fields, detaches each listener and drops the kept references. The
 * constructor runs once, after the layout is set, and unbind() runs exactly once afterwards; a
 * second unbind() throws.
 */
package com.evvera.iot.module.setting.sbs50.content;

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

public class SBS50StationSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  public SBS50StationSettingActivity target;

  /**
   * Kept only so unbind() can clear the click listener on the remove-device view. The other View
   * fields below do the same for their own views.
   */
  public View removeDeviceView;

  public View audioSettingsView;

  public View deviceNameView;

  public View roomNameView;

  public View remoteControlView;

  public View wifiSettingsView;

  public View deviceShareView;

  /**
   * The OTA text view and the OTA row (otaUpdateRlView) both forward to onViewClicked, so the
   * activity has to tell them apart by view id.
   */
  public View otaUpdateTvView;

  public View voiceVolumeView;

  public View alarmVolumeView;

  public View alarmSilenceView;

  /**
   * The close, device info, OTA row and help rows have no activity field. This binding holds the
   * only reference used to detach their listeners.
   */
  public View closeView;

  public View deviceInfoView;

  public View otaUpdateRlView;

  public View helpFeedbackView;

  @UiThread
  public SBS50StationSettingActivity_ViewBinding(SBS50StationSettingActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window content. The layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50StationSettingActivity_ViewBinding(final SBS50StationSettingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, in this order: look it up, cast it into the activity field,
    // remember it in a binding field, then give it its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has the wrong class. A layout change that drops an id therefore fails
    // here at startup.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
    // findRequiredView followed by castView separates the lookup from the cast, so the same uncast
    // View can be kept for unbind(). The description names both the field and the method because
    // both depend on this view.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // Every listener here forwards to the same onViewClicked(View). The activity decides what to
    // do from the clicked view's id, not from which listener fired.
    view.setOnClickListener(new RemoveDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.audio_settings_rl, "field 'mAudioSettingsContain' and method 'onViewClicked'");
    target.mAudioSettingsContain = Utils.castView(view, R.id.audio_settings_rl, "field 'mAudioSettingsContain'", RelativeLayout.class);
    audioSettingsView = view;
    view.setOnClickListener(new AudioSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new RoomNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.remote_control_settings_rl, "field 'mRemoteContain' and method 'onViewClicked'");
    target.mRemoteContain = Utils.castView(view, R.id.remote_control_settings_rl, "field 'mRemoteContain'", RelativeLayout.class);
    remoteControlView = view;
    view.setOnClickListener(new RemoteControlClickListener(target));
    view = Utils.findRequiredView(source, R.id.wifi_settings_rl, "field 'mWiFiContain' and method 'onViewClicked'");
    target.mWiFiContain = Utils.castView(view, R.id.wifi_settings_rl, "field 'mWiFiContain'", RelativeLayout.class);
    wifiSettingsView = view;
    view.setOnClickListener(new WifiSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_share_rl, "field 'device_share_rl' and method 'onViewClicked'");
    target.device_share_rl = Utils.castView(view, R.id.device_share_rl, "field 'device_share_rl'", RelativeLayout.class);
    deviceShareView = view;
    view.setOnClickListener(new DeviceShareClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mWiFiArrowIv = Utils.findRequiredViewAsType(source, R.id.wifi_settings_iv, "field 'mWiFiArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ota_update_tv, "field 'mOTAUpdateTv' and method 'onViewClicked'");
    target.mOTAUpdateTv = Utils.castView(view, R.id.ota_update_tv, "field 'mOTAUpdateTv'", TextView.class);
    otaUpdateTvView = view;
    view.setOnClickListener(new OtaUpdateTvClickListener(target));
    target.mOTALatestVersionTv = Utils.findRequiredViewAsType(source, R.id.latest_version_tv, "field 'mOTALatestVersionTv'", TextView.class);
    // The two SwitchCompat widgets get no listener here. Only their SwitchContain wrappers below
    // are wired to clicks.
    target.swi_voice = Utils.findRequiredViewAsType(source, R.id.swi_voice, "field 'swi_voice'", SwitchCompat.class);
    target.swi_alarm = Utils.findRequiredViewAsType(source, R.id.swi_alarm, "field 'swi_alarm'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.switch_voice_volume_function, "field 'switch_voice_volume_function' and method 'onViewClicked'");
    target.switch_voice_volume_function = Utils.castView(view, R.id.switch_voice_volume_function, "field 'switch_voice_volume_function'", SwitchContain.class);
    voiceVolumeView = view;
    view.setOnClickListener(new SwitchVoiceVolumeClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_alarm_volume_function, "field 'switch_alarm_volume_function' and method 'onViewClicked'");
    target.switch_alarm_volume_function = Utils.castView(view, R.id.switch_alarm_volume_function, "field 'switch_alarm_volume_function'", SwitchContain.class);
    alarmVolumeView = view;
    view.setOnClickListener(new SwitchAlarmVolumeClickListener(target));
    view = Utils.findRequiredView(source, R.id.rlAlarmSilence, "field 'rlAlarmSilence' and method 'onViewClicked'");
    target.rlAlarmSilence = Utils.castView(view, R.id.rlAlarmSilence, "field 'rlAlarmSilence'", RelativeLayout.class);
    alarmSilenceView = view;
    view.setOnClickListener(new AlarmSilenceClickListener(target));
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.ivNew, "field 'ivNew'", ImageView.class);
    // From here on, views are bound only for their click and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.ota_update_rl, "method 'onViewClicked'");
    otaUpdateRlView = view;
    view.setOnClickListener(new OtaUpdateRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.help_feedback_rl, "method 'onViewClicked'");
    helpFeedbackView = view;
    view.setOnClickListener(new HelpFeedbackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the field before clearing anything. A second call then sees null
    // and throws instead of touching already-cleared fields.
    SBS50StationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets views from a torn-down layout be collected. Any activity
    // code that reads these fields after unbind() gets null.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mDeviceIconIv = null;
    target.mRoomNameTv = null;
    target.mWifiNameTv = null;
    target.mRemoveTv = null;
    target.mAudioSettingsContain = null;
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
    target.switch_voice_volume_function = null;
    target.switch_alarm_volume_function = null;
    target.rlAlarmSilence = null;
    target.ivNew = null;

    // Removing each listener drops the view's path to the activity through that listener. This
    // relies on the constructor having completed, because every kept View is dereferenced without
    // a null check.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    audioSettingsView.setOnClickListener(null);
    audioSettingsView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    remoteControlView.setOnClickListener(null);
    remoteControlView = null;
    wifiSettingsView.setOnClickListener(null);
    wifiSettingsView = null;
    deviceShareView.setOnClickListener(null);
    deviceShareView = null;
    otaUpdateTvView.setOnClickListener(null);
    otaUpdateTvView = null;
    voiceVolumeView.setOnClickListener(null);
    voiceVolumeView = null;
    alarmVolumeView.setOnClickListener(null);
    alarmVolumeView = null;
    alarmSilenceView.setOnClickListener(null);
    alarmSilenceView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    otaUpdateRlView.setOnClickListener(null);
    otaUpdateRlView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
  }
}
