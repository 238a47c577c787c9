/*
 * Connects the activity's tip text, spread view and close button to its fields and its
 * onViewClicked handler, and unbind undoes all of it, after which any further unbind call fails.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SpreadView;
import com.xsense.security.R;

public class BluetoothSearchActivity_ViewBinding implements Unbinder {
  public BluetoothSearchActivity target;

  public View closeView;

  @UiThread
  public BluetoothSearchActivity_ViewBinding(BluetoothSearchActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothSearchActivity_ViewBinding(final BluetoothSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    target.mSpreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'mSpreadView'", SpreadView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // Clicks reach onViewClicked through CloseClickListener, whose base class debounces them.
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothSearchActivity target = this.target;
    // target doubles as the bound marker: it is nulled first, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipDesTv = null;
    target.mSpreadView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
