/*
 * Delivers a debounced click on the house selector to onViewClicked, which shows the house list
 * dialog unless the fragment's house list is empty.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeFragment_ViewBinding$HouseSelectClickListener extends DebouncingOnClickListener {
     public MainModeFragment_ViewBinding$HouseSelectClickListener(MainModeFragment target)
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
