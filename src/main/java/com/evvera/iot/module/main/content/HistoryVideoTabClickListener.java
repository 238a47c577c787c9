/*
 * Debounced click listener for the video tab text in MainHistoryFragment_ViewBinding; it hands the
 * clicked view to the fragment's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryVideoTabClickListener extends DebouncingOnClickListener {
  public final MainHistoryFragment target;

  public HistoryVideoTabClickListener(MainHistoryFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
