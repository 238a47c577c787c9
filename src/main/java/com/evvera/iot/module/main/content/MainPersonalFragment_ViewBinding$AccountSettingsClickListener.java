/*
 * Listener for the account settings row. Clicks that pass Butter Knife's debouncing reach
 * MainPersonalFragment.onViewClicked, which starts AccountSettingsActivity for a result with
 * request code 12.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainPersonalFragment_ViewBinding$AccountSettingsClickListener extends DebouncingOnClickListener {
  public final MainPersonalFragment fragment;

  public MainPersonalFragment_ViewBinding$AccountSettingsClickListener(MainPersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
