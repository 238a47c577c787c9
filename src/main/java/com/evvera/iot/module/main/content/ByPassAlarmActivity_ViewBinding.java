/*
 * Binds ByPassAlarmActivity's title, back-icon and list views from a root view, and hooks the
 * cancel and pass views to the activity's onViewClicked through debouncing listeners. The
 * constructor fills the activity's fields and keeps the two clickable views. unbind reverses all
 * of this and may run only once.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class ByPassAlarmActivity_ViewBinding implements Unbinder {
  public ByPassAlarmActivity target;

  public View cancelView;

  public View passView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public ByPassAlarmActivity_ViewBinding(ByPassAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByPassAlarmActivity_ViewBinding(final ByPassAlarmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ByPassAlarmActivity_ViewBinding$CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.pass_tv, "method 'onViewClicked'");
    passView = view;
    view.setOnClickListener(new ByPassAlarmActivity_ViewBinding$PassClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ByPassAlarmActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopBackIv = null;
    target.mRecyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
