/*
 * Binds CoPreAlarmActivity's icon, title, content and location views, and attaches debouncing
 * click listeners to the cancel, learn-more and close views, all routing to onViewClicked. Cancel
 * and learn-more are both activity fields and click targets, so each is found once, cast for the
 * field and kept for unbinding. Close is only a click target. unbind clears the six fields and the
 * three listeners, and it may run only once.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class CoPreAlarmActivity_ViewBinding implements Unbinder {
  public CoPreAlarmActivity target;

  public View cancelView;

  public View learnMoreView;

  public View closeView;

  @UiThread
  public CoPreAlarmActivity_ViewBinding(CoPreAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoPreAlarmActivity_ViewBinding(final CoPreAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    // castView reuses the view already found and throws if it is not a TextView, so one lookup
    // serves both the field and the listener.
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CoPreAlarmActivity_ViewBinding$CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mAlarmOne' and method 'onViewClicked'");
    target.mAlarmOne = Utils.castView(view, R.id.alarm_one, "field 'mAlarmOne'", TextView.class);
    learnMoreView = view;
    view.setOnClickListener(new CoPreAlarmActivity_ViewBinding$LearnMoreClickListener(target));
    target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CoPreAlarmActivity_ViewBinding$CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CoPreAlarmActivity target = this.target;
    // Throws on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCancelTv = null;
    target.mAlarmOne = null;
    target.alarm_location = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
