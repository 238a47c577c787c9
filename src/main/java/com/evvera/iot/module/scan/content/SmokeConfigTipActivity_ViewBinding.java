/*
 * Connects SmokeConfigTipActivity to its layout. It looks up six views into the activity's fields
 * and sends clicks on three views to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and detaching the listeners.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmokeConfigTipActivity_ViewBinding implements Unbinder {
  public SmokeConfigTipActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View nextView;

  public View closeView;

  public View operationView;

  @UiThread
  public SmokeConfigTipActivity_ViewBinding(SmokeConfigTipActivity target) {
    // Uses the window's decor view as the search root, so all bound ids must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeConfigTipActivity_ViewBinding(final SmokeConfigTipActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    target.mTipDesTv2 = Utils.findRequiredViewAsType(source, R.id.tip_des_2_tv, "field 'mTipDesTv2'", TextView.class);
    target.mTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_reset_device_iv, "field 'mTipResetIv'", ImageView.class);
    target.mOperationIv = Utils.findRequiredViewAsType(source, R.id.operation_confirmed_iv, "field 'mOperationIv'", ImageView.class);
    // next_tv is both a field and a click target, so it is found once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener drops repeat taps that come in quick succession, so one
    // tap cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_confirmed_contain_ll, "method 'onViewClicked'");
    operationView = view;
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
    SmokeConfigTipActivity target = this.target;
    // A second unbind throws instead of silently dereferencing cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopTitleTv = null;
    target.mTipDesTv = null;
    target.mTipDesTv2 = null;
    target.mTipResetIv = null;
    target.mOperationIv = null;
    target.mNextTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    operationView.setOnClickListener(null);
    operationView = null;
  }
}
