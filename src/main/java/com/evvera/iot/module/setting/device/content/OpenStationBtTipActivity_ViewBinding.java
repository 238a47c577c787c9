/*
 * Connects OpenStationBtTipActivity's annotated view fields and its one click handler to the
 * layout, and releases them in unbind. Six views are looked up and stored directly on the
 * activity. next_tv is stored as mNextTv and also wired for clicks, while close_view and
 * operation_confirmed_contain_ll are only wired. The three click views are kept in this object
 * because unbind must detach their listeners after the activity's fields are cleared.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * OpenStationBtTipActivity类的注入类
 */
public class OpenStationBtTipActivity_ViewBinding implements Unbinder {
  public OpenStationBtTipActivity target;

  public View nextView;
  public View closeView;
  public View operationView;

  @UiThread
  public OpenStationBtTipActivity_ViewBinding(OpenStationBtTipActivity target) {
    // The decor view is the root, so ids resolve anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenStationBtTipActivity_ViewBinding(final OpenStationBtTipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or of the wrong type, so a layout
    // mismatch fails when the screen binds.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    target.mTipDesTv2 = Utils.findRequiredViewAsType(source, R.id.tip_des_2_tv, "field 'mTipDesTv2'", TextView.class);
    target.mStationTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_reset_device_iv, "field 'mStationTipResetIv'", ImageView.class);
    target.mSmokeTipResetRl = Utils.findRequiredViewAsType(source, R.id.smoke_tip_reset_device_rl, "field 'mSmokeTipResetRl'", RelativeLayout.class);
    target.mOperationIv = Utils.findRequiredViewAsType(source, R.id.operation_confirmed_iv, "field 'mOperationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    // castView reuses the view found just above, so one lookup serves both the field and the
    // listener.
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    // All three listeners forward to onViewClicked, which switches on the id. Debouncing drops a
    // repeat click that arrives before the main thread re-enables clicks.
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
    OpenStationBtTipActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTipDesTv = null;
    target.mTipDesTv2 = null;
    target.mStationTipResetIv = null;
    target.mSmokeTipResetRl = null;
    target.mOperationIv = null;
    // mNextTv is set to null here, but its listener is removed through nextView below.
    target.mNextTv = null;

    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    operationView.setOnClickListener(null);
    operationView = null;
  }
}
