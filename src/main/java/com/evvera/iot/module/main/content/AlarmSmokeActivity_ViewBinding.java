/*
 * Binds AlarmSmokeActivity's views the Butter Knife way. The constructor looks up each id in the
 * given view, usually the window's decor view, stores it in the activity's field, and attaches
 * debouncing listeners that send alarm_cancel_tv, alarm_one and alarm_close_iv clicks to
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners.
 * unbind then clears the activity fields.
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

public class AlarmSmokeActivity_ViewBinding implements Unbinder {
  public AlarmSmokeActivity activity;

  public View cancelView;

  public View hideView;

  public View closeView;

  @UiThread
  public AlarmSmokeActivity_ViewBinding(AlarmSmokeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSmokeActivity_ViewBinding(AlarmSmokeActivity activity, View view) {
    this.activity = activity;

    activity.mAlarmIconIv = Utils.findRequiredViewAsType(view, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    activity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    activity.mContentTv = Utils.findRequiredViewAsType(view, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    // findRequiredView fails if the id is missing from the layout, so all three clickable ids must
    // exist.
    View view2 = Utils.findRequiredView(view, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    activity.mCancelTv = Utils.castView(view2, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view2;
    view2.setOnClickListener(new AlarmSmokeActivity_ViewBinding$CancelClick(activity));

    View view3 = Utils.findRequiredView(view, R.id.alarm_one, "field 'mHideIv' and method 'onViewClicked'");
    activity.mHideIv = Utils.castView(view3, R.id.alarm_one, "field 'mHideIv'", TextView.class);
    hideView = view3;
    view3.setOnClickListener(new AlarmSmokeActivity_ViewBinding$HideClick(activity));

    activity.alarm_location = Utils.findRequiredViewAsType(view, R.id.alarm_location, "field 'alarm_location'", TextView.class);

    // alarm_close_iv has no activity field; it is bound only for its click listener.
    View view4 = Utils.findRequiredView(view, R.id.alarm_close_iv, "method 'onViewClicked'");
    closeView = view4;
    view4.setOnClickListener(new AlarmSmokeActivity_ViewBinding$CloseClick(activity));
  }

  @CallSuper
  @Override
  public void unbind() {
    AlarmSmokeActivity activity = this.activity;
    // A second unbind throws, because the first one sets activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    activity.mAlarmIconIv = null;
    activity.mTitleTv = null;
    activity.mContentTv = null;
    activity.mCancelTv = null;
    activity.mHideIv = null;

    activity.alarm_location = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    hideView.setOnClickListener(null);
    hideView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
