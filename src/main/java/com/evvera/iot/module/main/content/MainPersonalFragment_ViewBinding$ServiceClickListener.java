/*
 * Listener for the service row. Clicks that pass Butter Knife's debouncing are forwarded to
 * MainPersonalFragment.onViewClicked, whose switch then opens MyServiceActivity.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainPersonalFragment_ViewBinding$ServiceClickListener extends DebouncingOnClickListener {
  public final MainPersonalFragment fragment;

  public MainPersonalFragment_ViewBinding$ServiceClickListener(MainPersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
