/*
 * Connects SBS50WaterGuide1Activity to its layout. The constructor finds six TextViews and three
 * clickable views under a root view and stores the text views straight into the activity's fields.
 * Clicks on close, next and skip go through listener objects to the activity's onViewClicked,
 * which tells them apart by view id. The clickable views are kept here so that unbind can later
 * detach their listeners. unbind may run once, after construction, and it clears both the
 * activity's fields and these.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50WaterGuide1Activity_ViewBinding implements Unbinder {
  public SBS50WaterGuide1Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50WaterGuide1Activity_ViewBinding(SBS50WaterGuide1Activity target) {
    // The root is the window's decor view, so the activity's content view must already be set when
    // this runs, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50WaterGuide1Activity_ViewBinding(final SBS50WaterGuide1Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not a
    // TextView, and the message names the field.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.tvOneCase = Utils.findRequiredViewAsType(source, R.id.tvOneCase, "field 'tvOneCase'", TextView.class);
    target.tvTwoCase = Utils.findRequiredViewAsType(source, R.id.tvTwoCase, "field 'tvTwoCase'", TextView.class);
    target.tvThridCase = Utils.findRequiredViewAsType(source, R.id.tvThridCase, "field 'tvThridCase'", TextView.class);
    target.tvFourCase = Utils.findRequiredViewAsType(source, R.id.tvFourCase, "field 'tvFourCase'", TextView.class);
    target.tvFiveCase = Utils.findRequiredViewAsType(source, R.id.tvFiveCase, "field 'tvFiveCase'", TextView.class);
    // The three clickable views only get listeners and stay in this object, because nothing in the
    // activity holds them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50WaterGuide1Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50WaterGuide1Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50WaterGuide1Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50WaterGuide1Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of dereferencing the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.tvOneCase = null;
    target.tvTwoCase = null;
    target.tvThridCase = null;
    target.tvFourCase = null;
    target.tvFiveCase = null;

    // Removing each listener drops the listener's reference to the activity, so the view no longer
    // keeps it reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
