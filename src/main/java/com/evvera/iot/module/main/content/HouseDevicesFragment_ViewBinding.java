/*
 * Binds HouseDevicesFragment's views under a layout root and routes three clickable views to the
 * fragment's onViewClicked, then undoes all of it in unbind. The constructor fills the fragment's
 * fields and keeps its own references to the three clickable views, because unbind needs them to
 * detach their listeners. The constructor must run before the fragment reads these fields, and
 * unbind may run only once per binding.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HouseDevicesFragment_ViewBinding implements Unbinder {
  public HouseDevicesFragment target;

  public View addDeviceIvView;

  public View addDeviceRlView;

  public View switchView;

  @UiThread
  public HouseDevicesFragment_ViewBinding(HouseDevicesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.double_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.double_room_recyclerView, "field 'double_room_recyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.device_swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mAddDeviceContain = Utils.findRequiredViewAsType(source, R.id.add_device_contain_rl, "field 'mAddDeviceContain'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the same View instance gets the
    // cast and the listener.
    View view = Utils.findRequiredView(source, R.id.add_device_iv, "field 'mAddDeviceIv' and method 'onViewClicked'");
    target.mAddDeviceIv = Utils.castView(view, R.id.add_device_iv, "field 'mAddDeviceIv'", ImageView.class);
    // Kept here because unbind must clear this listener after the fragment's field has already
    // been set to null.
    addDeviceIvView = view;
    view.setOnClickListener(new AddDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_device_rl, "field 'add_device_rl' and method 'onViewClicked'");
    target.add_device_rl = Utils.castView(view, R.id.add_device_rl, "field 'add_device_rl'", RelativeLayout.class);
    addDeviceRlView = view;
    view.setOnClickListener(new AddDeviceRlClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new SwitchClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDevicesFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.double_room_recyclerView = null;
    target.mSwipeRefresh = null;
    target.mAddDeviceContain = null;
    target.mAddDeviceIv = null;
    target.add_device_rl = null;
    target.ivSwitch = null;

    addDeviceIvView.setOnClickListener(null);
    addDeviceIvView = null;
    addDeviceRlView.setOnClickListener(null);
    addDeviceRlView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
