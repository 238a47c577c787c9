/*
 * Connects SBS50DrivewayAlarmInstallGuide3Activity to its layout by finding the title, description
 * and location TextViews and writing them into the activity's fields. It then gives each of the
 * close, next and skip views its own listener, which forwards to onViewClicked. The three views
 * are kept here so that unbind can remove their listeners. unbind nulls target first, so a second
 * call throws instead of touching cleared fields.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding implements Unbinder {
  public SBS50DrivewayAlarmInstallGuide3Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding(
      SBS50DrivewayAlarmInstallGuide3Activity target) {
    // Uses the decor view as the search root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding(
      final SBS50DrivewayAlarmInstallGuide3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mNameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'mNameDesTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DrivewayAlarmInstallGuide3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNameDesTv = null;
    target.mLocationTv = null;

    // Detaching the listeners stops the views from reaching the activity through them after
    // unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
