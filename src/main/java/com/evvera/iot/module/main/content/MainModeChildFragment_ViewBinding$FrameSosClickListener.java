/*
 * Debounced click listener for the SOS frame. doClick forwards the view to onViewClicked, which
 * builds and sends the SOS shadow update for the first station.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeChildFragment_ViewBinding$FrameSosClickListener extends DebouncingOnClickListener {
  public final MainModeChildFragment fragment;

  public MainModeChildFragment_ViewBinding$FrameSosClickListener(MainModeChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
