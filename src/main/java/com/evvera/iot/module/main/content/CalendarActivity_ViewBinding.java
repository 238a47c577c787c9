/*
 * Binds CalendarActivity's title, calendar, year and month views from a root view, and gives the
 * close, qian and hou views one debouncing listener each, all routing to onViewClicked. It keeps
 * references to those three views so unbind can detach their listeners and clear the activity's
 * fields. unbind may run only once.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.calendarviewCustom.XSCalendarView;
import com.xsense.security.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  public CalendarActivity target;

  public View closeView;

  public View prevView;

  public View nextView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", XSCalendarView.class);
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'mYearTv'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    // The clickable views are looked up without a type cast because only their click listener is
    // needed.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CalendarActivity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.qian_tv, "method 'onViewClicked'");
    prevView = view;
    view.setOnClickListener(new CalendarActivity_ViewBinding$PrevClickListener(target));
    view = Utils.findRequiredView(source, R.id.hou_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new CalendarActivity_ViewBinding$NextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // Throws on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mCalendarView = null;
    target.mYearTv = null;
    target.mMonthTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
