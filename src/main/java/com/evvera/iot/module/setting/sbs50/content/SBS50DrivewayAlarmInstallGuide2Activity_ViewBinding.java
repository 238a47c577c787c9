/*
 * Wires the SBS50DrivewayAlarmInstallGuide2Activity screen to its layout. It looks up the title
 * TextView and stores it in the activity, then attaches a separate listener to each of the close,
 * next and skip views, and each listener calls the activity's onViewClicked. The three views are
 * kept in fields so that unbind can detach their listeners and drop every reference. unbind may
 * run only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding implements Unbinder {
  public SBS50DrivewayAlarmInstallGuide2Activity target;

  public View closeView;

  public View skipView;

  public View nextView;

  @UiThread
  public SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding(
      SBS50DrivewayAlarmInstallGuide2Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding(
      final SBS50DrivewayAlarmInstallGuide2Activity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the member in that error.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DrivewayAlarmInstallGuide2Activity target = this.target;
    // Clearing target first makes a second unbind throw here, before it reaches views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
