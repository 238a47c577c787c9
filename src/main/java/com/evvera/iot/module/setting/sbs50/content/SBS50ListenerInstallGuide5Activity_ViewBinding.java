/*
 * Binds the fifth guide screen. The title, back arrow, skip area and guide image are loaded into
 * the activity's fields, and the next view gets a debouncing click listener that calls
 * onViewClicked. The next view is kept so unbind can detach its listener and null every reference,
 * and unbind may succeed only once.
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

public class SBS50ListenerInstallGuide5Activity_ViewBinding implements Unbinder {
  public SBS50ListenerInstallGuide5Activity target;

  public View nextView;

  @UiThread
  public SBS50ListenerInstallGuide5Activity_ViewBinding(
      SBS50ListenerInstallGuide5Activity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerInstallGuide5Activity_ViewBinding(
      final SBS50ListenerInstallGuide5Activity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The back arrow must exist in the layout even though init hides it, because this lookup
    // throws when it is missing.
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    target.mSkipContain = Utils.findRequiredViewAsType(source, R.id.skip_ll, "field 'mSkipContain'", LinearLayout.class);
    target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50ListenerInstallGuide5Activity_ViewBinding$NextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerInstallGuide5Activity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopBackIv = null;
    target.mSkipContain = null;
    target.mGuideIv1 = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
