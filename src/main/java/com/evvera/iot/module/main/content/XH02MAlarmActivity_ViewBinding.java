/*
 * Binds an XH02MAlarmActivity to its layout. It finds six views by id and assigns them to the
 * activity's annotated fields. It also sends clicks on the cancel, alarm_one and close views to
 * onViewClicked through debouncing listeners. This object keeps the clickable views so unbind can
 * remove their listeners. unbind nulls every bound field and may run only once.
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

public class XH02MAlarmActivity_ViewBinding implements Unbinder {
  public XH02MAlarmActivity target;

  public View cancelView;

  public View oneView;

  public View closeView;

  @UiThread
  public XH02MAlarmActivity_ViewBinding(XH02MAlarmActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XH02MAlarmActivity_ViewBinding(final XH02MAlarmActivity target, View source) {
    this.target = target;
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // alarm_one is both stored as mAlarmOneTv and given a click listener, and init relies on that
    // field to set its label.
    view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mAlarmOneTv' and method 'onViewClicked'");
    target.mAlarmOneTv = Utils.castView(view, R.id.alarm_one, "field 'mAlarmOneTv'", TextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon has no field, so only its view reference is kept, for unbind.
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
    XH02MAlarmActivity target = this.target;
    // A null target means unbind already ran, so it throws instead of repeating.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.alarm_location = null;
    target.mCancelTv = null;
    target.mAlarmOneTv = null;
    // Detaching the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
