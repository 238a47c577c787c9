/*
 * Debounced click listener for the rooms tab text in MainHouseFragment_ViewBinding; it hands the
 * clicked view to the fragment's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HouseRoomsTabClickListener extends DebouncingOnClickListener {
  public final MainHouseFragment target;

  public HouseRoomsTabClickListener(MainHouseFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
