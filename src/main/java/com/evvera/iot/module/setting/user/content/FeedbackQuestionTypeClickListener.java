/*
 * Forwards taps on the question-type row to FeedbackActivity.onViewClicked; the debouncing base
 * class suppresses rapid repeated taps before doClick is reached.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackQuestionTypeClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackQuestionTypeClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
