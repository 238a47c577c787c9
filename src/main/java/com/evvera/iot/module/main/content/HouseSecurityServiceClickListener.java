/*
 * Debounced click listener for the security service image in MainHouseFragment_ViewBinding; it
 * hands the clicked view to the fragment's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HouseSecurityServiceClickListener extends DebouncingOnClickListener {
  public final MainHouseFragment target;

  public HouseSecurityServiceClickListener(MainHouseFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
