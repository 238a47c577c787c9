/*
 * Wires the step 4 guide screen to its layout. It looks up the title text and the top bar
 * container and stores them in the activity's fields. It then attaches debouncing click listeners
 * to the close, skip and two option views, and each one calls the activity's onViewClicked, which
 * tells the views apart by id. Every lookup is required, so the layout must contain all six ids.
 * unbind clears both fields and removes the four listeners, and it may run only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide4Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide4Activity target;

  public View closeView;

  public View skipView;

  public View guide1View;

  public View guide2View;

  @UiThread
  public SBS50MailboxInstallGuide4Activity_ViewBinding(
      SBS50MailboxInstallGuide4Activity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide4Activity_ViewBinding(final SBS50MailboxInstallGuide4Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The activity colours this container in init, so it must be bound before init runs.
    target.mTopContainRl = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContainRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide4Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide4Activity_ViewBinding$SkipClickListener(target));
    // Both option views share one handler, and the handler reads the clicked view's id to choose
    // "1" or "2". Any new option needs its id added to the switch in the activity.
    view = Utils.findRequiredView(source, R.id.guide_ll_1, "method 'onViewClicked'");
    guide1View = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide4Activity_ViewBinding$Guide1ClickListener(target));
    view = Utils.findRequiredView(source, R.id.guide_ll_2, "method 'onViewClicked'");
    guide2View = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide4Activity_ViewBinding$Guide2ClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide4Activity target = this.target;
    // target is set to null before any other step, so a repeated unbind throws here instead of
    // clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopContainRl = null;

    // Each stored view has its listener removed so it no longer refers to the activity, and the
    // field is then set to null.
    closeView.setOnClickListener(null);
    closeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    guide1View.setOnClickListener(null);
    guide1View = null;
    guide2View.setOnClickListener(null);
    guide2View = null;
  }
}
