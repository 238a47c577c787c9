/*
 * Connects SBS50GroupScheduleDeviceActivity to its layout in the ButterKnife style. It looks up
 * the required views, assigns them to the activity's fields, and gives the top-right, Next and
 * close views their click listeners, which all route to onViewClicked. The clickable views are
 * kept so that unbind can detach their listeners and clear every reference exactly once.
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

public class SBS50GroupScheduleDeviceActivity_ViewBinding implements Unbinder {

    public SBS50GroupScheduleDeviceActivity target;
    public View view2;
    public View view3;
    public View view4;

    /**
     * Binds against the activity's window decor view, so the layout must already be set on the
     * window.
     */
    @UiThread
    public SBS50GroupScheduleDeviceActivity_ViewBinding(SBS50GroupScheduleDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50GroupScheduleDeviceActivity_ViewBinding(SBS50GroupScheduleDeviceActivity target, View source) {
        this.target = target;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // One lookup serves both the field and the click method; a required view that is missing
        // makes the Utils lookup fail instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
        target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
        this.view2 = view;
        view.setOnClickListener(new DeviceTopRightClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        this.view3 = view;
        view.setOnClickListener(new DeviceNextClickListener(target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // close_view is bound only for its click handler and gets no activity field.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.view4 = view;
        view.setOnClickListener(new DeviceCloseClickListener(target));
    }

    /**
     * Calling this a second time throws, because target is set to null on the first call.
     * Listeners are detached before the view references are dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        SBS50GroupScheduleDeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopTitleTv = null;
        target.mTopRightIconLl1 = null;
        target.mNextTv = null;
        target.mRecyclerView = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
    }
}
