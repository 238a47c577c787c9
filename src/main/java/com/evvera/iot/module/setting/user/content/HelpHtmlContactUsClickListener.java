/*
 * Forwards taps on the contact-us view to HelpHtmlActivity.onViewClicked; the debouncing base
 * class suppresses rapid repeated taps before doClick runs.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpHtmlContactUsClickListener extends DebouncingOnClickListener {
  public final HelpHtmlActivity activity;

  public HelpHtmlContactUsClickListener(HelpHtmlActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
