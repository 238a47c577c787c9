/*
 * Connects the first mailbox install guide screen to its layout. It fills the activity's title
 * text and title container fields, and sends clicks from the close view, the skip view and four
 * mailbox views to the activity's onViewClicked. The clickable views are also kept here so that
 * unbind can later remove their listeners. After unbind, every reference on both sides is null.
 * Construct the binding once after the layout is set, and call unbind once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it, and a null value makes any further unbind call
   * throw.
   */
  public SBS50MailboxInstallGuide1Activity target;

  public View viewClose;

  public View viewSkip;

  public View viewMailbox01;

  public View viewMailbox02;

  public View viewMailbox03;

  public View viewMailbox04;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public SBS50MailboxInstallGuide1Activity_ViewBinding(SBS50MailboxInstallGuide1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide1Activity_ViewBinding(final SBS50MailboxInstallGuide1Activity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // shows up here rather than as a later null field.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopContainRl = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContainRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four mailbox views share one handler with close and skip, so the view passed in is the
    // only way the activity can tell the six apart.
    view = Utils.findRequiredView(source, R.id.mailbox_rl_01, "method 'onViewClicked'");
    viewMailbox01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mailbox_rl_02, "method 'onViewClicked'");
    viewMailbox02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mailbox_rl_03, "method 'onViewClicked'");
    viewMailbox03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mailbox_rl_04, "method 'onViewClicked'");
    viewMailbox04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide1Activity target = this.target;
    // A second unbind throws instead of repeating silently; target is cleared first, so the check
    // holds from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopContainRl = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewMailbox01.setOnClickListener(null);
    viewMailbox01 = null;
    viewMailbox02.setOnClickListener(null);
    viewMailbox02 = null;
    viewMailbox03.setOnClickListener(null);
    viewMailbox03 = null;
    viewMailbox04.setOnClickListener(null);
    viewMailbox04 = null;
  }
}
