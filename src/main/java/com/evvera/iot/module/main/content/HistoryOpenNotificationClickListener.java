/*
 * Debounced click listener for the open-notification text in MainHistoryFragment_ViewBinding; it
 * hands the clicked view to the fragment's onViewClicked unchanged.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryOpenNotificationClickListener extends DebouncingOnClickListener {
  public final MainHistoryFragment target;

  public HistoryOpenNotificationClickListener(MainHistoryFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
