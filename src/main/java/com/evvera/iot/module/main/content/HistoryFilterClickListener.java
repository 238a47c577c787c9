/*
 * Debounced click listener for the filter row bound in MainHistoryFragment_ViewBinding; it passes
 * the clicked view unchanged to the fragment's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryFilterClickListener extends DebouncingOnClickListener {
  public final MainHistoryFragment target;

  public HistoryFilterClickListener(MainHistoryFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
