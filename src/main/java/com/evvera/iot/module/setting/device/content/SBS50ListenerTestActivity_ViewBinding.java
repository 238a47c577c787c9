/*
 * Binds the title, guide image, two description texts and start button of
 * SBS50ListenerTestActivity from its layout. It attaches listeners to the start button and to
 * close_view, and both forward to the activity's onViewClicked. The two clickable views are kept
 * here so unbind() can detach their listeners. unbind() nulls the activity's fields and may run
 * only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerTestActivity_ViewBinding implements Unbinder {
  public SBS50ListenerTestActivity target;

  public View viewStartTest;

  public View viewClose;

  @UiThread
  public SBS50ListenerTestActivity_ViewBinding(SBS50ListenerTestActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerTestActivity_ViewBinding(final SBS50ListenerTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type. The quoted text names the
    // field in that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.test_guide_iv, "field 'mGuideIv'", ImageView.class);
    target.tvDescOne = Utils.findRequiredViewAsType(source, R.id.tvDescOne, "field 'tvDescOne'", TextView.class);
    target.tvDescTwo = Utils.findRequiredViewAsType(source, R.id.tvDescTwo, "field 'tvDescTwo'", TextView.class);
    // start_test_tv is both the mNextTv field and a click target. It is fetched once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.start_test_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.start_test_tv, "field 'mNextTv'", TextView.class);
    viewStartTest = view;
    view.setOnClickListener(new ListenerTestStartClickListener(target));
    // close_view has no activity field. Only its listener and the reference here are kept.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new ListenerTestCloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerTestActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing the already-cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mGuideIv = null;
    target.tvDescOne = null;
    target.tvDescTwo = null;
    target.mNextTv = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point back at the activity.
    viewStartTest.setOnClickListener(null);
    viewStartTest = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
