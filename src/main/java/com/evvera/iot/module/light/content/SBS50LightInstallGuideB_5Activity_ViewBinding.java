/*
 * Binds the guide step's title view and connects its close, skip and next views to onViewClicked
 * through debouncing listeners. It keeps those views in fields so that unbind can detach them. The
 * bindings can be cleared only once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuideB_5Activity_ViewBinding implements Unbinder {
  public SBS50LightInstallGuideB_5Activity target;

  public View closeView;

  public View skipView;

  public View nextView;

  @UiThread
  public SBS50LightInstallGuideB_5Activity_ViewBinding(SBS50LightInstallGuideB_5Activity target) {
    // Searches the window's decor view, so the layout must already be set; Utils.findRequiredView
    // throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightInstallGuideB_5Activity_ViewBinding(SBS50LightInstallGuideB_5Activity target,
      View source) {
    this.target = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // A single local is reused for each lookup, and each view is saved to its field before its
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread resets it. The
    // activity's isFastClick check adds a second gate on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightInstallGuideB_5Activity target = this.target;
    // A second unbind call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, and nulling the
    // fields releases the views.
    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
