/*
 * Connects a RemoteSettingActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches click listeners that all forward to
 * the activity's single onViewClicked(View) handler, which tells the views apart by id. The
 * clickable views are also kept in this object so unbind() can detach their listeners. unbind()
 * may run only once, and afterward the activity's bound fields are null.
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

public class RemoteSettingActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind() resets it to null, and that null also
   * marks the bindings as already cleared.
   */
  public RemoteSettingActivity target;

  /**
   * Each clickable view is kept in its own field so unbind() can remove its listener. Views that
   * only fill activity fields need no reference here.
   */
  public View viewRemoveDevice;

  public View viewDeviceName;

  public View viewClose;

  public View viewDeviceInfo;

  public View viewInstructions;

  @UiThread
  public RemoteSettingActivity_ViewBinding(RemoteSettingActivity target) {
    // The window's decor view is the search root, so every required id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteSettingActivity_ViewBinding(final RemoteSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text only
    // names the field or method in that error message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    // remove_device_tv is both a field and a click target. It is fetched once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    viewRemoveDevice = view;
    view.setOnClickListener(new RemoteSettingActivity_RemoveClickListener(target));
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    viewDeviceName = view;
    view.setOnClickListener(new RemoteSettingActivity_DeviceNameClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    // close_view, device_info_rl and instructions_rl have no activity field. Only their listener
    // and the reference here are kept.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new RemoteSettingActivity_CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    viewDeviceInfo = view;
    view.setOnClickListener(new RemoteSettingActivity_DeviceInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.instructions_rl, "method 'onViewClicked'");
    viewInstructions = view;
    view.setOnClickListener(new RemoteSettingActivity_InstructionsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteSettingActivity target = this.target;
    // A second unbind() call fails here instead of running into the already-nulled references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceIconIv = null;
    target.mDeviceNameContain = null;
    target.mDeviceNameArrowIv = null;
    target.mDeviceElectricityIv = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    viewRemoveDevice.setOnClickListener(null);
    viewRemoveDevice = null;
    viewDeviceName.setOnClickListener(null);
    viewDeviceName = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDeviceInfo.setOnClickListener(null);
    viewDeviceInfo = null;
    viewInstructions.setOnClickListener(null);
    viewInstructions = null;
  }
}
