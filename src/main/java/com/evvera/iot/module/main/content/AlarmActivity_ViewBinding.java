/*
 * Binds the alarm page's views by id into the AlarmActivity fields and wires the cancel and close
 * views to debouncing listeners that call onViewClicked. Every lookup is required, so the layout
 * must already be set when a constructor runs. unbind clears the fields and listeners and may run
 * only once.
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

public class AlarmActivity_ViewBinding implements Unbinder {
    public AlarmActivity activity;
    public View cancelView;
    public View closeView;

    @UiThread
    public AlarmActivity_ViewBinding(AlarmActivity alarmActivity) {
        // Uses the window decor view as the root for every lookup.
        this(alarmActivity, alarmActivity.getWindow().getDecorView());
    }

    @UiThread
    public AlarmActivity_ViewBinding(AlarmActivity alarmActivity, View view) {
        this.activity = alarmActivity;
        alarmActivity.mAlarmIconIv = Utils.findRequiredViewAsType(view, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        alarmActivity.mTitleTv = Utils.findRequiredViewAsType(view, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
        alarmActivity.mContentTv = Utils.findRequiredViewAsType(view, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
        // One lookup serves both the field and the click listener; the description names both in
        // the error raised if the view is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        alarmActivity.mCancelTv = Utils.castView(findRequiredView, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new CancelClickListener(alarmActivity));
        alarmActivity.alarm_hide_iv = Utils.findRequiredViewAsType(view, R.id.alarm_hide_iv, "field 'alarm_hide_iv'", TextView.class);
        alarmActivity.alarm_location = Utils.findRequiredViewAsType(view, R.id.alarm_location, "field 'alarm_location'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.alarm_close_iv, "method 'onViewClicked'");
        this.closeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new CloseClickListener(alarmActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmActivity alarmActivity = this.activity;
        // A second unbind finds the activity already null and throws.
        if (alarmActivity != null) {
            this.activity = null;
            alarmActivity.mAlarmIconIv = null;
            alarmActivity.mTitleTv = null;
            alarmActivity.mContentTv = null;
            alarmActivity.mCancelTv = null;
            alarmActivity.alarm_hide_iv = null;
            alarmActivity.alarm_location = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
