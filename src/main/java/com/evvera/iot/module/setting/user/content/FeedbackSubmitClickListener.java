/*
 * Forwards taps on the feedback submit view to FeedbackActivity.onViewClicked;
 * DebouncingOnClickListener suppresses rapid repeated taps before doClick runs.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackSubmitClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackSubmitClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
