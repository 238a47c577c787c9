/*
 * Binds the motion screen's eight views onto the activity's fields and connects the close view to
 * onViewClicked through a debouncing listener. unbind nulls every bound field and detaches the
 * listener, which releases the activity and its views, and a second call throws. init reads these
 * fields, so binding has to happen before it runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightMotionActivity_ViewBinding implements Unbinder {
  public SBS50LightMotionActivity target;

  public View closeView;

  @UiThread
  public SBS50LightMotionActivity_ViewBinding(SBS50LightMotionActivity target) {
    // Looks up views in the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightMotionActivity_ViewBinding(SBS50LightMotionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout change
    // that drops a view fails here at bind time rather than later.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSubtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'mSubtitleTv'", TextView.class);
    target.mSubDesTv = Utils.findRequiredViewAsType(source, R.id.sub_des_tv, "field 'mSubDesTv'", TextView.class);
    target.mOpenDesTv = Utils.findRequiredViewAsType(source, R.id.open_des_tv, "field 'mOpenDesTv'", TextView.class);
    target.mOpenRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_recyclerView, "field 'mOpenRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mCloseDesTv = Utils.findRequiredViewAsType(source, R.id.close_des_tv, "field 'mCloseDesTv'", TextView.class);
    target.mCloseRecyclerView = Utils.findRequiredViewAsType(source, R.id.close_recyclerView, "field 'mCloseRecyclerView'", RecyclerView.class);
    View view;
    // The close view is kept in a field only so that unbind can remove its listener; none of the
    // other views get click wiring.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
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
    SBS50LightMotionActivity target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so its callbacks must not touch them once
    // bindings are cleared.
    target.mTopTitleTv = null;
    target.mSubtitleTv = null;
    target.mSubDesTv = null;
    target.mOpenDesTv = null;
    target.mOpenRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mCloseDesTv = null;
    target.mCloseRecyclerView = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
