/*
 * Binds SBS50LightScheduleConflictActivity to its layout the same way the schedule page's binding
 * does. The title text and recycler view are assigned to the activity's fields. The close and next
 * buttons each get their own debouncing listener, and both listeners call onViewClicked. unbind
 * clears those fields and listeners again.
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

public class SBS50LightScheduleConflictActivity_ViewBinding implements Unbinder {
    public SBS50LightScheduleConflictActivity target;

    public View closeView;
    public View nextView;

    @UiThread
    public SBS50LightScheduleConflictActivity_ViewBinding(final SBS50LightScheduleConflictActivity target) {
        // The decor view is the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightScheduleConflictActivity_ViewBinding(SBS50LightScheduleConflictActivity target, View source) {
        this.target = target;

        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new ConflictCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new ConflictNextClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightScheduleConflictActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // twice.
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
