/*
 * Connects RemoteManageActivity's bound fields and its click handler to views found under a root
 * view. The constructor looks up every required view, and both clickable views forward debounced
 * clicks to onViewClicked. unbind nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RemoteManageActivity_ViewBinding implements Unbinder {
  public RemoteManageActivity target;

  public View addDeviceView;

  public View closeView;

  @UiThread
  public RemoteManageActivity_ViewBinding(RemoteManageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteManageActivity_ViewBinding(final RemoteManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mEmptyContain = Utils.findRequiredViewAsType(source, R.id.empty_contain_ll, "field 'mEmptyContain'", LinearLayout.class);
    // add_device_tv is both a field and a click target, so it is looked up once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.add_device_tv, "field 'mAddDeviceTv' and method 'onViewClicked'");
    target.mAddDeviceTv = Utils.castView(view, R.id.add_device_tv, "field 'mAddDeviceTv'", TextView.class);
    addDeviceView = view;
    view.setOnClickListener(new AddDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteManageActivity target = this.target;
    // unbind works only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerview = null;
    target.mEmptyContain = null;
    target.mAddDeviceTv = null;

    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
