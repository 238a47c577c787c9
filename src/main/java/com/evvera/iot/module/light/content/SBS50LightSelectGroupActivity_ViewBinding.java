/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and gives
 * four clickable views debounced listeners that all call the activity's single onViewClicked
 * handler. unbind later nulls those fields and removes the listeners. The constructor must run
 * before unbind, and unbind works only once, because its first call clears the held target.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightSelectGroupActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and null means the bindings are already cleared.
   */
  public SBS50LightSelectGroupActivity target;

  /**
   * These four references exist so unbind can remove the click listeners later, and close_view and
   * custom_tv are reachable only through them, since the activity gets no field for either.
   */
  public View topRightIconView;

  public View nextView;

  public View closeView;

  public View customView;

  @UiThread
  public SBS50LightSelectGroupActivity_ViewBinding(SBS50LightSelectGroupActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or a
    // required lookup throws for the missing view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightSelectGroupActivity_ViewBinding(final SBS50LightSelectGroupActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // One lookup serves both the field and the click wiring, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
    target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    topRightIconView = view;
    view.setOnClickListener(new SBS50LightSelectGroupActivity_ViewBinding$TopRightIconClickListener(target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new SBS50LightSelectGroupActivity_ViewBinding$NextClickListener(target));
    // Only a listener is attached here, with no activity field.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50LightSelectGroupActivity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.custom_tv, "method 'onViewClicked'");
    customView = view;
    view.setOnClickListener(new SBS50LightSelectGroupActivity_ViewBinding$CustomClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50LightSelectGroupActivity target = this.target;
    // A second call throws instead of doing nothing, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mRecyclerView = null;
    target.mNextTv = null;

    // Removing each listener drops the views' references to listeners that hold the activity.
    topRightIconView.setOnClickListener(null);
    topRightIconView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
