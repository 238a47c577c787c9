/*
 * Forwards taps on the help web screen's close view to HelpHtmlActivity.onViewClicked, with rapid
 * repeated taps suppressed by the base class.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpHtmlCloseClickListener extends DebouncingOnClickListener {
  public final HelpHtmlActivity activity;

  public HelpHtmlCloseClickListener(HelpHtmlActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
