/*
 * Binds TempAlarmActivity's views by resource id and routes taps on the cancel, extra-close and
 * close views to onViewClicked. The one-argument constructor searches the window's decor view.
 * Each required lookup fails if its id is missing or has the wrong type. The three clickable views
 * are kept so unbind can detach their listeners later.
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

public class TempAlarmActivity_ViewBinding implements Unbinder {
    public TempAlarmActivity activity;
    public View cancelView;
    public View oneView;
    public View closeView;

    @UiThread
    public TempAlarmActivity_ViewBinding(TempAlarmActivity activity) {
        // Delegates with the decor view as root, so the activity's content must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TempAlarmActivity_ViewBinding(TempAlarmActivity tempAlarmActivity, View view) {
        this.activity = tempAlarmActivity;
        tempAlarmActivity.mAlarmIconIv = Utils.findRequiredViewAsType(view, R.id.alarm_icon_iv,
                "field 'mAlarmIconIv'", ImageView.class);
        tempAlarmActivity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.alarm_title_tv,
                "field 'mTitleTv'", TextView.class);
        tempAlarmActivity.mContentTv = Utils.findRequiredViewAsType(view, R.id.alarm_content_tv,
                "field 'mContentTv'", TextView.class);
        tempAlarmActivity.alarm_location = Utils.findRequiredViewAsType(view, R.id.alarm_location,
                "field 'alarm_location'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.alarm_cancel_tv,
                "field 'mCancelTv' and method 'onViewClicked'");
        tempAlarmActivity.mCancelTv = Utils.castView(findRequiredView, R.id.alarm_cancel_tv,
                "field 'mCancelTv'", TextView.class);
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new TempAlarmActivity_ViewBinding$CancelClickListener(tempAlarmActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.alarm_one,
                "field 'mAlarmOneTv' and method 'onViewClicked'");
        tempAlarmActivity.mAlarmOneTv = Utils.castView(findRequiredView2, R.id.alarm_one,
                "field 'mAlarmOneTv'", TextView.class);
        this.oneView = findRequiredView2;
        findRequiredView2.setOnClickListener(new TempAlarmActivity_ViewBinding$OneClickListener(tempAlarmActivity));
        // The close icon is only clicked, never stored on the activity, so it gets no field
        // assignment.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.alarm_close_iv,
                "method 'onViewClicked'");
        this.closeView = findRequiredView3;
        findRequiredView3.setOnClickListener(new TempAlarmActivity_ViewBinding$CloseClickListener(tempAlarmActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once: it nulls the activity reference first, so a second call throws
        // IllegalStateException.
        TempAlarmActivity tempAlarmActivity = this.activity;
        if (tempAlarmActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        tempAlarmActivity.mAlarmIconIv = null;
        tempAlarmActivity.mTitleTv = null;
        tempAlarmActivity.mContentTv = null;
        tempAlarmActivity.alarm_location = null;
        tempAlarmActivity.mCancelTv = null;
        tempAlarmActivity.mAlarmOneTv = null;
        // Listeners are removed before the view references are dropped, so later taps cannot reach
        // the unbound activity.
        this.cancelView.setOnClickListener((View.OnClickListener) null);
        this.cancelView = null;
        this.oneView.setOnClickListener((View.OnClickListener) null);
        this.oneView = null;
        this.closeView.setOnClickListener((View.OnClickListener) null);
        this.closeView = null;
    }
}
