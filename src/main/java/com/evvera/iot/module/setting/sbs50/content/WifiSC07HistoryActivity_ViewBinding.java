/*
 * Looks up the activity's views by id and sends clicks on four views to its onViewClicked, then
 * undoes all of it in unbind. The required lookups fail with an exception when an id is absent
 * from the layout, so the constructor must run after the content view is set. unbind nulls the
 * activity's view fields, which is why the activity null-checks mSwipeRefresh.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class WifiSC07HistoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  public WifiSC07HistoryActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  public View historyTimeView;
  public View dayContainView;
  public View closeView;
  public View closeNotificationView;

  @UiThread
  public WifiSC07HistoryActivity_ViewBinding(WifiSC07HistoryActivity activity) {
    // Searches the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WifiSC07HistoryActivity_ViewBinding(WifiSC07HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNotificationContain = Utils.findRequiredViewAsType(source, R.id.open_notification_contain, "field 'mNotificationContain'", RelativeLayout.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDayTitleTv = Utils.findRequiredViewAsType(source, R.id.day_title_tv, "field 'mDayTitleTv'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // Each click target gets its own debounced listener, and all of them end in onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.history_time_ll, "method 'onViewClicked'");
    historyTimeView = view;
    view.setOnClickListener(new HistoryTimeClickListener(target));

    view = Utils.findRequiredView(source, R.id.day_contain_rl, "method 'onViewClicked'");
    dayContainView = view;
    view.setOnClickListener(new DayContainClickListener(target));

    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseViewClickListener(target));

    view = Utils.findRequiredView(source, R.id.close_notification_tip_view, "method 'onViewClicked'");
    closeNotificationView = view;
    view.setOnClickListener(new CloseNotificationClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiSC07HistoryActivity target = this.target;
    // A second unbind throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNotificationContain = null;
    target.mTopTitleTv = null;
    target.mDayTitleTv = null;
    target.mSwipeRefresh = null;

    // Removing listeners drops their references to the activity, so clicks after unbind reach
    // nothing.
    historyTimeView.setOnClickListener(null);
    historyTimeView = null;
    dayContainView.setOnClickListener(null);
    dayContainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeNotificationView.setOnClickListener(null);
    closeNotificationView = null;
  }
}
