/*
 * Debounced click listener for the Away row. doClick passes the clicked view to the fragment's
 * onViewClicked, which turns it into switchMode("Away").
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeChildFragment_ViewBinding$AwayContainClickListener extends DebouncingOnClickListener {
  public final MainModeChildFragment fragment;

  public MainModeChildFragment_ViewBinding$AwayContainClickListener(MainModeChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
