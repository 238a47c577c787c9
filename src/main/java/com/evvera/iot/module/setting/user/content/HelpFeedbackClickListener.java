package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpFeedbackClickListener extends DebouncingOnClickListener {
  public final HelpActivity activity;

  public HelpFeedbackClickListener(HelpActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
