/*
 * Debounced click listener for the add-device text. doClick forwards the view to onViewClicked,
 * which opens the add-device screen through DeviceRepository.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeChildFragment_ViewBinding$AddDeviceClickListener extends DebouncingOnClickListener {
  public final MainModeChildFragment fragment;

  public MainModeChildFragment_ViewBinding$AddDeviceClickListener(MainModeChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
