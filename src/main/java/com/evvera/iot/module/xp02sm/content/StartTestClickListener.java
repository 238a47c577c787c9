/*
 * Click handler for the self-test start button: the debouncing base class hands the click to
 * doClick, which forwards it to onViewClicked.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartTestClickListener extends DebouncingOnClickListener {
  public final SBS50XP02SMRTestActivity activity;

  public StartTestClickListener(SBS50XP02SMRTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
