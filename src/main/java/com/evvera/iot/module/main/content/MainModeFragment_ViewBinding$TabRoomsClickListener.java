/*
 * Routes a debounced click on the automation tab into onViewClicked, which selects pager page 1;
 * the listener holds the fragment in a final field.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainModeFragment_ViewBinding$TabRoomsClickListener extends DebouncingOnClickListener {
     public MainModeFragment_ViewBinding$TabRoomsClickListener(MainModeFragment target)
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
