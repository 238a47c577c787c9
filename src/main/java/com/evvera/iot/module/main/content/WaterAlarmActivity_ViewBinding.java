/*
 * Binds a WaterAlarmActivity to its layout. The constructor finds the icon, title, content,
 * location and cancel views by id and stores them in the activity's fields. It also sends clicks
 * on the cancel, alarm_one and close views to the activity's onViewClicked. This object keeps the
 * three clickable views so unbind can detach their listeners. unbind may run only once, and after
 * it the activity's view fields are null.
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

public class WaterAlarmActivity_ViewBinding implements Unbinder {
  public WaterAlarmActivity target;

  public View cancelView;

  public View oneView;

  public View closeView;

  @UiThread
  public WaterAlarmActivity_ViewBinding(WaterAlarmActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterAlarmActivity_ViewBinding(final WaterAlarmActivity target, View source) {
    this.target = target;
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
    View view;
    // One lookup serves both the mCancelTv field and the click listener. A missing view makes
    // findRequiredView throw rather than return null.
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The alarm_one view only gets a listener here, and no field of the activity is assigned for
    // it.
    view = Utils.findRequiredView(source, R.id.alarm_one, "method 'onViewClicked'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterAlarmActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;
    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.alarm_location = null;
    target.mCancelTv = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
