/*
 * Forwards a debounced click on the add_home_manager_rl container to
 * HouseRoomsFragment.onViewClicked, passing the clicked view so it can branch by ID.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddHomeManagerClickListener extends DebouncingOnClickListener {
  public final HouseRoomsFragment target;

  public AddHomeManagerClickListener(HouseRoomsFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
