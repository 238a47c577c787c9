/*
 * Connects DrivewayAlarmActivity to its layout. Required views are looked up under a root view and
 * stored in the activity's fields, and debouncing click listeners on the cancel, alarm-one and
 * close views all forward to the activity's onViewClicked. unbind undoes this by nulling the
 * fields and detaching the listeners, and calling it a second time throws.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DrivewayAlarmActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    public DrivewayAlarmActivity activity;
    /**
     * These three views are kept only so unbind can remove their listeners; the close view has no
     * activity field at all.
     */
    public View alarmOneView;
    public View cancelView;
    public View closeView;

    @UiThread
    public DrivewayAlarmActivity_ViewBinding(DrivewayAlarmActivity activity2) {
        // With no root given, views are searched under the window's decor view, so the activity's
        // content view must already be set.
        this(activity2, activity2.getWindow().getDecorView());
    }

    @UiThread
    public DrivewayAlarmActivity_ViewBinding(final DrivewayAlarmActivity target, View source) {
        this.activity = target;
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
        target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
        // Looked up as a plain View first so the same object can both be cast into the activity
        // field and hold the click listener.
        View view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        this.cancelView = view;
        view.setOnClickListener(new DrivewayAlarmActivity_ViewBinding$CancelClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.alarm_one, "field 'mAlarmOneTv' and method 'onViewClicked'");
        target.mAlarmOneTv = Utils.castView(view2, R.id.alarm_one, "field 'mAlarmOneTv'", TextView.class);
        this.alarmOneView = view2;
        view2.setOnClickListener(new DrivewayAlarmActivity_ViewBinding$AlarmOneClickListener(target));
        // The close icon only needs a listener, so it is not cast or stored on the activity.
        View view3 = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
        this.closeView = view3;
        view3.setOnClickListener(new DrivewayAlarmActivity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DrivewayAlarmActivity target = activity;
        if (target != null) {
            this.activity = null;
            target.mAlarmIconIv = null;
            target.mTitleTv = null;
            target.mContentTv = null;
            target.alarm_location = null;
            target.mCancelTv = null;
            target.mAlarmOneTv = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.alarmOneView.setOnClickListener(null);
            this.alarmOneView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        // Reached only when activity is already null, meaning unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
