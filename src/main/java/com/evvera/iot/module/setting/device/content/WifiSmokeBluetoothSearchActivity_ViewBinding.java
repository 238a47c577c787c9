/*
 * Binds three layout views into WifiSmokeBluetoothSearchActivity's fields and links the close view
 * to the activity's onViewClicked through a debounced CloseClickListener. The constructor must run
 * on the UI thread after the layout is set. unbind releases every reference and may be called only
 * once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SpreadView;
import com.xsense.security.R;

public class WifiSmokeBluetoothSearchActivity_ViewBinding implements Unbinder {
  public WifiSmokeBluetoothSearchActivity activity;

  public View closeView;

  @UiThread
  public WifiSmokeBluetoothSearchActivity_ViewBinding(WifiSmokeBluetoothSearchActivity activity) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WifiSmokeBluetoothSearchActivity_ViewBinding(final WifiSmokeBluetoothSearchActivity activity, View source) {
    this.activity = activity;

    activity.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
    activity.mSpreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'mSpreadView'", SpreadView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The close view is kept in a field only so that unbind can remove its listener.
    closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView.setOnClickListener(new CloseClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiSmokeBluetoothSearchActivity activity = this.activity;
    if (activity == null) {
      // A second unbind fails here because activity was already set to null by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mTipDesTv = null;
    activity.mSpreadView = null;
    activity.recyclerView = null;

    // Detaching the listener stops the view from keeping the activity reachable through
    // CloseClickListener.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
