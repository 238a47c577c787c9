/*
 * Binds the views of an SBS50 light settings screen to fields of SBS50LightSettingActivity and
 * sends clicks on fifteen views to that activity's single onViewClicked method. The constructor
 * looks up each view by resource id under a root view, casts it, and stores it on the activity.
 * For clickable views, it also keeps the view in a field of this binding and attaches a listener
 * that forwards to the activity. The bindings must be built after the activity's layout is in
 * place. unbind may succeed only once: it clears the activity's view fields, removes every
 * listener and drops this object's references.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

public class SBS50LightSettingActivity_ViewBinding implements Unbinder {
  /**
   * Target of every binding; set to null by unbind, which treats a null value as proof that the
   * bindings were already cleared.
   */
  public SBS50LightSettingActivity activity;

  /**
   * This and the following View fields exist only so that unbind can remove the click listeners.
   * Where a typed activity field also exists, it refers to the same instance.
   */
  public View lightOnOffIconView;

  public View removeDeviceView;

  public View alarmVolumeView;

  public View notificationsView;

  public View closeView;

  public View nameView;

  public View groupView;

  public View standbyView;

  public View lightView;

  public View motionView;

  public View alarmSwitchView;

  public View scheduleView;

  public View historyView;

  public View deviceInfoView;

  public View helpAndFeedbackView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found;
   * calling this before the layout is set makes the first lookup throw.
   */
  @UiThread
  public SBS50LightSettingActivity_ViewBinding(SBS50LightSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: Butter Knife's Utils throws if an id is missing under source
   * or if the view has the wrong type, and the quoted text names the field or method in the
   * message.
   */
  @UiThread
  public SBS50LightSettingActivity_ViewBinding(final SBS50LightSettingActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // Plain fields are looked up and cast in one step because they receive no listener.
    activity.mContentContain = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentContain'", LinearLayout.class);
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mLightOnOffTv = Utils.findRequiredViewAsType(source, R.id.light_on_off_tv, "field 'mLightOnOffTv'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so that the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.light_on_off_icon_iv, "field 'mLightOnOffIconIv' and method 'onViewClicked'");
    activity.mLightOnOffIconIv = Utils.castView(view, R.id.light_on_off_icon_iv, "field 'mLightOnOffIconIv'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view later.
    lightOnOffIconView = view;
    // Each listener holds the activity and passes the clicked view to onViewClicked, so that one
    // method receives all fifteen kinds of click.
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$LightOnOffIconClickListener(activity));
    activity.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mDeviceNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    activity.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$RemoveDeviceClickListener(activity));
    activity.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    activity.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    activity.mTriggerBrightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.trigger_brightness_seekBar, "field 'mTriggerBrightnessSeekBar'", SeekBar.class);
    activity.mStandbyBrightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.standby_brightness_seekBar, "field 'mStandbyBrightnessSeekBar'", SeekBar.class);
    activity.mStandbyBrightnessRl = Utils.findRequiredViewAsType(source, R.id.standby_brightness_rl, "field 'mStandbyBrightnessRl'", RelativeLayout.class);
    activity.mStandbyTipTv = Utils.findRequiredViewAsType(source, R.id.standby_tip_tv, "field 'mStandbyTipTv'", TextView.class);
    activity.mAlarmTipTv = Utils.findRequiredViewAsType(source, R.id.alarm_tip_tv, "field 'mAlarmTipTv'", TextView.class);
    activity.mTriggerBrightnessTipTv = Utils.findRequiredViewAsType(source, R.id.trigger_brightness_tip_tv, "field 'mTriggerBrightnessTipTv'", TextView.class);
    activity.mAlarmContain = Utils.findRequiredViewAsType(source, R.id.alarm_contain_ll, "field 'mAlarmContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alarm_volume_rl, "field 'mAlarmVolumeRl' and method 'onViewClicked'");
    activity.mAlarmVolumeRl = Utils.castView(view, R.id.alarm_volume_rl, "field 'mAlarmVolumeRl'", RelativeLayout.class);
    alarmVolumeView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$AlarmVolumeRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.notifications_rl, "field 'mNotificationsContain' and method 'onViewClicked'");
    activity.mNotificationsContain = Utils.castView(view, R.id.notifications_rl, "field 'mNotificationsContain'", RelativeLayout.class);
    notificationsView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$NotificationsRlClickListener(activity));
    activity.mStandbySwitch = Utils.findRequiredViewAsType(source, R.id.standby_switch, "field 'mStandbySwitch'", SwitchButton.class);
    activity.mMotionSwitch = Utils.findRequiredViewAsType(source, R.id.motion_switch, "field 'mMotionSwitch'", SwitchButton.class);
    activity.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_switch, "field 'mAlarmSwitch'", SwitchButton.class);
    // From here on, the views only receive a click binding and have no activity field, so only the
    // method appears in the message and no cast is needed.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$CloseViewClickListener(activity));
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$NameRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.group_rl, "method 'onViewClicked'");
    groupView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$GroupRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.standby_rl, "method 'onViewClicked'");
    standbyView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$StandbyRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.light_rl, "method 'onViewClicked'");
    lightView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$LightRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.motion_rl, "method 'onViewClicked'");
    motionView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$MotionRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.alarm_switch_rl, "method 'onViewClicked'");
    alarmSwitchView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$AlarmSwitchRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.schedule_rl, "method 'onViewClicked'");
    scheduleView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$ScheduleRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.history_rl, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$HistoryRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$DeviceInfoRlClickListener(activity));
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "method 'onViewClicked'");
    helpAndFeedbackView = view;
    // After this line all fifteen listeners are attached; a missing id anywhere above stops
    // construction before the later listeners are set.
    view.setOnClickListener(new SBS50LightSettingActivity_ViewBinding$HelpAndFeedbackRlClickListener(activity));
  }

  /**
   * Takes the bindings down in two phases: first the activity's view fields, then the listeners
   * and this object's own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    SBS50LightSettingActivity activity = this.activity;
    // A second call reaches here with a null target and throws instead of nulling fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as cleared before any field is touched.
    this.activity = null;

    // Only the twenty typed fields set in the constructor are nulled; the click-only views never
    // had activity fields.
    activity.mContentContain = null;
    activity.mTopTitleTv = null;
    activity.mLightOnOffTv = null;
    activity.mDeviceNameTv = null;
    activity.mGroupNameTv = null;
    activity.mDeviceIconIv = null;
    activity.mTriggerBrightnessSeekBar = null;
    activity.mStandbyBrightnessSeekBar = null;
    activity.mStandbyBrightnessRl = null;
    activity.mStandbyTipTv = null;
    activity.mAlarmTipTv = null;
    activity.mTriggerBrightnessTipTv = null;
    activity.mAlarmContain = null;
    activity.mAlarmSwitch = null;
    activity.mMotionSwitch = null;
    activity.mStandbySwitch = null;
    activity.mNotificationsContain = null;
    activity.mRemoveTv = null;
    activity.mAlarmVolumeRl = null;
    activity.mLightOnOffIconIv = null;

    // Removing each listener drops the view's reference to the listener, and with it the
    // listener's reference to the activity. The field is nulled afterwards so that this binding no
    // longer holds the view.
    lightOnOffIconView.setOnClickListener(null);
    lightOnOffIconView = null;
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    alarmVolumeView.setOnClickListener(null);
    alarmVolumeView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    standbyView.setOnClickListener(null);
    standbyView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    motionView.setOnClickListener(null);
    motionView = null;
    alarmSwitchView.setOnClickListener(null);
    alarmSwitchView = null;
    scheduleView.setOnClickListener(null);
    scheduleView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    helpAndFeedbackView.setOnClickListener(null);
    helpAndFeedbackView = null;
  }
}
