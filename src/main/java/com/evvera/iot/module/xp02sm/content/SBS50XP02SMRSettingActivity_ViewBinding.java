/*
 * Wires the settings activity to its layout. The two-argument constructor looks up every required
 * view under a source view and stores it in the matching activity field. For the ten tappable rows
 * it also attaches a debouncing listener that forwards the click to the activity's onViewClicked.
 * The binding keeps its own reference to each tappable view so unbind can later remove those
 * listeners. The one-argument constructor searches the whole window, so the activity's layout must
 * already be inflated. unbind is meant to run once: it nulls the activity fields and the listener
 * views, and a second call throws.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XP02SMRSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null value here as proof that it has
   * already run.
   */
  public SBS50XP02SMRSettingActivity activity;

  /**
   * These View fields exist only so unbind can clear the listeners set in the constructor. For
   * rows that also have a typed activity field, each holds the same object as that field.
   */
  public View removeView;

  public View deviceNameView;

  public View roomNameView;

  public View checkSelfView;

  public View nightModeView;

  public View stationSoundView;

  public View notificationsView;

  public View closeView;

  public View deviceInfoView;

  public View helpFeedbackView;

  @UiThread
  public SBS50XP02SMRSettingActivity_ViewBinding(SBS50XP02SMRSettingActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SBS50XP02SMRSettingActivity_ViewBinding(final SBS50XP02SMRSettingActivity activity,
      View source) {
    this.activity = activity;
    View view;

    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view has
    // another type. The quoted text only names the target in that message.
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    activity.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    activity.mRoomKeyNameTv = Utils.findRequiredViewAsType(source, R.id.room_key_name_tv, "field 'mRoomKeyNameTv'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast into the field, saved for unbind and given a listener, and the same pattern repeats for
    // each row below.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    activity.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeView = view;
    // Every listener calls the same onViewClicked, so the activity must tell rows apart by view
    // id.
    view.setOnClickListener(new RemoveDeviceClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    activity.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DeviceNameClickListener(activity));
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    activity.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new RoomNameClickListener(activity));
    activity.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    activity.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    activity.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    activity.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    activity.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    activity.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_self_rl, "field 'mCheckSelfContain' and method 'onViewClicked'");
    activity.mCheckSelfContain = Utils.castView(view, R.id.check_self_rl, "field 'mCheckSelfContain'", RelativeLayout.class);
    checkSelfView = view;
    view.setOnClickListener(new CheckSelfClickListener(activity));
    view = Utils.findRequiredView(source, R.id.night_mode_rl, "field 'mNightModeContain' and method 'onViewClicked'");
    activity.mNightModeContain = Utils.castView(view, R.id.night_mode_rl, "field 'mNightModeContain'", RelativeLayout.class);
    nightModeView = view;
    view.setOnClickListener(new NightModeClickListener(activity));
    view = Utils.findRequiredView(source, R.id.station_sound_rl, "field 'mStationSoundContain' and method 'onViewClicked'");
    activity.mStationSoundContain = Utils.castView(view, R.id.station_sound_rl, "field 'mStationSoundContain'", RelativeLayout.class);
    stationSoundView = view;
    view.setOnClickListener(new StationSoundClickListener(activity));
    view = Utils.findRequiredView(source, R.id.notifications_rl, "field 'mNotificationsContain' and method 'onViewClicked'");
    activity.mNotificationsContain = Utils.castView(view, R.id.notifications_rl, "field 'mNotificationsContain'", RelativeLayout.class);
    notificationsView = view;
    view.setOnClickListener(new NotificationsClickListener(activity));
    // The close, device-info and help rows get a listener but no activity field, so only their
    // saved View references matter at unbind.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SettingCloseClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DeviceInfoClickListener(activity));
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "method 'onViewClicked'");
    helpFeedbackView = view;
    view.setOnClickListener(new HelpFeedbackClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50XP02SMRSettingActivity activity = this.activity;
    // Guards against a second unbind, after which every field cleared below would already be null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the binding stops holding the activity, while the lines below still work
    // through the local copy.
    this.activity = null;

    activity.mTopTitleTv = null;
    activity.mDeviceNameTv = null;
    activity.mRoomNameTv = null;
    activity.mRoomKeyNameTv = null;
    activity.mRemoveTv = null;
    activity.mDeviceNameContain = null;
    activity.mRoomNameContain = null;
    activity.mDeviceNameArrowIv = null;
    activity.mRoomNameArrowIv = null;
    activity.mDeviceSignalIv = null;
    activity.mDeviceElectricityIv = null;
    activity.mDeviceIconIv = null;
    activity.ivAlarmAnim = null;
    activity.mCheckSelfContain = null;
    activity.mNightModeContain = null;
    activity.mStationSoundContain = null;
    activity.mNotificationsContain = null;

    // Removing each listener drops that listener's reference to the activity, so these views no
    // longer keep the activity reachable.
    removeView.setOnClickListener(null);
    removeView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    checkSelfView.setOnClickListener(null);
    checkSelfView = null;
    nightModeView.setOnClickListener(null);
    nightModeView = null;
    stationSoundView.setOnClickListener(null);
    stationSoundView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
  }
}
