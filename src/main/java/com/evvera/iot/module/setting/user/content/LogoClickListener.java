/*
 * Forwards logo clicks to AboutActivity.onViewClicked, where is10Click counts them;
 * DebouncingOnClickListener first drops clicks that repeat too quickly.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LogoClickListener extends DebouncingOnClickListener {
  private final AboutActivity activity;

  LogoClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
