/*
 * Binds the test screen's views: the constructor finds each required view in the given root and
 * assigns it to the activity's fields. It attaches debouncing listeners to next_tv and close_view
 * that forward to onViewClicked. unbind runs once, nulling those fields and detaching both
 * listeners; calling it again throws IllegalStateException.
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

public class SBS50MailboxInstallGuide6Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide6Activity target;

  public View nextView;

  public View closeView;

  @UiThread
  public SBS50MailboxInstallGuide6Activity_ViewBinding(
      SBS50MailboxInstallGuide6Activity target) {
    // Defaults the root to the activity window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide6Activity_ViewBinding(
      final SBS50MailboxInstallGuide6Activity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // skip_ll is bound only as a field, with no click listener, because the activity's
    // onViewClicked does not handle it.
    target.mSkipLl = Utils.findRequiredViewAsType(source, R.id.skip_ll, "field 'mSkipLl'", LinearLayout.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
    target.mDesTv1 = Utils.findRequiredViewAsType(source, R.id.des_tv_1, "field 'mDesTv1'", TextView.class);
    // next_tv is looked up once and serves both as mNextTv, through castView, and as a click
    // target, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    // nextView and closeView are kept only so that unbind can detach their listeners.
    nextView = view;
    view.setOnClickListener(new InstallGuide6NextListener(target));
    target.mCountdownContain = Utils.findRequiredViewAsType(source, R.id.countdown_ll, "field 'mCountdownContain'", LinearLayout.class);
    target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new InstallGuide6CloseListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide6Activity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mSkipLl = null;
    target.mCountdownTv = null;
    target.mDesTv1 = null;
    target.mNextTv = null;
    target.mCountdownContain = null;
    target.mGuideIv1 = null;

    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
