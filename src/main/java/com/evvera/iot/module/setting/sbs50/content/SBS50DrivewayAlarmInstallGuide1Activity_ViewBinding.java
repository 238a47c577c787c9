/*
 * Binds the two title text views of installation guide step one, and sends clicks on close_view,
 * next_tv and skip_ll to the activity's onViewClicked. The constructor finds every view under the
 * given root and throws if any id is absent. unbind may run only once; it clears the text view
 * fields and detaches the three listeners kept here.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * 功    能：SBS50Driveway警报器安装指南 1
 */
public class SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding implements Unbinder {
  public SBS50DrivewayAlarmInstallGuide1Activity target;

  /**
   * These clickable views have no activity fields, so these references are what unbind uses to
   * remove their listeners.
   */
  public View close_view;

  public View next_tv;

  public View skip_ll;

  @UiThread
  public SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding(SBS50DrivewayAlarmInstallGuide1Activity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding(final SBS50DrivewayAlarmInstallGuide1Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'",
        TextView.class);
    target.mNameDesTv = Utils.findRequiredViewAsType(source, R.id.name_des_tv, "field 'mNameDesTv'",
        TextView.class);
    view = Utils.findRequiredView(source,  R.id.close_view, "method 'onViewClicked'");
    close_view = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source,  R.id.next_tv, "method 'onViewClicked'");
    next_tv = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source,  R.id.skip_ll, "method 'onViewClicked'");
    skip_ll = view;
    view.setOnClickListener(new SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DrivewayAlarmInstallGuide1Activity target = this.target;
    // target was nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNameDesTv = null;

    close_view.setOnClickListener(null);
    close_view = null;
    next_tv.setOnClickListener(null);
    next_tv = null;
    skip_ll.setOnClickListener(null);
    skip_ll = null;
  }
}
