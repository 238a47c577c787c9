/*
 * Connects DeviceSettingActivity's view fields to the views of its layout, and routes nine
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id in the source tree and casts it into the matching activity field. For each clickable
 * view it keeps its own reference and attaches a debouncing listener from this package. unbind
 * reverses this: it nulls the activity fields, detaches every listener and drops the kept
 * references, and it may run only once per binding.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled in; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public DeviceSettingActivity activity;

  /**
   * Each View field below is held only so unbind can detach its click listener; the same view is
   * what onViewClicked receives when it is tapped.
   */
  public View removeView;

  public View motionSettingsView;

  public View motionTestView;

  public View chirpSettingsView;

  public View ledLightView;

  public View deviceNameView;

  public View roomNameView;

  public View closeView;

  public View deviceInfoView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the required lookups throw.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity activity, View source) {
    this.activity = activity;

    // Scratch slot reused for each clickable view: it is found untyped so the same view can be
    // both cast into a field and kept for its listener.
    View view;
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    activity.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // Remove, motion settings, motion test, chirp, LED, device name and room name views all share
    // this pattern, with one listener class each.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    activity.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeView = view;
    view.setOnClickListener(new RemoveDeviceClickListener(activity));
    activity.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    activity.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    activity.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    // mLEDSwitch is bound without a listener here; only the surrounding led_light_rl row is
    // clickable through this binding.
    activity.mLEDSwitch = Utils.findRequiredViewAsType(source, R.id.led_switch_iv, "field 'mLEDSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.motion_settings_rl, "field 'mMotionContain' and method 'onViewClicked'");
    activity.mMotionContain = Utils.castView(view, R.id.motion_settings_rl, "field 'mMotionContain'", RelativeLayout.class);
    motionSettingsView = view;
    view.setOnClickListener(new MotionSettingsClickListener(activity));
    view = Utils.findRequiredView(source, R.id.motion_test_rl, "field 'mMotionTestContain' and method 'onViewClicked'");
    activity.mMotionTestContain = Utils.castView(view, R.id.motion_test_rl, "field 'mMotionTestContain'", RelativeLayout.class);
    motionTestView = view;
    view.setOnClickListener(new MotionTestClickListener(activity));
    view = Utils.findRequiredView(source, R.id.chirp_settings_rl, "field 'mChirpSettingsContain' and method 'onViewClicked'");
    activity.mChirpSettingsContain = Utils.castView(view, R.id.chirp_settings_rl, "field 'mChirpSettingsContain'", RelativeLayout.class);
    chirpSettingsView = view;
    view.setOnClickListener(new ChirpSettingsClickListener(activity));
    view = Utils.findRequiredView(source, R.id.led_light_rl, "field 'mLedLightContain' and method 'onViewClicked'");
    activity.mLedLightContain = Utils.castView(view, R.id.led_light_rl, "field 'mLedLightContain'", RelativeLayout.class);
    ledLightView = view;
    view.setOnClickListener(new LedLightClickListener(activity));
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
    // close_view and device_info_rl have no activity field; only the kept reference and the
    // listener exist for them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(activity));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DeviceInfoClickListener(activity));
  }

  /**
   * May run at most once; a second call finds activity already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing activity before touching the fields marks the binding as spent.
    this.activity = null;

    activity.mTopTitleTv = null;
    activity.mDeviceNameTv = null;
    activity.mRoomNameTv = null;
    activity.mRemoveTv = null;
    activity.mDeviceIconIv = null;
    activity.mDeviceSignalIv = null;
    activity.mDeviceElectricityIv = null;
    activity.mLEDSwitch = null;
    activity.mMotionContain = null;
    activity.mMotionTestContain = null;
    activity.mChirpSettingsContain = null;
    activity.mLedLightContain = null;
    activity.mDeviceNameContain = null;
    activity.mRoomNameContain = null;
    activity.mDeviceNameArrowIv = null;
    activity.mRoomNameArrowIv = null;

    // Detaching each listener drops its reference to the activity; the views are then forgotten so
    // this binding holds nothing from the layout.
    removeView.setOnClickListener(null);
    removeView = null;
    motionSettingsView.setOnClickListener(null);
    motionSettingsView = null;
    motionTestView.setOnClickListener(null);
    motionTestView = null;
    chirpSettingsView.setOnClickListener(null);
    chirpSettingsView = null;
    ledLightView.setOnClickListener(null);
    ledLightView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
  }
}
