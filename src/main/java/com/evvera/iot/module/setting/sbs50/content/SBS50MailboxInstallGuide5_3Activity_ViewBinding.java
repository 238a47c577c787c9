/*
 * Binds the 5_3 guide activity to its layout and releases it again. The view-root constructor
 * looks up the title and list views, assigns them to the activity, and gives close_view and
 * skip_ll debouncing click listeners that call onViewClicked. Those two views are held in
 * closeView and skipView only so that unbind() can remove the listeners. Calling unbind() clears
 * the target and every stored view, and it throws if called a second time.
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

public class SBS50MailboxInstallGuide5_3Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide5_3Activity target;

  public View closeView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide5_3Activity_ViewBinding(
      SBS50MailboxInstallGuide5_3Activity target) {
    // Binds against the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide5_3Activity_ViewBinding(
      final SBS50MailboxInstallGuide5_3Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the message names the field.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // Repeat clicks made before the debouncer's posted reset are dropped and never reach
    // onViewClicked.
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
    SBS50MailboxInstallGuide5_3Activity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerView = null;

    // Listeners are removed first, since each inner listener keeps a reference to target.
    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
