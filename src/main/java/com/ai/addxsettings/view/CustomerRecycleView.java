/*
 * Pull-to-refresh list of the settings screens: a vertical RecyclerView that can be pulled down
 * from its top to refresh.
 */
package com.ai.addxsettings.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The base class wraps the RecyclerView built by createRefreshableView and asks the overrides
 * below for the pull direction and for when a pull may begin.
 */
public class CustomerRecycleView extends PullToRefreshBase<RecyclerView> {

    public CustomerRecycleView(Context context) {
        super(context);
    }

    public CustomerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Giving the inner list a fixed id lets the view system save and restore its state.
        recyclerView.setId(android.R.id.list);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // canScrollVertically(-1) is false only when the list cannot scroll further up, so a pull
        // starts only at the top.
        return !getRefreshableView().canScrollVertically(-1);
    }
}
