/*
 * Forwards taps on the buy-way row to FeedbackActivity.onViewClicked; the debouncing base class
 * suppresses rapid repeated taps before doClick runs.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackBuyWayClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackBuyWayClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
