/*
 * Connects the finish screen's next view to onViewClicked through a debouncing listener. It keeps
 * that view so that unbind can detach the listener, and a second unbind throws.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuideFinishActivity_ViewBinding implements Unbinder {
  public SBS50LightInstallGuideFinishActivity target;

  public View nextView;

  @UiThread
  public SBS50LightInstallGuideFinishActivity_ViewBinding(
      SBS50LightInstallGuideFinishActivity target) {
    // Looks up views in the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightInstallGuideFinishActivity_ViewBinding(
      SBS50LightInstallGuideFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    // Every click is passed through to the activity, which applies its own isFastClick check as
    // well.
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
    SBS50LightInstallGuideFinishActivity target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
