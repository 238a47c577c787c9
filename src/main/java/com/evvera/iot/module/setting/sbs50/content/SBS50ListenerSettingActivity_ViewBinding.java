/*
 * Wires the views of SBS50ListenerSettingActivity to its fields and click handling using
 * ButterKnife's lookup helpers, then undoes that wiring on unbind. The constructor looks up each
 * required view under a root view, stores it in the matching activity field, and for clickable
 * views installs a debouncing listener that forwards to the activity's single onViewClicked(View).
 * Every view that receives a listener is also kept in a field here, because unbind() needs it
 * later to detach the listener. unbind() may run only once, after construction, and leaves both
 * the activity fields and this object's view references null.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  public SBS50ListenerSettingActivity target;

  /**
   * References to the views that received click listeners, kept only so unbind() can remove those
   * listeners; the same holds for the view fields below.
   */
  public View viewRemoveDevice;

  public View viewDeviceName;

  public View viewRoomName;

  public View viewCheckSelf;

  public View viewAlarmTest;

  public View viewStationSound;

  public View viewNotifications;

  public View viewHelpAndFeedback;

  public View viewClose;

  public View viewInstall;

  public View viewDeviceInfo;

  @UiThread
  public SBS50ListenerSettingActivity_ViewBinding(SBS50ListenerSettingActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerSettingActivity_ViewBinding(final SBS50ListenerSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, the lookup throws an
    // IllegalStateException, and the quoted description names the field in that message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mRoomKeyNameTv = Utils.findRequiredViewAsType(source, R.id.room_key_name_tv, "field 'mRoomKeyNameTv'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description mentions
    // both; castView then checks the type against the field.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    viewRemoveDevice = view;
    // All listeners forward to the same target.onViewClicked, so the activity must tell the
    // sources apart by view id; the debouncing base class drops extra clicks that arrive while a
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    viewDeviceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    viewRoomName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored in fields and get no click handling.
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    target.mInstallGuideLl = Utils.findRequiredViewAsType(source, R.id.install_guide_ll, "field 'mInstallGuideLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_self_rl, "field 'mCheckSelfContain' and method 'onViewClicked'");
    target.mCheckSelfContain = Utils.castView(view, R.id.check_self_rl, "field 'mCheckSelfContain'", RelativeLayout.class);
    viewCheckSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_test_rl, "field 'mAlarmTestContain' and method 'onViewClicked'");
    target.mAlarmTestContain = Utils.castView(view, R.id.alarm_test_rl, "field 'mAlarmTestContain'", RelativeLayout.class);
    viewAlarmTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_sound_rl, "field 'mStationSoundContain' and method 'onViewClicked'");
    target.mStationSoundContain = Utils.castView(view, R.id.station_sound_rl, "field 'mStationSoundContain'", RelativeLayout.class);
    viewStationSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_rl, "field 'mNotificationsContain' and method 'onViewClicked'");
    target.mNotificationsContain = Utils.castView(view, R.id.notifications_rl, "field 'mNotificationsContain'", RelativeLayout.class);
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl' and method 'onViewClicked'");
    target.mHelpAndFeedbackRl = Utils.castView(view, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl'", RelativeLayout.class);
    viewHelpAndFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_view, install_tv and device_info_rl have no field in the activity; they exist here
    // only as click sources and are still required, so a layout without them throws.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_tv, "method 'onViewClicked'");
    viewInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    viewDeviceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other cleanup, so a
    // repeated call fails at the null check instead of clearing twice.
    SBS50ListenerSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbinding; code that
    // touches these fields afterwards gets null.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRoomNameTv = null;
    target.mRoomKeyNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceNameContain = null;
    target.mRoomNameContain = null;
    target.mDeviceNameArrowIv = null;
    target.mRoomNameArrowIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.mDeviceIconIv = null;
    target.ivAlarmAnim = null;
    target.mInstallGuideLl = null;
    target.mCheckSelfContain = null;
    target.mAlarmTestContain = null;
    target.mStationSoundContain = null;
    target.mNotificationsContain = null;
    target.mHelpAndFeedbackRl = null;

    // Each anonymous listener captures target, so detaching it stops a view that outlives the
    // binding from holding the activity and from calling onViewClicked on it.
    viewRemoveDevice.setOnClickListener(null);
    viewRemoveDevice = null;
    viewDeviceName.setOnClickListener(null);
    viewDeviceName = null;
    viewRoomName.setOnClickListener(null);
    viewRoomName = null;
    viewCheckSelf.setOnClickListener(null);
    viewCheckSelf = null;
    viewAlarmTest.setOnClickListener(null);
    viewAlarmTest = null;
    viewStationSound.setOnClickListener(null);
    viewStationSound = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
    viewHelpAndFeedback.setOnClickListener(null);
    viewHelpAndFeedback = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewInstall.setOnClickListener(null);
    viewInstall = null;
    viewDeviceInfo.setOnClickListener(null);
    viewDeviceInfo = null;
  }
}
