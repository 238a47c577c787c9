/*
 * Binds SmartArkSettingActivity's layout views into its fields and wires ten clickable views so
 * that every tap reaches the activity's single onViewClicked(View), which must tell them apart by
 * view id. The one-argument constructor searches from the window's decor view, so the activity's
 * content must already be set when it runs. Each view that gets a listener is also kept in a field
 * here, so unbind() can detach it later. unbind() clears the target's fields and all listeners,
 * and works only once: a second call throws IllegalStateException.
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

public class SmartArkSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a repeated unbind() is detected.
   */
  public SmartArkSettingActivity target;

  /**
   * Clickable views are held here as well as in the target because three of them (device_info_rl,
   * iv_mode, close_view) have no target field, and unbind() still needs every one of them to
   * remove its listener.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View devicePsdManagerView;

  public View smartModeView;

  public View tempCodeUpdateView;

  public View deviceErrorUpdateView;

  public View lowElectNotifyView;

  public View deviceInfoView;

  public View ivModeView;

  public View closeView;

  @UiThread
  public SmartArkSettingActivity_ViewBinding(SmartArkSettingActivity target) {
    // Uses the whole decor view as the search root, so every id below must exist somewhere in the
    // window's view tree once content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartArkSettingActivity_ViewBinding(final SmartArkSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given field text, if the id
    // is absent or the view is of another type, so layout ids and field types must stay in step.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    // Looked up once and then cast, so the same view object both fills the field and receives the
    // listener; the text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // Each listener class only forwards to onViewClicked, so what a tap does is decided entirely
    // by the activity's switch on the view id.
    view.setOnClickListener(new SmartArkSettingRemoveDeviceClickListener(target));
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    // These three SwitchCompat fields get no listener here; taps are wired only on the
    // SwitchContain views temp_code_update_sw, device_error_update_sw and low_elect_notify_sw
    // further down.
    target.temp_code_notify_iv = Utils.findRequiredViewAsType(source, R.id.temp_code_notify_iv, "field 'temp_code_notify_iv'", SwitchCompat.class);
    target.device_error_notify_iv = Utils.findRequiredViewAsType(source, R.id.device_error_notify_iv, "field 'device_error_notify_iv'", SwitchCompat.class);
    target.low_elect_notify_iv = Utils.findRequiredViewAsType(source, R.id.low_elect_notify_iv, "field 'low_elect_notify_iv'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new SmartArkSettingDeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_psd_manager_rl, "field 'device_psd_manager_rl' and method 'onViewClicked'");
    target.device_psd_manager_rl = Utils.castView(view, R.id.device_psd_manager_rl, "field 'device_psd_manager_rl'", RelativeLayout.class);
    devicePsdManagerView = view;
    view.setOnClickListener(new SmartArkSettingDevicePsdManagerClickListener(target));
    view = Utils.findRequiredView(source, R.id.smart_mode_rl, "field 'smart_mode_rl' and method 'onViewClicked'");
    target.smart_mode_rl = Utils.castView(view, R.id.smart_mode_rl, "field 'smart_mode_rl'", RelativeLayout.class);
    smartModeView = view;
    view.setOnClickListener(new SmartArkSettingSmartModeClickListener(target));
    view = Utils.findRequiredView(source, R.id.temp_code_update_sw, "field 'temp_code_update_sw' and method 'onViewClicked'");
    target.temp_code_update_sw = Utils.castView(view, R.id.temp_code_update_sw, "field 'temp_code_update_sw'", SwitchContain.class);
    tempCodeUpdateView = view;
    view.setOnClickListener(new SmartArkSettingTempCodeUpdateClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_error_update_sw, "field 'device_error_update_sw' and method 'onViewClicked'");
    target.device_error_update_sw = Utils.castView(view, R.id.device_error_update_sw, "field 'device_error_update_sw'", SwitchContain.class);
    deviceErrorUpdateView = view;
    view.setOnClickListener(new SmartArkSettingDeviceErrorUpdateClickListener(target));
    view = Utils.findRequiredView(source, R.id.low_elect_notify_sw, "field 'low_elect_notify_sw' and method 'onViewClicked'");
    target.low_elect_notify_sw = Utils.castView(view, R.id.low_elect_notify_sw, "field 'low_elect_notify_sw'", SwitchContain.class);
    lowElectNotifyView = view;
    view.setOnClickListener(new SmartArkSettingLowElectNotifyClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mode_iv = Utils.findRequiredViewAsType(source, R.id.mode_iv, "field 'mode_iv'", ImageView.class);
    // Method-only binding: no target field is set, so this view is reachable only through
    // deviceInfoView, and likewise ivModeView and closeView below.
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new SmartArkSettingDeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode, "method 'onViewClicked'");
    ivModeView = view;
    view.setOnClickListener(new SmartArkSettingIvModeClickListener(target));
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SmartArkSettingCloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartArkSettingActivity target = this.target;
    // Guards against a second call; without it the listener fields below would already be null and
    // the calls on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not run once
    // unbind() has been called.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.tv_mode = null;
    target.mRemoveTv = null;
    target.mDeviceIconIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.temp_code_notify_iv = null;
    target.device_error_notify_iv = null;
    target.low_elect_notify_iv = null;
    target.mDeviceNameContain = null;
    target.device_psd_manager_rl = null;
    target.smart_mode_rl = null;
    target.temp_code_update_sw = null;
    target.device_error_update_sw = null;
    target.low_elect_notify_sw = null;
    target.mDeviceNameArrowIv = null;
    target.mode_iv = null;

    // All ten view fields are non-null here because the constructor sets each one or throws, and
    // removing the listeners drops each view's reference to its listener and the activity it
    // holds.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    devicePsdManagerView.setOnClickListener(null);
    devicePsdManagerView = null;
    smartModeView.setOnClickListener(null);
    smartModeView = null;
    tempCodeUpdateView.setOnClickListener(null);
    tempCodeUpdateView = null;
    deviceErrorUpdateView.setOnClickListener(null);
    deviceErrorUpdateView = null;
    lowElectNotifyView.setOnClickListener(null);
    lowElectNotifyView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    ivModeView.setOnClickListener(null);
    ivModeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
