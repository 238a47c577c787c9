/*
 * Wires an SBS50LightScheduleCreateActivity's title text and RecyclerView into its fields, and
 * sends clicks on its close and next views to the activity's onViewClicked. Each lookup throws
 * when an id is missing from the layout, so binding has to come after the activity's content view
 * is set. unbind undoes every step and may run only once.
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

public class SBS50LightScheduleCreateActivity_ViewBinding implements Unbinder {
    public SBS50LightScheduleCreateActivity target;

    /**
     * Kept so that unbind can clear the close view's listener without looking the view up again.
     */
    public View view565;

    /**
     * Kept for the same reason as view565, for the next view.
     */
    public View view1861;

    @UiThread
    public SBS50LightScheduleCreateActivity_ViewBinding(SBS50LightScheduleCreateActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightScheduleCreateActivity_ViewBinding(final SBS50LightScheduleCreateActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view565 = view;
        // Both listeners forward to the same onViewClicked, which tells the two views apart by
        // their id.
        view.setOnClickListener(new SBS50LightScheduleCreateActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        view1861 = view;
        view.setOnClickListener(new SBS50LightScheduleCreateActivity_ViewBinding$NextClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightScheduleCreateActivity target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their references to the activity once it is unbound.
        view565.setOnClickListener(null);
        view565 = null;
        view1861.setOnClickListener(null);
        view1861 = null;
    }
}
