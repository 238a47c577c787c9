/*
 * Connects the activity's annotated fields and click handler to its inflated layout. The
 * one-argument constructor uses the window's decor view as the root. Each required view is looked
 * up by id and cast to its field type, and the three clickable views each get a
 * DebouncingOnClickListener that calls onViewClicked. unbind clears the fields and listeners once;
 * a second call throws.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AlarmSecurityPlanActivity_ViewBinding implements Unbinder {
  public AlarmSecurityPlanActivity target;

  /**
   * Kept so unbind can detach the listeners; the close view has no field on the activity, so
   * closeView is its only reference here.
   */
  public View cancelView;

  public View hideView;

  public View closeView;

  @UiThread
  public AlarmSecurityPlanActivity_ViewBinding(AlarmSecurityPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSecurityPlanActivity_ViewBinding(final AlarmSecurityPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or has the wrong type, and the
    // error names the field.
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled; the activity's fast-click check then applies on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mHideIv' and method 'onViewClicked'");
    target.mHideIv = Utils.castView(view, R.id.alarm_one, "field 'mHideIv'", TextView.class);
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alarmLocation = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarmLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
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
    AlarmSecurityPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails fast instead of clearing views that are
    // already null.
    this.target = null;

    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCancelTv = null;
    target.mHideIv = null;
    target.alarmLocation = null;

    // The listeners are removed so the views no longer hold anonymous listeners that point at the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
