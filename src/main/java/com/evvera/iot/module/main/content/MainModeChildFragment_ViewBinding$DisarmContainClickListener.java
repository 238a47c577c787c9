/*
 * Debounced click listener for the disarm row: DebouncingOnClickListener calls doClick, which
 * passes the clicked view to the fragment's onViewClicked for dispatch by id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeChildFragment_ViewBinding$DisarmContainClickListener extends DebouncingOnClickListener {
  public final MainModeChildFragment fragment;

  public MainModeChildFragment_ViewBinding$DisarmContainClickListener(MainModeChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
