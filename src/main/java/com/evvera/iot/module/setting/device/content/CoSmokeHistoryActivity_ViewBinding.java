/*
 * Connects the activity to its layout. The constructor looks up each required view and writes it
 * into the activity's fields. It attaches a debouncing listener to each of the four clickable
 * views, and each listener forwards the click to onViewClicked. unbind undoes this once: it nulls
 * the fields and detaches the listeners, and any later call throws.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class CoSmokeHistoryActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public CoSmokeHistoryActivity target;
    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View historyTimeView;
    public View dayContainView;
    public View closeView;
    public View closeNotificationView;

    @UiThread
    public CoSmokeHistoryActivity_ViewBinding(CoSmokeHistoryActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CoSmokeHistoryActivity boundTarget = target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind fails the null check instead of touching
        // cleared views.
        target = null;
        boundTarget.mRecyclerView = null;
        boundTarget.mNotificationContain = null;
        boundTarget.mTopTitleTv = null;
        boundTarget.mDayTitleTv = null;
        boundTarget.mSwipeRefresh = null;
        historyTimeView.setOnClickListener(null);
        historyTimeView = null;
        dayContainView.setOnClickListener(null);
        dayContainView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        closeNotificationView.setOnClickListener(null);
        closeNotificationView = null;
    }

    @UiThread
    public CoSmokeHistoryActivity_ViewBinding(CoSmokeHistoryActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or has the wrong type, and the
        // description string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNotificationContain = Utils.findRequiredViewAsType(source, R.id.open_notification_contain, "field 'mNotificationContain'", RelativeLayout.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mDayTitleTv = Utils.findRequiredViewAsType(source, R.id.day_title_tv, "field 'mDayTitleTv'", TextView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        // For click-only views the description names the handler method rather than a field.
        this.historyTimeView = Utils.findRequiredView(source, R.id.history_time_ll, "method 'onViewClicked'");
        this.historyTimeView.setOnClickListener(new CoSmokeHistoryActivity_ViewBinding$HistoryTimeClickListener(target));
        this.dayContainView = Utils.findRequiredView(source, R.id.day_contain_rl, "method 'onViewClicked'");
        this.dayContainView.setOnClickListener(new CoSmokeHistoryActivity_ViewBinding$DayContainClickListener(target));
        this.closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView.setOnClickListener(new CoSmokeHistoryActivity_ViewBinding$CloseClickListener(target));
        this.closeNotificationView = Utils.findRequiredView(source, R.id.close_notification_tip_view, "method 'onViewClicked'");
        this.closeNotificationView.setOnClickListener(new CoSmokeHistoryActivity_ViewBinding$CloseNotificationClickListener(target));
    }
}
