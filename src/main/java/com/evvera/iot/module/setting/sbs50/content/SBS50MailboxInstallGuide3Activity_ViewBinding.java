/*
 * Wires the step 3 guide screen to its layout. It looks up the title text and guide image in the
 * activity's view tree and stores them in the activity's fields. It then attaches debouncing click
 * listeners to the close, next and skip views, and all three call the activity's onViewClicked.
 * Every lookup is required, so the layout must already be set and must contain each id. unbind
 * undoes this once: it clears the activity's fields and removes the three listeners.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxInstallGuide3Activity_ViewBinding implements Unbinder {
  public SBS50MailboxInstallGuide3Activity target;

  public View closeView;

  public View nextView;

  public View skipView;

  @UiThread
  public SBS50MailboxInstallGuide3Activity_ViewBinding(
      SBS50MailboxInstallGuide3Activity target) {
    // Uses the window's decor view as the search root, so an id is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50MailboxInstallGuide3Activity_ViewBinding(final SBS50MailboxInstallGuide3Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
    // The view is kept in a field of this binding only so unbind can remove its listener later;
    // the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide3Activity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide3Activity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new SBS50MailboxInstallGuide3Activity_ViewBinding$SkipClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50MailboxInstallGuide3Activity target = this.target;
    // Stops a second unbind: target is set to null before anything else, so any later call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mGuideIv1 = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // reachable once they are unbound.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
