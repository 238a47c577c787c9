/*
 * Forwards clicks on the policy link to AboutActivity.onViewClicked, with
 * DebouncingOnClickListener dropping clicks that follow each other too quickly.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TvPolicyClickListener extends DebouncingOnClickListener {
  private final AboutActivity activity;

  TvPolicyClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
