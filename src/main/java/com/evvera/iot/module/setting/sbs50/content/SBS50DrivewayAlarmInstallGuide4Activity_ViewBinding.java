/*
 * Hooks SBS50DrivewayAlarmInstallGuide4Activity to its layout. The title TextView goes into the
 * activity's field, and each of the close, next and skip views gets a listener that calls
 * onViewClicked. The views are kept here so that unbind can clear their listeners. unbind refuses
 * a second call by throwing once target is null.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding implements Unbinder {
  public SBS50DrivewayAlarmInstallGuide4Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding(
      SBS50DrivewayAlarmInstallGuide4Activity target) {
    // Binds from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding(
      final SBS50DrivewayAlarmInstallGuide4Activity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the member in that error.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DrivewayAlarmInstallGuide4Activity target = this.target;
    // Guards against a second unbind, whose clearing steps would otherwise run on views that are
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
