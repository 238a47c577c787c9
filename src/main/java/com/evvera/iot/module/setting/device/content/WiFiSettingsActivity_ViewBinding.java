/*
 * Connects WiFiSettingsActivity's fields and clicks to its layout. The constructor looks up the
 * three views by id and sets listeners on the close and refresh views, both routing to
 * onViewClicked. unbind undoes this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class WiFiSettingsActivity_ViewBinding implements Unbinder {
  public WiFiSettingsActivity target;

  public View closeView;

  public View refreshView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public WiFiSettingsActivity_ViewBinding(WiFiSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiFiSettingsActivity_ViewBinding(final WiFiSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSelectWiFiTv = Utils.findRequiredViewAsType(source, R.id.wifi_select_tv, "field 'mSelectWiFiTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wifi_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The click views are kept in fields so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.refresh_view, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new RefreshClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiSettingsActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mSelectWiFiTv = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
