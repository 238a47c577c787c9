/*
 * Connects MainHistoryFragment to its inflated layout. The constructor looks up each required view
 * in source, stores it in the fragment's fields and gives click targets a debounced listener that
 * calls the fragment's onViewClicked. unbind reverses this: it clears the fragment's view fields
 * and detaches every listener, and it may run only once. The constructor must run on the UI
 * thread, after the layout has been inflated.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class MainHistoryFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value means the binding is already cleared.
     */
    public MainHistoryFragment target;

    /**
     * These hold the views that were given a listener, so unbind can detach them. Views bound only
     * as fields, such as the view pager, are not kept here.
     */
    public View filterView;
    public View tabSecurityView;
    public View tabVideoView;
    public View houseContainView;
    public View closeNotificationTipView;
    public View openNotificationView;
    public View historyTimeView;

    @UiThread
    public MainHistoryFragment_ViewBinding(final MainHistoryFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source or the view has another type, this throws
        // IllegalStateException with the quoted description in its message. A layout without one
        // of these ids therefore fails here, not later with a null field.
        target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_title_tv, "field 'mHouseNameTv'", TextView.class);
        target.mShareDesTv = Utils.findRequiredViewAsType(source, R.id.house_share_des_tv, "field 'mShareDesTv'", TextView.class);
        target.mHouseArrowTv = Utils.findRequiredViewAsType(source, R.id.house_title_arrow_iv, "field 'mHouseArrowTv'", ImageView.class);
        target.mNotificationContain = Utils.findRequiredViewAsType(source, R.id.open_notification_contain, "field 'mNotificationContain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.history_filter_ll, "field 'mFilterContain' and method 'onViewClicked'");
        target.mFilterContain = Utils.castView(view, R.id.history_filter_ll, "field 'mFilterContain'", LinearLayout.class);
        filterView = view;
        // All listeners call the same onViewClicked, so the fragment must tell the clicks apart by
        // the view it receives.
        view.setOnClickListener(new HistoryFilterClickListener(target));
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.history_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tab_security_tv, "field 'mTabSecurityTv' and method 'onViewClicked'");
        target.mTabSecurityTv = Utils.castView(view, R.id.tab_security_tv, "field 'mTabSecurityTv'", TextView.class);
        tabSecurityView = view;
        view.setOnClickListener(new HistorySecurityTabClickListener(target));
        view = Utils.findRequiredView(source, R.id.tab_video_tv, "field 'mTabVideoTv' and method 'onViewClicked'");
        target.mTabVideoTv = Utils.castView(view, R.id.tab_video_tv, "field 'mTabVideoTv'", TextView.class);
        tabVideoView = view;
        view.setOnClickListener(new HistoryVideoTabClickListener(target));
        // The fragment has no field for this view, so houseContainView is its only reference, kept
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.house_contain_view, "method 'onViewClicked'");
        houseContainView = view;
        view.setOnClickListener(new HistoryHouseContainClickListener(target));
        view = Utils.findRequiredView(source, R.id.close_notification_tip_view, "method 'onViewClicked'");
        closeNotificationTipView = view;
        view.setOnClickListener(new HistoryCloseNotificationTipClickListener(target));
        view = Utils.findRequiredView(source, R.id.open_notification_tv, "method 'onViewClicked'");
        openNotificationView = view;
        view.setOnClickListener(new HistoryOpenNotificationClickListener(target));
        view = Utils.findRequiredView(source, R.id.history_time_ll, "method 'onViewClicked'");
        historyTimeView = view;
        view.setOnClickListener(new HistoryTimeClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clean-up. A second
        // call therefore throws instead of touching fields that are already cleared.
        MainHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHouseNameTv = null;
        target.mShareDesTv = null;
        target.mHouseArrowTv = null;
        target.mNotificationContain = null;
        target.mFilterContain = null;
        target.mViewPager = null;
        target.mTabSecurityTv = null;
        target.mTabVideoTv = null;

        // Removing the listeners breaks the chain from each view, through the listener's final
        // target field, to the fragment. A view that outlives the binding then no longer keeps the
        // fragment reachable.
        filterView.setOnClickListener(null);
        filterView = null;
        tabSecurityView.setOnClickListener(null);
        tabSecurityView = null;
        tabVideoView.setOnClickListener(null);
        tabVideoView = null;
        houseContainView.setOnClickListener(null);
        houseContainView = null;
        closeNotificationTipView.setOnClickListener(null);
        closeNotificationTipView = null;
        openNotificationView.setOnClickListener(null);
        openNotificationView = null;
        historyTimeView.setOnClickListener(null);
        historyTimeView = null;
    }
}
