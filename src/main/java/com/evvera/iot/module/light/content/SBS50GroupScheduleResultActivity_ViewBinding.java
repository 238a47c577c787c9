/*
 * Connects SBS50GroupScheduleResultActivity's title and list fields to its layout and gives the
 * close and Next views click listeners, both forwarding to onViewClicked. The two clickable views
 * are kept so unbind can detach their listeners.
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

public class SBS50GroupScheduleResultActivity_ViewBinding implements Unbinder {

    public SBS50GroupScheduleResultActivity target;
    public View view2;
    public View view3;

    /**
     * Uses the window decor view as the lookup root, so the content view must already be set.
     */
    @UiThread
    public SBS50GroupScheduleResultActivity_ViewBinding(SBS50GroupScheduleResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50GroupScheduleResultActivity_ViewBinding(SBS50GroupScheduleResultActivity target, View source) {
        this.target = target;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.view2 = view;
        view.setOnClickListener(new ResultCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        this.view3 = view;
        view.setOnClickListener(new ResultNextClickListener(target));
    }

    /**
     * A second call throws because target has already been nulled. Both listeners are removed
     * before their views are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        SBS50GroupScheduleResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopTitleTv = null;
        target.mRecyclerView = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
    }
}
