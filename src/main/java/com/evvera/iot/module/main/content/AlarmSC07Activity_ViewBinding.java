/*
 * Connects AlarmSC07Activity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under the given root and fails if one is missing or has the wrong type.
 * It gives the three clickable views debouncing listeners that forward to onViewClicked. It keeps
 * those three views so unbind can detach their listeners. unbind then clears the activity's view
 * fields and may run only once.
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

public class AlarmSC07Activity_ViewBinding implements Unbinder {
  public AlarmSC07Activity target;

  public View cancelButton;

  public View hideButton;

  public View closeButton;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole activity layout.
   */
  @UiThread
  public AlarmSC07Activity_ViewBinding(AlarmSC07Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSC07Activity_ViewBinding(final AlarmSC07Activity target, View source) {
    this.target = target;

    View view;
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    // The same view fills mCancelTv and receives the click listener, so the field and the handler
    // share one lookup.
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelButton = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mHideIv' and method 'onViewClicked'");
    target.mHideIv = Utils.castView(view, R.id.alarm_one, "field 'mHideIv'", TextView.class);
    hideButton = view;
    view.setOnClickListener(new HideClickListener(target));
    target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSC07Activity target = this.target;
    // A second unbind throws because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCancelTv = null;
    target.mHideIv = null;
    target.alarm_location = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    hideButton.setOnClickListener(null);
    hideButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
