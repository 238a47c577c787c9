/*
 * Forwards debounced clicks on the hou view to CalendarActivity.onViewClicked, whose hou_tv case
 * scrolls the calendar one page forward. The base class ignores repeat clicks until it re-enables
 * itself.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CalendarActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
                    public final CalendarActivity activity;

                    public CalendarActivity_ViewBinding$NextClickListener(CalendarActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
