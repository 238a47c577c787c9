/*
 * Wires SBS50LightScheduleActivity to its layout. The constructor looks up the title text, the
 * recycler view and the two buttons, and unbind releases them. Both buttons go through separate
 * debouncing listeners into the one onViewClicked method, which tells them apart by view id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightScheduleActivity_ViewBinding implements Unbinder {
    public SBS50LightScheduleActivity target;

    public View closeView;
    public View nextView;

    @UiThread
    public SBS50LightScheduleActivity_ViewBinding(final SBS50LightScheduleActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightScheduleActivity_ViewBinding(SBS50LightScheduleActivity target, View source) {
        this.target = target;

        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new ScheduleCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new ScheduleNextClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightScheduleActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mRecyclerView = null;

        closeView.setOnClickListener(null);
        closeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
