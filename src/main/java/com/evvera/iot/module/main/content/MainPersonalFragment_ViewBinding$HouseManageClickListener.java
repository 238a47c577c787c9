/*
 * Listener for the house management row. Clicks that pass Butter Knife's debouncing are handed to
 * MainPersonalFragment.onViewClicked, which opens HouseManageActivity.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainPersonalFragment_ViewBinding$HouseManageClickListener extends DebouncingOnClickListener {
  public final MainPersonalFragment fragment;

  public MainPersonalFragment_ViewBinding$HouseManageClickListener(MainPersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
