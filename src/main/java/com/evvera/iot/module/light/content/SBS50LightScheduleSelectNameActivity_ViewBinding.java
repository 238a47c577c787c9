/*
 * Binds SBS50LightScheduleSelectNameActivity's title, top-right action and RecyclerView into its
 * fields. It also sends clicks on the top-right action, close and next views to the activity's
 * onViewClicked. Each lookup throws on a missing id or a wrong type, so the layout must contain
 * all five ids. unbind nulls the fields, detaches the three listeners and throws if it is called
 * again.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightScheduleSelectNameActivity_ViewBinding implements Unbinder {
    public SBS50LightScheduleSelectNameActivity target;

    public View view1989;

    public View view565;

    public View view1861;

    @UiThread
    public SBS50LightScheduleSelectNameActivity_ViewBinding(SBS50LightScheduleSelectNameActivity target) {
        // Searches from the window's decor view, which is the root of the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightScheduleSelectNameActivity_ViewBinding(final SBS50LightScheduleSelectNameActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
        // The top-right view is cast to LinearLayout for the activity field, but kept as a plain
        // View for unbind.
        target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
        view1989 = view;
        view.setOnClickListener(new SBS50LightScheduleSelectNameActivity_ViewBinding$TopRightClickListener(target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The close and next views get listeners but no activity fields.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view565 = view;
        view.setOnClickListener(new SBS50LightScheduleSelectNameActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        view1861 = view;
        view.setOnClickListener(new SBS50LightScheduleSelectNameActivity_ViewBinding$NextClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightScheduleSelectNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, so a repeated call fails at the
        // check above.
        this.target = null;

        target.mTopTitleTv = null;
        target.mTopRightIconLl1 = null;
        target.mRecyclerView = null;

        // Detaching the listeners drops their hold on the activity.
        view1989.setOnClickListener(null);
        view1989 = null;
        view565.setOnClickListener(null);
        view565 = null;
        view1861.setOnClickListener(null);
        view1861 = null;
    }
}
