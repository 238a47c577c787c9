/*
 * Wires SBS50LightScheduleSetTimeActivity to its layout. It looks up the six bound views and gives
 * each of the six clickable views its own debouncing listener that forwards to onViewClicked.
 * Every clickable view is kept in a field so unbind can detach its listener. unbind also clears
 * the activity's view fields, and the binding cannot be used again afterwards.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightScheduleSetTimeActivity_ViewBinding implements Unbinder {
  public SBS50LightScheduleSetTimeActivity target;

  public View view;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  @UiThread
  public SBS50LightScheduleSetTimeActivity_ViewBinding(
      SBS50LightScheduleSetTimeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightScheduleSetTimeActivity_ViewBinding(
      final SBS50LightScheduleSetTimeActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name. The assignments to view2 through view6 reach
    // fields, and only the last assignment needs this.view to reach the field.
    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // Utils.findRequiredView throws when the id is missing and puts the description text in the
    // message. A layout without these ids therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
    target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    // view2 holds the top-right area, view3 next, view4 close, view5 the start-time row, view6 the
    // end-time row, and the field view holds the days row. unbind relies on this pairing.
    view2 = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$TopRightClickListener(target));
    target.mDaysWeekTv = Utils.findRequiredViewAsType(source, R.id.days_week_tv, "field 'mDaysWeekTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    view3 = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$NextClickListener(target));
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time_rl, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$StartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time_rl, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$EndTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.days_week_rl, "method 'onViewClicked'");
    this.view = view;
    view.setOnClickListener(new SBS50LightScheduleSetTimeActivity_ViewBinding$DaysWeekClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightScheduleSetTimeActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mDaysWeekTv = null;
    target.mNextTv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;

    // Removing the listeners stops the views from holding the activity. Here view is the field,
    // since no local shadows it.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
