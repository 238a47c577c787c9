/*
 * Forwards debounced clicks on the close view to CalendarActivity.onViewClicked, whose close_view
 * case finishes the activity. The base class ignores repeat clicks until it re-enables itself.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CalendarActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
                    public final CalendarActivity activity;

                    public CalendarActivity_ViewBinding$CloseClickListener(CalendarActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
