/*
 * Wires StationInfoActivity's layout to the activity: nine views are looked up and cast into its
 * fields, and the OTA row and close view get click listeners that forward to onViewClicked.
 * Bindings run against the decor view unless a root is given, so the layout must already be set.
 * unbind clears the fields, then detaches both listeners, and throws if called twice.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class StationInfoActivity_ViewBinding implements Unbinder {
  public StationInfoActivity target;

  /**
   * Kept only so unbind can detach the listeners; close_view has no activity field of its own.
   */
  public View otaUpdateView;

  public View closeView;

  @UiThread
  public StationInfoActivity_ViewBinding(StationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInfoActivity_ViewBinding(StationInfoActivity target, View source) {
    this.target = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceSnTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'mDeviceSnTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'mVersionTv'", TextView.class);
    target.mIpAddressTv = Utils.findRequiredViewAsType(source, R.id.ip_address_tv, "field 'mIpAddressTv'", TextView.class);
    target.mMacAddressTv = Utils.findRequiredViewAsType(source, R.id.mac_address_tv, "field 'mMacAddressTv'", TextView.class);
    target.mBluetoothAddressTv = Utils.findRequiredViewAsType(source, R.id.bluetooth_address_tv, "field 'mBluetoothAddressTv'", TextView.class);
    target.mMacAddressContain = Utils.findRequiredViewAsType(source, R.id.mac_address_rl, "field 'mMacAddressContain'", RelativeLayout.class);
    target.mOTAUpdateTv = Utils.findRequiredViewAsType(source, R.id.ota_update_tv, "field 'mOTAUpdateTv'", TextView.class);
    target.mOTALatestVersionTv = Utils.findRequiredViewAsType(source, R.id.latest_version_tv, "field 'mOTALatestVersionTv'", TextView.class);
    // The OTA row is both a field and a click target, so it is found once as a plain View, cast
    // for the field and then given the listener.
    View view = Utils.findRequiredView(source, R.id.ota_update_rl, "field 'ota_update_rl' and method 'onViewClicked'");
    target.ota_update_rl = Utils.castView(view, R.id.ota_update_rl, "field 'ota_update_rl'", RelativeLayout.class);
    otaUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only a method is bound for close_view, so the description names no field; a missing view
    // still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoActivity target = this.target;
    // target doubles as the bound flag: nulling it next makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mDeviceSnTv = null;
    target.mVersionTv = null;
    target.mIpAddressTv = null;
    target.mMacAddressTv = null;
    target.mBluetoothAddressTv = null;
    target.mMacAddressContain = null;
    target.mOTAUpdateTv = null;
    target.mOTALatestVersionTv = null;
    target.ota_update_rl = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which is held
    // by views that may outlive it.
    otaUpdateView.setOnClickListener(null);
    otaUpdateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
