/*
 * Debouncing click listener for the day container that passes each accepted click, with its view,
 * to HistorySecurityFragment.onViewClicked, which opens the calendar for that view.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistorySecurityFragment_ViewBinding$DayContainClickListener extends DebouncingOnClickListener {
   public final HistorySecurityFragment fragment;

   public HistorySecurityFragment_ViewBinding$DayContainClickListener(HistorySecurityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
