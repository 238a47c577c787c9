/*
 * Binds DeviceInstallActivity's title text, two step images and two step captions from the given
 * root view. Clicks on the close and next controls go through debouncing listeners to the single
 * onViewClicked method, which tells them apart by view id. The one-argument constructor binds
 * against the window's decor view, so it needs the layout already set. unbind clears every
 * reference, detaches both listeners, and throws if called again.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeviceInstallActivity_ViewBinding implements Unbinder {
  public DeviceInstallActivity target;

  public View closeView;

  /**
   * Kept only so unbind can detach its listener; the activity itself holds no field for it.
   */
  public View nextView;

  @UiThread
  public DeviceInstallActivity_ViewBinding(DeviceInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInstallActivity_ViewBinding(final DeviceInstallActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mStep1Iv = Utils.findRequiredViewAsType(source, R.id.step_1_iv, "field 'mStep1Iv'", ImageView.class);
    target.mStep2Iv = Utils.findRequiredViewAsType(source, R.id.step_2_iv, "field 'mStep2Iv'", ImageView.class);
    // The tStep fields hold TextViews despite their names; the type passed here is what is
    // checked.
    target.tStep1Iv = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'tStep1Iv'", TextView.class);
    target.tStep2Iv = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'tStep2Iv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInstallActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the check above instead of nulling fields
    // twice.
    this.target = null;

    target.mTopTitleTv = null;
    target.mStep1Iv = null;
    target.mStep2Iv = null;
    target.tStep1Iv = null;
    target.tStep2Iv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }

  public final class CloseClickListener extends DebouncingOnClickListener {
    private final DeviceInstallActivity activity;

    protected CloseClickListener(DeviceInstallActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public final class NextClickListener extends DebouncingOnClickListener {
    private final DeviceInstallActivity activity;

    protected NextClickListener(DeviceInstallActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // Same method as the close listener; onViewClicked branches on view.getId().
      activity.onViewClicked(view);
    }
  }
}
