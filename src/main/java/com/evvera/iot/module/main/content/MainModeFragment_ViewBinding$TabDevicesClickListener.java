/*
 * Forwards a debounced click on the mode tab to the fragment's onViewClicked, which switches the
 * pager to page 0; ButterKnife's base class filters repeated clicks.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeFragment_ViewBinding$TabDevicesClickListener extends DebouncingOnClickListener {
     public MainModeFragment_ViewBinding$TabDevicesClickListener(MainModeFragment target)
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
