/*
 * Forwards taps on the feedback view to HelpHtmlActivity.onViewClicked, which opens
 * FeedbackActivity; the base class suppresses rapid repeated taps.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpHtmlFeedbackClickListener extends DebouncingOnClickListener {
  public final HelpHtmlActivity activity;

  public HelpHtmlFeedbackClickListener(HelpHtmlActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
