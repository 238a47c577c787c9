/*
 * Connects AlarmSecurityPlanTrainActivity's annotated fields to views found by id and sends clicks
 * on the cancel, mute and close views to its onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and it can only run once.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AlarmSecurityPlanTrainActivity_ViewBinding implements Unbinder {
    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View cancelView;
    public View hideView;
    public View closeView;
    public AlarmSecurityPlanTrainActivity target;

    @UiThread
    public AlarmSecurityPlanTrainActivity_ViewBinding(AlarmSecurityPlanTrainActivity target) {
        // The window's decor view is used as the root that all ids are looked up from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmSecurityPlanTrainActivity_ViewBinding(final AlarmSecurityPlanTrainActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing from the layout or has the wrong view
        // type, so a layout change fails here at bind time.
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mHideIv' and method 'onViewClicked'");
        target.mHideIv = Utils.castView(view, R.id.alarm_one, "field 'mHideIv'", TextView.class);
        hideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
        // The close view has a click handler but no field, so it is only stored in closeView.
        view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws; the first call clears the target's
        // views and then the three listeners.
        AlarmSecurityPlanTrainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAlarmIconIv = null;
            target.mTitleTv = null;
            target.mContentTv = null;
            target.mCancelTv = null;
            target.mHideIv = null;
            target.alarm_location = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            hideView.setOnClickListener(null);
            hideView = null;
            closeView.setOnClickListener(null);
            closeView = null;
        }
    }
}
