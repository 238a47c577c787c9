/*
 * Connects HistorySecurityFragment to its layout. The day title, both recycler views and the
 * refresh layout are looked up from the root view into the fragment's fields, and clicks on the
 * day container go through a debouncing listener to onViewClicked. unbind nulls those fields and
 * removes that listener, and calling it twice throws.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HistorySecurityFragment_ViewBinding implements Unbinder {
    public HistorySecurityFragment fragment;
    /**
     * Kept only so unbind can remove its click listener; the fragment has no field for this view.
     */
    public View dayContainView;

    @UiThread
    public HistorySecurityFragment_ViewBinding(final HistorySecurityFragment target, View source) {
        this.fragment = target;
        target.mDayTitleTv = Utils.findRequiredViewAsType(source, R.id.day_title_tv, "field 'mDayTitleTv'", TextView.class);
        target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recyclerView, "field 'mFilterRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        // No cast is needed because the view is only given a listener, not stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.day_contain_rl, "method 'onViewClicked'");
        this.dayContainView = view;
        view.setOnClickListener(new HistorySecurityFragment_ViewBinding$DayContainClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HistorySecurityFragment target = fragment;
        // A null fragment shows unbind already ran, which leads to the exception below.
        if (target != null) {
            this.fragment = null;
            target.mDayTitleTv = null;
            target.mFilterRecyclerView = null;
            target.mRecyclerView = null;
            target.mSwipeRefresh = null;
            this.dayContainView.setOnClickListener(null);
            this.dayContainView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
