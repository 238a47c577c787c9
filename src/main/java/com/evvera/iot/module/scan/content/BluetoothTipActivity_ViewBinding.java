/*
 * Connects BluetoothTipActivity to its layout, as ButterKnife's processor generates it: six views
 * into the activity's fields, and clicks on next, close and the confirmation row to onViewClicked
 * through debouncing listeners. unbind clears the fields and detaches the listeners.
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

/**
 * Made once per bind and used by the caller to undo it: keeps the target and the three clickable
 * views, so unbind can detach exactly the listeners the constructor attached.
 */
public class BluetoothTipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null marks the binding as already undone, which makes a second unbind
   * throw.
   */
  public BluetoothTipActivity target;

  /**
   * Kept only so unbind can detach its listener; the target's mNextTv is set to this same view.
   */
  public View nextView;

  public View closeView;

  public View operationView;

  @UiThread
  public BluetoothTipActivity_ViewBinding(BluetoothTipActivity target) {
    // Looks the views up under the window's decor view, so it must run after the activity's layout
    // is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothTipActivity_ViewBinding(final BluetoothTipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that exception's message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    target.mTipDesTv2 = Utils.findRequiredViewAsType(source, R.id.tip_des_2_tv, "field 'mTipDesTv2'", TextView.class);
    target.mOperationIv = Utils.findRequiredViewAsType(source, R.id.operation_confirmed_iv, "field 'mOperationIv'", ImageView.class);
    target.mTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_reset_device_iv, "field 'mTipResetIv'", ImageView.class);
    // One lookup serves both the field and the click handler: castView only checks the type of the
    // view already found.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    // The debouncing listener ignores a click that arrives in quick succession after another, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view has no field on the target; it is held only in closeView for its listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener goes on the containing row, not on mOperationIv inside it, so the whole row is
    // the touch area.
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
    BluetoothTipActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a binding that fails partway through still counts as unbound.
    this.target = null;

    target.mTopTitleTv = null;
    target.mTipDesTv = null;
    target.mTipDesTv2 = null;
    target.mOperationIv = null;
    target.mTipResetIv = null;
    target.mNextTv = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // call onViewClicked after unbind.
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    operationView.setOnClickListener(null);
    operationView = null;
  }
}
