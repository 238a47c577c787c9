/*
 * Connects the third guide screen to its layout. It loads the title text and guide image into the
 * activity's fields and gives the close, next and skip views debouncing click listeners that all
 * call onViewClicked. The three clickable views are kept so unbind can detach their listeners and
 * drop every reference, and unbind may succeed only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerInstallGuide3Activity_ViewBinding implements Unbinder {
  public SBS50ListenerInstallGuide3Activity target;

  public View skipView;

  public View nextView;

  public View closeView;

  @UiThread
  public SBS50ListenerInstallGuide3Activity_ViewBinding(
      SBS50ListenerInstallGuide3Activity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerInstallGuide3Activity_ViewBinding(
      final SBS50ListenerInstallGuide3Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class, and names
    // the field or method in the message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mGuideIv3 = Utils.findRequiredViewAsType(source, R.id.guide_iv_3, "field 'mGuideIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50ListenerInstallGuide3Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50ListenerInstallGuide3Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50ListenerInstallGuide3Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerInstallGuide3Activity target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mGuideIv3 = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
