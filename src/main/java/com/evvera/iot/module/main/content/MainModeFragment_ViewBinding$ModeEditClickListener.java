/*
 * Passes a debounced click on the mode-edit container to onViewClicked, which opens
 * SelectModeDialog and then mode settings for the picked type.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeFragment_ViewBinding$ModeEditClickListener extends DebouncingOnClickListener {
     public MainModeFragment_ViewBinding$ModeEditClickListener(MainModeFragment target)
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
