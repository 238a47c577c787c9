/*
 * Connects the 5_4 guide activity's views and click handlers, and disconnects them on unbind.
 * Given a root view, the constructor resolves the title and list views into the activity's fields.
 * It wraps close_view and skip_ll in debouncing listeners that delegate to onViewClicked.
 * closeView and skipView are remembered only so that unbind() can detach those listeners. unbind()
 * is single use, and it nulls the target and every view reference it set.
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

public class SBS50MailboxInstallGuide5_4Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide5_4Activity target;

  public View closeView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide5_4Activity_ViewBinding(
      SBS50MailboxInstallGuide5_4Activity target) {
    // Roots the lookup at the decor view, which requires the activity's content to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide5_4Activity_ViewBinding(
      final SBS50MailboxInstallGuide5_4Activity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not of the requested class, and the quoted text
    // names the field.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // The debouncing wrapper ignores clicks until its posted reset runs, so double taps call
    // onViewClicked once.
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
    SBS50MailboxInstallGuide5_4Activity target = this.target;
    // A repeat call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerView = null;

    // Listeners are cleared before the views are dropped, since each listener captures target.
    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
