/*
 * Sends a debounced click on the add-device button to onViewClicked, which starts the add-device
 * flow through DeviceRepository using the fragment's context.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeFragment_ViewBinding$AddDeviceClickListener extends DebouncingOnClickListener {
     public MainModeFragment_ViewBinding$AddDeviceClickListener(MainModeFragment target)
    {
        fragment = target;
    }

     @Override
     public void doClick(View v)
     {
          fragment.onViewClicked(v);
     }

    public final MainModeFragment fragment;
}
