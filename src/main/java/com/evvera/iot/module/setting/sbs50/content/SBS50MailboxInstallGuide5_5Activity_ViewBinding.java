/*
 * Finds the guide screen's title text and list inside a root view and stores them on the activity.
 * It attaches debouncing click listeners to close_view and skip_ll that forward to onViewClicked.
 * unbind reverses this exactly once by clearing the activity's view fields and detaching both
 * listeners; a second call throws.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide5_5Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide5_5Activity target;

  public View closeView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide5_5Activity_ViewBinding(
      SBS50MailboxInstallGuide5_5Activity target) {
    // With no explicit root, the activity window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide5_5Activity_ViewBinding(
      final SBS50MailboxInstallGuide5_5Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // closeView and skipView are kept in fields only so that unbind can remove their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new InstallGuide5_5CloseListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new InstallGuide5_5SkipListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide5_5Activity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
