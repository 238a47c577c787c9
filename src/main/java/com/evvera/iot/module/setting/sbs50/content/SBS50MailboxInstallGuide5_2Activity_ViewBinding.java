/*
 * Wires the 5_2 guide activity's fields and click handlers to views in its layout, and unwires
 * them later. The constructor finds each required view under a root view and stores the title and
 * list into the activity. It also wraps close_view and skip_ll in debouncing listeners that
 * forward to onViewClicked. closeView and skipView are kept so that unbind() can detach those
 * listeners. unbind() works once per instance and nulls every reference it set, so the views stop
 * reaching the activity.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide5_2Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide5_2Activity target;

  public View closeView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide5_2Activity_ViewBinding(
      SBS50MailboxInstallGuide5_2Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide5_2Activity_ViewBinding(
      final SBS50MailboxInstallGuide5_2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops repeat clicks until its posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide5_2Activity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerView = null;

    // The listener is cleared before the reference is dropped, because its inner class still holds
    // target.
    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
