/*
 * Listener for the scan row. Clicks that pass Butter Knife's debouncing reach
 * MainPersonalFragment.onViewClicked, which runs the house, region and SDK checks first.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainPersonalFragment_ViewBinding$ScanClickListener extends DebouncingOnClickListener {
  public final MainPersonalFragment fragment;

  public MainPersonalFragment_ViewBinding$ScanClickListener(MainPersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
