/*
 * Attaches the second guide screen's title and guide image to the activity, and sends close, next
 * and skip clicks to its onViewClicked. The three clickable views are kept so that unbind can
 * remove their listeners. Afterwards, the activity's bound fields and this object's references are
 * all null.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind uses it to reject a second call.
   */
  public SBS50MailboxInstallGuide2Activity target;

  public View viewClose;

  public View viewNext;

  public View viewSkip;

  @UiThread
  public SBS50MailboxInstallGuide2Activity_ViewBinding(SBS50MailboxInstallGuide2Activity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide2Activity_ViewBinding(final SBS50MailboxInstallGuide2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // Both fields are required: a missing id or a wrong view class throws here.
    target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each listener captures the final target, so the activity stays reachable until unbind clears
    // the listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    viewNext = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide2Activity target = this.target;
    // Fails loudly if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mGuideIv1 = null;

    // Detaching the listener is what releases the captured activity; nulling the field alone would
    // not.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
