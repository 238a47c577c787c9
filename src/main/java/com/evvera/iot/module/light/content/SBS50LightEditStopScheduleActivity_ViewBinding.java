/*
 * Attaches the edit-stop-schedule activity's views to its fields and sends clicks from seven views
 * to its onViewClicked method, then undoes both in unbind. The constructor looks up every view by
 * id under a root view. ButterKnife's required lookups throw if an id is missing or has the wrong
 * type, so the layout must already be set. Each clickable view gets its own debouncing listener,
 * and the view is also kept here so unbind can detach it later. Construct once on the UI thread
 * and call unbind only once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightEditStopScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live.
   */
  public SBS50LightEditStopScheduleActivity target;

  /**
   * The click views are held here because close, name, start time, end time and days-of-week have
   * no field in the target, so unbind has no other way to reach them.
   */
  public View viewTopRightIconLl1;

  public View viewNextTv;

  public View viewCloseView;

  public View viewNameRl;

  public View viewStartTimeRl;

  public View viewEndTimeRl;

  public View viewDaysWeekRl;

  @UiThread
  public SBS50LightEditStopScheduleActivity_ViewBinding(
      SBS50LightEditStopScheduleActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightEditStopScheduleActivity_ViewBinding(
      final SBS50LightEditStopScheduleActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only shapes the exception message if the view is absent or not a TextView.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
    target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    viewTopRightIconLl1 = view;
    // All seven listeners call the same onViewClicked, so the activity tells them apart by view
    // id. The debouncing base class filters repeated clicks before doClick runs.
    view.setOnClickListener(new EditStopTopRightIconClickListener(target));
    target.mTopRightIconIv = Utils.findRequiredViewAsType(source, R.id.top_right_icon_iv1, "field 'mTopRightIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
    target.mDaysWeekTv = Utils.findRequiredViewAsType(source, R.id.days_week_tv, "field 'mDaysWeekTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new EditStopNextClickListener(target));
    // This view is only wired for clicks and never stored in the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new EditStopCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
    viewNameRl = view;
    view.setOnClickListener(new EditStopNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_time_rl, "method 'onViewClicked'");
    viewStartTimeRl = view;
    view.setOnClickListener(new EditStopStartTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.end_time_rl, "method 'onViewClicked'");
    viewEndTimeRl = view;
    view.setOnClickListener(new EditStopEndTimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.days_week_rl, "method 'onViewClicked'");
    viewDaysWeekRl = view;
    view.setOnClickListener(new EditStopDaysWeekClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightEditStopScheduleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails the check above.
    this.target = null;

    // Releases the activity's hold on the view hierarchy.
    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mTopRightIconIv = null;
    target.mNameTv = null;
    target.mStartTimeTv = null;
    target.mEndTimeTv = null;
    target.mDaysWeekTv = null;
    target.mNextTv = null;

    // Removing each listener drops the view's reference to the activity through that listener.
    viewTopRightIconLl1.setOnClickListener(null);
    viewTopRightIconLl1 = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    viewNameRl.setOnClickListener(null);
    viewNameRl = null;
    viewStartTimeRl.setOnClickListener(null);
    viewStartTimeRl = null;
    viewEndTimeRl.setOnClickListener(null);
    viewEndTimeRl = null;
    viewDaysWeekRl.setOnClickListener(null);
    viewDaysWeekRl = null;
  }
}
