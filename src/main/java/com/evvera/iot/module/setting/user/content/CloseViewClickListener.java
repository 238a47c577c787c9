/*
 * Forwards clicks on the close view to AboutActivity.onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that repeat too quickly.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CloseViewClickListener extends DebouncingOnClickListener {
  private final AboutActivity activity;

  CloseViewClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
