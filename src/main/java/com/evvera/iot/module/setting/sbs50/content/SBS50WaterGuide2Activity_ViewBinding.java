/*
 * Connects SBS50WaterGuide2Activity to its layout. It puts the title TextView into mTopTitleTv and
 * sends clicks on close, next and skip to onViewClicked through three listener objects. It keeps
 * those views so that unbind can detach the listeners. unbind may run only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50WaterGuide2Activity_ViewBinding implements Unbinder {
  public SBS50WaterGuide2Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50WaterGuide2Activity_ViewBinding(SBS50WaterGuide2Activity target) {
    // The root is the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50WaterGuide2Activity_ViewBinding(final SBS50WaterGuide2Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if top_title_tv is missing or is not a TextView.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50WaterGuide2Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50WaterGuide2Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50WaterGuide2Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50WaterGuide2Activity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // cleared.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
