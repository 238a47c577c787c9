/*
 * Binds SBS50LightInstallGuide1Activity to its layout. It fills mTopTitleTv and attaches
 * debouncing listeners to three views, each of which calls the activity's onViewClicked. It keeps
 * those three views so unbind can detach their listeners. A lookup throws IllegalStateException if
 * its ID is missing under the root view.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuide1Activity_ViewBinding implements Unbinder {
  public SBS50LightInstallGuide1Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50LightInstallGuide1Activity_ViewBinding(SBS50LightInstallGuide1Activity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightInstallGuide1Activity_ViewBinding(SBS50LightInstallGuide1Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50LightInstallGuide1Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50LightInstallGuide1Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50LightInstallGuide1Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightInstallGuide1Activity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    // Detaching each listener drops its reference to the activity before the view field is
    // cleared.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
