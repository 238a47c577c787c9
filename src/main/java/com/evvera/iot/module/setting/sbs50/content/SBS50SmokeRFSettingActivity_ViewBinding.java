/*
 * Connects SBS50SmokeRFSettingActivity's layout to its view fields and click handling, following
 * Butter Knife's Unbinder contract. The constructor looks up each required view under a source
 * root and stores typed references in the activity's fields. It attaches one listener per
 * clickable view, and every listener forwards to the activity's onViewClicked. The clickable views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind is valid once after construction, and a second call throws.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50SmokeRFSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which sets it to null
   * to mark the binding as cleared.
   */
  public SBS50SmokeRFSettingActivity activity;

  /**
   * Clickable views are held here, apart from the activity's fields, because the close, device
   * info and help feedback views have no activity field and unbind still has to reach them.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View roomNameView;

  public View startCheckSelfView;

  public View audioSettingsView;

  public View notificationView;

  public View closeView;

  public View deviceInfoView;

  public View helpFeedbackView;

  @UiThread
  public SBS50SmokeRFSettingActivity_ViewBinding(SBS50SmokeRFSettingActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must already be
    // in the activity's content; this only works after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50SmokeRFSettingActivity_ViewBinding(final SBS50SmokeRFSettingActivity target,
      View source) {
    this.activity = target;

    // This variable is reused for each clickable entry: the view is found once, cast into the
    // activity field, remembered here, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // Clickable views are found untyped first so that the same View instance can be both cast into
    // the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // Each listener holds the activity itself, which stays reachable from the view until unbind
    // clears the listener.
    view.setOnClickListener(new RemoveDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new RoomNameClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_check_self_rl, "field 'mStartCheckSelfContain' and method 'onViewClicked'");
    target.mStartCheckSelfContain = Utils.castView(view, R.id.start_check_self_rl, "field 'mStartCheckSelfContain'", RelativeLayout.class);
    startCheckSelfView = view;
    view.setOnClickListener(new StartCheckSelfClickListener(target));
    target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_settings_rl, "field 'audio_settings_rl' and method 'onViewClicked'");
    target.audio_settings_rl = Utils.castView(view, R.id.audio_settings_rl, "field 'audio_settings_rl'", RelativeLayout.class);
    audioSettingsView = view;
    view.setOnClickListener(new AudioSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.settings_notification_rl, "field 'settingsNotificationRl' and method 'onViewClicked'");
    target.settingsNotificationRl = Utils.castView(view, R.id.settings_notification_rl, "field 'settingsNotificationRl'", RelativeLayout.class);
    notificationView = view;
    view.setOnClickListener(new NotificationClickListener(target));
    // The close, device info and help feedback views only route clicks, so nothing is stored on
    // the activity for them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.help_feedback_rl, "method 'onViewClicked'");
    helpFeedbackView = view;
    view.setOnClickListener(new HelpFeedbackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity field be cleared before its views are released.
    SBS50SmokeRFSettingActivity target = this.activity;
    // Clearing activity first makes a repeated unbind fail here, instead of reaching the
    // already-nulled removeDeviceView and throwing NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the activity's view references lets the layout be collected even if the activity
    // object outlives it.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRoomNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceNameContain = null;
    target.mRoomNameContain = null;
    target.mDeviceNameArrowIv = null;
    target.mRoomNameArrowIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.mStartCheckSelfContain = null;
    target.ivAlarmAnim = null;
    target.audio_settings_rl = null;
    target.settingsNotificationRl = null;

    // Removing each listener drops the view's reference to the activity; the field is then nulled
    // because it is needed only for this step.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    startCheckSelfView.setOnClickListener(null);
    startCheckSelfView = null;
    audioSettingsView.setOnClickListener(null);
    audioSettingsView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
  }
}
