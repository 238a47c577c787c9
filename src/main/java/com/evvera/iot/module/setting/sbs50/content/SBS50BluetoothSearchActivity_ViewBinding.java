/*
 * Binds the search activity's views: the tip text and the scan animation become fields of the
 * target, and the close view gets a CloseClickListener that calls onViewClicked. unbind releases
 * all three and throws if the bindings were already cleared.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SpreadView;
import com.xsense.security.R;

public class SBS50BluetoothSearchActivity_ViewBinding implements Unbinder {
  public SBS50BluetoothSearchActivity target;

  public View closeView;

  @UiThread
  public SBS50BluetoothSearchActivity_ViewBinding(SBS50BluetoothSearchActivity target) {
    // Uses the window's decor view as the root for the lookups, so it must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50BluetoothSearchActivity_ViewBinding(final SBS50BluetoothSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    target.mSpreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'mSpreadView'", SpreadView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50BluetoothSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching null
    // views.
    this.target = null;

    target.mTipDesTv = null;
    target.mSpreadView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
