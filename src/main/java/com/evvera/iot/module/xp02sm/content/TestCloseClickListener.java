/*
 * Click handler for the self-test close view: the debouncing base class hands the click to
 * doClick, which forwards it to onViewClicked.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TestCloseClickListener extends DebouncingOnClickListener {
  public final SBS50XP02SMRTestActivity activity;

  public TestCloseClickListener(SBS50XP02SMRTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
