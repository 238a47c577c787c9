/*
 * Forwards taps on the feedback screen's close view to FeedbackActivity.onViewClicked, with
 * DebouncingOnClickListener suppressing rapid repeated taps.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackCloseClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackCloseClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
