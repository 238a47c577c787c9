/*
 * Wires the 5_1 guide screen to its layout. It looks up the title text and the recycler view and
 * stores them in the activity's fields, which init uses right away to show the guide list. It
 * attaches debouncing listeners to close and skip, and both call the activity's onViewClicked.
 * unbind clears the fields and removes the listeners, and it may run only once.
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

public class SBS50MailboxInstallGuide5_1Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide5_1Activity target;

  public View closeView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide5_1Activity_ViewBinding(
      SBS50MailboxInstallGuide5_1Activity target) {
    // Searches from the window's decor view, so the layout must be set and must contain every
    // required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide5_1Activity_ViewBinding(
      final SBS50MailboxInstallGuide5_1Activity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Only close and skip are bound here. Clicks inside the list rows reach the activity through
    // the adapter's child click listener instead.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide5_1Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide5_1Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide5_1Activity target = this.target;
    // target is set to null first, so calling unbind a second time throws.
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
