/*
 * Binds the fourth guide screen. Six views from the layout are loaded into the activity's fields,
 * and only the close view gets a debouncing click listener that calls onViewClicked. The close
 * view is kept so unbind can remove its listener. unbind clears every field set here and can
 * succeed only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerInstallGuide4Activity_ViewBinding implements Unbinder {
  public SBS50ListenerInstallGuide4Activity target;

  public View closeView;

  @UiThread
  public SBS50ListenerInstallGuide4Activity_ViewBinding(
      SBS50ListenerInstallGuide4Activity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerInstallGuide4Activity_ViewBinding(
      final SBS50ListenerInstallGuide4Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The views that init hides must therefore still exist in the layout.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
    target.mCountdownContain = Utils.findRequiredViewAsType(source, R.id.countdown_ll, "field 'mCountdownContain'", LinearLayout.class);
    target.mNoPhoneTestTv = Utils.findRequiredViewAsType(source, R.id.no_phone_test_tv, "field 'mNoPhoneTestTv'", TextView.class);
    target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
    target.mSkipContain = Utils.findRequiredViewAsType(source, R.id.skip_ll, "field 'mSkipContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50ListenerInstallGuide4Activity_ViewBinding$CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerInstallGuide4Activity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mCountdownTv = null;
    target.mCountdownContain = null;
    target.mNoPhoneTestTv = null;
    target.mGuideIv1 = null;
    target.mSkipContain = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
