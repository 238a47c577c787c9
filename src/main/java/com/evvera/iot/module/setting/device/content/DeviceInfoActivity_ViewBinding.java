/*
 * Connects DeviceInfoActivity to its layout. The constructor finds three text views and the close
 * control in the given root view and stores them on the activity's fields. It then routes close
 * clicks through a debouncing listener to onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released, so a second unbind throws.
   */
  public DeviceInfoActivity activity;

  public View closeView;

  @UiThread
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mDeviceSnTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'mDeviceSnTv'", TextView.class);
    activity.mVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'mVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTopTitleTv = null;
    activity.mDeviceSnTv = null;
    activity.mVersionTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }

  public final class CloseClickListener extends DebouncingOnClickListener {
    private final DeviceInfoActivity activity;

    protected CloseClickListener(DeviceInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // Passes the clicked view along so onViewClicked can branch on its id.
      activity.onViewClicked(view);
    }
  }
}
