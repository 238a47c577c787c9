/*
 * Connects an SBS50WaterSettingActivity to its inflated layout. The constructor looks up each
 * required view under a source view and stores typed references in the activity's fields. It
 * routes clicks on nine views to the activity's single onViewClicked(View), which has to tell them
 * apart by the view it is passed. The binder keeps its own reference to each of those nine
 * clickable views so that unbind can detach their listeners later. Construction must happen on the
 * UI thread after the layout exists, and unbind may run only once; after it, every bound field in
 * the activity is null.
 */
package com.evvera.iot.module.setting.sbs50.content;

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

public class SBS50WaterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats null here as the sign that it has
   * already run.
   */
  public SBS50WaterSettingActivity target;

  /**
   * This field and the other View fields below exist only so unbind can reach each clickable view
   * and remove its listener.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View roomNameView;

  public View startCheckSelfView;

  public View audioSettingsView;

  public View settingsNotificationView;

  public View closeView;

  public View deviceInfoView;

  public View helpFeedbackView;

  /**
   * Binds against the window's decor view, so the content view must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public SBS50WaterSettingActivity_ViewBinding(SBS50WaterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws if the id is missing under source, and castView throws if the
   * view has a different type, so one missing or mistyped id aborts the whole bind; the quoted
   * description names the field or method in that error.
   */
  @UiThread
  public SBS50WaterSettingActivity_ViewBinding(final SBS50WaterSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is cast into the activity field,
    // recorded for unbind and given the listener.
    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // DebouncingOnClickListener instances share one enabled flag that is re-armed by a post to the
    // main thread, so two taps in the same frame, even on different views of this screen, reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_check_self_rl, "field 'mStartCheckSelfContain' and method 'onViewClicked'");
    target.mStartCheckSelfContain = Utils.castView(view, R.id.start_check_self_rl, "field 'mStartCheckSelfContain'", RelativeLayout.class);
    startCheckSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Assigned only, with no listener, so unbind only nulls it and has no view reference of its
    // own to clear.
    target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_settings_rl, "field 'audio_settings_rl' and method 'onViewClicked'");
    target.audio_settings_rl = Utils.castView(view, R.id.audio_settings_rl, "field 'audio_settings_rl'", RelativeLayout.class);
    audioSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_notification_rl, "field 'settingsNotificationRl' and method 'onViewClicked'");
    target.settingsNotificationRl = Utils.castView(view, R.id.settings_notification_rl, "field 'settingsNotificationRl'", RelativeLayout.class);
    settingsNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the two after it have no field in the activity and are bound only for clicks,
    // so the binder's own reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_feedback_rl, "method 'onViewClicked'");
    helpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the activity's fields can still be cleared after this.target is nulled.
    SBS50WaterSettingActivity target = this.target;
    // A second call throws instead of passing silently, because the view references below are
    // already null and would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors every field assignment in the constructor; a field added there needs a matching line
    // here, or the activity keeps a view after unbind.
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

    // The anonymous listeners capture the final target parameter, so removing them stops any view
    // that outlives the activity from keeping it reachable.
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
    settingsNotificationView.setOnClickListener(null);
    settingsNotificationView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
  }
}
