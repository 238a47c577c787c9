/*
 * Forwards debounced clicks on the qian view to CalendarActivity.onViewClicked, whose qian_tv case
 * scrolls the calendar one page back. The base class ignores repeat clicks until it re-enables
 * itself.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CalendarActivity_ViewBinding$PrevClickListener extends DebouncingOnClickListener {
                    public final CalendarActivity activity;

                    public CalendarActivity_ViewBinding$PrevClickListener(CalendarActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
