/*
 * Binds the day-picker screen's title, save text and list to fields of SBS50LightDaysWeekActivity,
 * and sends clicks on the save text and the close view to its onViewClicked. unbind clears the
 * fields and detaches both listeners, and it throws if it runs a second time.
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

/**
 * <p>ViewBinding 类
 */
public class SBS50LightDaysWeekActivity_ViewBinding implements Unbinder {
    public SBS50LightDaysWeekActivity target;

    public View closeView;

    public View topRightTv1View;

    @UiThread
    public SBS50LightDaysWeekActivity_ViewBinding(SBS50LightDaysWeekActivity target) {
        // Views are found from the window's decor view, so the layout must be set before this
        // binder is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightDaysWeekActivity_ViewBinding(final SBS50LightDaysWeekActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // A single lookup serves both the mTopRightTv1 field and the click listener, so the same
        // view is cast for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopRightTv1' and method 'onViewClicked'");
        target.mTopRightTv1 = Utils.castView(view, R.id.top_right_tv1, "field 'mTopRightTv1'", TextView.class);
        topRightTv1View = view;
        view.setOnClickListener(new SBS50LightDaysWeekActivity_ViewBinding$TopRightClickListener(target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The activity declares no field for the close view, so only this binder keeps it.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SBS50LightDaysWeekActivity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightDaysWeekActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopTitleTv = null;
        target.mTopRightTv1 = null;
        target.mRecyclerView = null;

        topRightTv1View.setOnClickListener(null);
        topRightTv1View = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
