/*
 * Connects the settings screen's layout to SBS50XH02MSettingActivity using ButterKnife. The
 * two-argument constructor looks up each required view in source and stores it in the activity's
 * fields. It also attaches a listener to each of the nine clickable views, and every listener
 * forwards the click to the activity's single onViewClicked(View). Those clickable views are also
 * kept in this binding's own fields, so unbind() can detach their listeners later. unbind() may
 * run only once after construction: it clears the activity's view fields, removes every listener
 * and drops the activity reference, and a second call throws.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XH02MSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that bindings
   * were already cleared.
   */
  public SBS50XH02MSettingActivity target;

  /**
   * Each clickable view is held here, apart from any activity field. close_view, device_info_rl
   * and help_and_feedback_rl have no activity field, and unbind() still needs every one of them to
   * clear its listener.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View roomNameView;

  public View checkSelfView;

  public View stationSoundView;

  public View notificationsView;

  public View closeView;

  public View deviceInfoView;

  public View helpAndFeedbackView;

  @UiThread
  public SBS50XH02MSettingActivity_ViewBinding(SBS50XH02MSettingActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout. Call it only after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50XH02MSettingActivity_ViewBinding(SBS50XH02MSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another class. A layout change that drops or retypes a view therefore
    // fails at bind time rather than later as a NullPointerException.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, then reused for the listener. The description names both uses, so a missing view's
    // error mentions either.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // Each listener keeps the activity and passes the clicked view to onViewClicked, so which row
    // was tapped is known only from the view's id.
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.RemoveDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.DeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.RoomNameClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_self_rl, "field 'mCheckSelfContain' and method 'onViewClicked'");
    target.mCheckSelfContain = Utils.castView(view, R.id.check_self_rl, "field 'mCheckSelfContain'", RelativeLayout.class);
    checkSelfView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.CheckSelfClickListener(target));
    view = Utils.findRequiredView(source, R.id.station_sound_rl, "field 'mStationSoundContain' and method 'onViewClicked'");
    target.mStationSoundContain = Utils.castView(view, R.id.station_sound_rl, "field 'mStationSoundContain'", RelativeLayout.class);
    stationSoundView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.StationSoundClickListener(target));
    view = Utils.findRequiredView(source, R.id.notifications_rl, "field 'mNotificationsContain' and method 'onViewClicked'");
    target.mNotificationsContain = Utils.castView(view, R.id.notifications_rl, "field 'mNotificationsContain'", RelativeLayout.class);
    notificationsView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.NotificationsClickListener(target));
    // These three views have no field in the activity. They are found only to attach a listener,
    // and the reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.DeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "method 'onViewClicked'");
    helpAndFeedbackView = view;
    view.setOnClickListener(new SBS50XH02MSettingActivity_ViewBinding.HelpAndFeedbackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before touching any view, so a repeated
    // unbind() finds null and throws IllegalStateException.
    SBS50XH02MSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the fields the constructor assigned. The close, device info and help views have
    // no activity field to clear.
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
    target.mDeviceIconIv = null;
    target.ivAlarmAnim = null;
    target.mCheckSelfContain = null;
    target.mStationSoundContain = null;
    target.mNotificationsContain = null;

    // None of these view fields can be null here, because the constructor's required lookups throw
    // rather than leave one unset. Removing each listener also releases that listener's reference
    // to the activity.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    checkSelfView.setOnClickListener(null);
    checkSelfView = null;
    stationSoundView.setOnClickListener(null);
    stationSoundView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    helpAndFeedbackView.setOnClickListener(null);
    helpAndFeedbackView = null;
  }

  /**
   * Extends ButterKnife's debouncing listener: a click that arrives before the base class
   * re-enables clicking is dropped, so a rapid double tap reaches doClick once.
   */
  public static final class RemoveDeviceClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public RemoveDeviceClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // Passes the tapped view itself, not a fixed action, so the activity's onViewClicked must
      // decide what the remove row does from the view's id.
      activity.onViewClicked(view);
    }
  }

  /**
   * Same shape as RemoveDeviceClickListener. All nine listener classes call the same activity
   * method and differ only in the view they are attached to.
   */
  public static final class DeviceNameClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public DeviceNameClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class RoomNameClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public RoomNameClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class CheckSelfClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public CheckSelfClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class StationSoundClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public StationSoundClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class NotificationsClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public NotificationsClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class CloseClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public CloseClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class DeviceInfoClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public DeviceInfoClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  /**
   * Last of the forwarding listeners; its only link to the help row is the view it is set on in
   * the constructor.
   */
  public static final class HelpAndFeedbackClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MSettingActivity activity;

    public HelpAndFeedbackClickListener(SBS50XH02MSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
}
