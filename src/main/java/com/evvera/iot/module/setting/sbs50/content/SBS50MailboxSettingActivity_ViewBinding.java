/*
 * Wires an SBS50MailboxSettingActivity to its layout with ButterKnife helpers. The constructor
 * looks up each view by resource id and stores it in the activity's fields. It also attaches a
 * debouncing click listener to eleven views, and every one of those listeners forwards to the
 * activity's single onViewClicked method. The binding keeps its own references to the activity and
 * to the clickable views so that unbind can later detach every listener and null every field.
 * Binding must run after the layout exists, and unbind may run only once after that.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxSettingActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding. It is non-null from construction until unbind, and the null check on it
   * is what makes a second unbind call fail.
   */
  public SBS50MailboxSettingActivity activity;

  /**
   * Each View field below holds one clickable view only so that unbind can remove its listener.
   * The close, install and device-info views have no matching activity field, so these fields are
   * their only references here.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View reminderView;

  public View enableAlarmView;

  public View alwaysAlarmView;

  public View stationSoundView;

  public View notificationsView;

  public View helpAndFeedbackView;

  public View closeView;

  public View installView;

  public View deviceInfoView;

  @UiThread
  public SBS50MailboxSettingActivity_ViewBinding(SBS50MailboxSettingActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException with the quoted field or
   * method description, and a view of the wrong class fails in castView. The layout ids and the
   * activity's field types must therefore agree.
   */
  @UiThread
  public SBS50MailboxSettingActivity_ViewBinding(SBS50MailboxSettingActivity activity, View source) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    // When a view is both a field and a click target, it is found once as a plain View and cast
    // for the field, and that same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    activity.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // Each listener holds the activity strongly, and that reference lasts until unbind clears the
    // listener.
    view.setOnClickListener(new RemoveDeviceClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    activity.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DeviceNameClickListener(activity));
    activity.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    activity.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    activity.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    activity.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    activity.mInstallGuideLl = Utils.findRequiredViewAsType(source, R.id.install_guide_ll, "field 'mInstallGuideLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reminder_rl, "field 'mReminderContain' and method 'onViewClicked'");
    activity.mReminderContain = Utils.castView(view, R.id.reminder_rl, "field 'mReminderContain'", RelativeLayout.class);
    reminderView = view;
    view.setOnClickListener(new ReminderClickListener(activity));
    activity.mReminderSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_switch, "field 'mReminderSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.enable_alarm_rl, "field 'mEnableAlarmContain' and method 'onViewClicked'");
    activity.mEnableAlarmContain = Utils.castView(view, R.id.enable_alarm_rl, "field 'mEnableAlarmContain'", RelativeLayout.class);
    enableAlarmView = view;
    view.setOnClickListener(new EnableAlarmClickListener(activity));
    activity.mEnableAlarmTipTv = Utils.findRequiredViewAsType(source, R.id.enable_alarm_tip_tv, "field 'mEnableAlarmTipTv'", TextView.class);
    activity.mSoundTipTv = Utils.findRequiredViewAsType(source, R.id.station_sound_tip_tv, "field 'mSoundTipTv'", TextView.class);
    activity.mEnableAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.enable_alarm_switch, "field 'mEnableAlarmSwitch'", SwitchCompat.class);
    activity.mAlwaysAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.always_alarm_switch, "field 'mAlwaysAlarmSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.always_alarm_rl, "field 'mAlwaysAlarmContain' and method 'onViewClicked'");
    activity.mAlwaysAlarmContain = Utils.castView(view, R.id.always_alarm_rl, "field 'mAlwaysAlarmContain'", RelativeLayout.class);
    alwaysAlarmView = view;
    view.setOnClickListener(new AlwaysAlarmClickListener(activity));
    view = Utils.findRequiredView(source, R.id.station_sound_rl, "field 'mStationSoundContain' and method 'onViewClicked'");
    activity.mStationSoundContain = Utils.castView(view, R.id.station_sound_rl, "field 'mStationSoundContain'", RelativeLayout.class);
    stationSoundView = view;
    view.setOnClickListener(new StationSoundClickListener(activity));
    view = Utils.findRequiredView(source, R.id.notifications_rl, "field 'mNotificationsContain' and method 'onViewClicked'");
    activity.mNotificationsContain = Utils.castView(view, R.id.notifications_rl, "field 'mNotificationsContain'", RelativeLayout.class);
    notificationsView = view;
    view.setOnClickListener(new NotificationsClickListener(activity));
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl' and method 'onViewClicked'");
    activity.mHelpAndFeedbackRl = Utils.castView(view, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl'", RelativeLayout.class);
    helpAndFeedbackView = view;
    view.setOnClickListener(new HelpAndFeedbackClickListener(activity));
    // These three views are click targets only, so they are found without a cast and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(activity));
    view = Utils.findRequiredView(source, R.id.install_tv, "method 'onViewClicked'");
    installView = view;
    view.setOnClickListener(new InstallClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DeviceInfoClickListener(activity));
  }

  /**
   * Marked CallSuper, so a subclass that overrides this method must still run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxSettingActivity target = this.activity;
    // A repeat call fails fast here. The activity is nulled before any other step, so a later call
    // also fails even if this one throws partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on. Any read of these fields after unbind gets null.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceNameContain = null;
    target.mDeviceNameArrowIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.mDeviceIconIv = null;
    target.mInstallGuideLl = null;
    target.mReminderContain = null;
    target.mReminderSwitch = null;
    target.mEnableAlarmContain = null;
    target.mEnableAlarmTipTv = null;
    target.mSoundTipTv = null;
    target.mEnableAlarmSwitch = null;
    target.mAlwaysAlarmSwitch = null;
    target.mAlwaysAlarmContain = null;
    target.mStationSoundContain = null;
    target.mNotificationsContain = null;
    target.mHelpAndFeedbackRl = null;

    // Removing the listeners ends the views' hold on the activity through them, and each view
    // field is then dropped.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    enableAlarmView.setOnClickListener(null);
    enableAlarmView = null;
    alwaysAlarmView.setOnClickListener(null);
    alwaysAlarmView = null;
    stationSoundView.setOnClickListener(null);
    stationSoundView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    helpAndFeedbackView.setOnClickListener(null);
    helpAndFeedbackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    installView.setOnClickListener(null);
    installView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
  }
}
