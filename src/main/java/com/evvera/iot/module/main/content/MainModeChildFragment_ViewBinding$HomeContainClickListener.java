/*
 * Debounced click listener for the Home row. doClick passes the view on to the fragment's
 * onViewClicked, which then calls switchMode("Home") based on the id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeChildFragment_ViewBinding$HomeContainClickListener extends DebouncingOnClickListener {
  public final MainModeChildFragment fragment;

  public MainModeChildFragment_ViewBinding$HomeContainClickListener(MainModeChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
