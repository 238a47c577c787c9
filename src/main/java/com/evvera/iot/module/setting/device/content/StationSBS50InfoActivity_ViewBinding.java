/*
 * Binds a StationSBS50InfoActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches debounced click listeners to the OTA
 * update row and the close view, and both forward to the activity's onViewClicked. The binding
 * keeps its own references to those two clickable views so unbind can detach their listeners.
 * unbind is valid once, after construction; it nulls the activity's view fields and removes the
 * listeners.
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

public class StationSBS50InfoActivity_ViewBinding implements Unbinder {
  public StationSBS50InfoActivity target;

  public View otaUpdateView;

  public View close_view;

  @UiThread
  public StationSBS50InfoActivity_ViewBinding(StationSBS50InfoActivity target) {
    // Searches from the window's decor view, so the layout must already be on the window or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationSBS50InfoActivity_ViewBinding(final StationSBS50InfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceSnTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'mDeviceSnTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'mVersionTv'", TextView.class);
    target.mIpAddressTv = Utils.findRequiredViewAsType(source, R.id.ip_address_tv, "field 'mIpAddressTv'", TextView.class);
    target.mMacAddressTv = Utils.findRequiredViewAsType(source, R.id.mac_address_tv, "field 'mMacAddressTv'", TextView.class);
    target.mBluetoothAddressTv = Utils.findRequiredViewAsType(source, R.id.bluetooth_address_tv, "field 'mBluetoothAddressTv'", TextView.class);
    target.mMacAddressContain = Utils.findRequiredViewAsType(source, R.id.mac_address_rl, "field 'mMacAddressContain'", RelativeLayout.class);

    target.mOTAUpdateTv = Utils.findRequiredViewAsType(source, R.id.ota_update_tv, "field 'mOTAUpdateTv'", TextView.class);
    target.mOTALatestVersionTv = Utils.findRequiredViewAsType(source, R.id.latest_version_tv, "field 'mOTALatestVersionTv'", TextView.class);
    // This view is both a field and a click target, so it is fetched once untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ota_update_rl, "field 'ota_update_rl' and method 'onViewClicked'");
    target.ota_update_rl = Utils.castView(view, R.id.ota_update_rl, "field 'ota_update_rl'", RelativeLayout.class);
    otaUpdateView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });



    // The close view has no activity field; only the binding holds it, so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    close_view = view;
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
    StationSBS50InfoActivity target = this.target;
    // A second unbind fails here instead of reaching the already-null view references below.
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

    // Removing the listeners releases the anonymous classes that capture the activity.
    otaUpdateView.setOnClickListener(null);
    otaUpdateView = null;

    close_view.setOnClickListener(null);
    close_view = null;
  }
}
