/*
 * Wires AlarmSmokeRFActivity's views in the ButterKnife manner. The constructor finds each
 * required view, casts it into the activity's fields and attaches debouncing listeners that
 * forward clicks to onViewClicked, and unbind undoes both steps. The one-argument constructor
 * binds against the window's decor view. The activity's view fields stay null until this
 * constructor runs, and unbind may run only once.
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

public class AlarmSmokeRFActivity_ViewBinding implements Unbinder {
    public AlarmSmokeRFActivity activity;
    public View cancelView;
    public View alarmOneView;
    public View closeView;

    @UiThread
    public AlarmSmokeRFActivity_ViewBinding(AlarmSmokeRFActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmSmokeRFActivity_ViewBinding(AlarmSmokeRFActivity target, View source) {
        activity = target;

        // Utils.findRequiredView throws when an id is missing from the layout; the quoted
        // description names the field or method in that error.
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'",
                ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'",
                TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'",
                TextView.class);
        View view = Utils.findRequiredView(source, R.id.alarm_cancel_tv,
                "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new CancelTvClickListener(target));
        view = Utils.findRequiredView(source, R.id.alarm_one,
                "field 'mAlarmOne' and method 'onViewClicked'");
        target.mAlarmOne = Utils.castView(view, R.id.alarm_one, "field 'mAlarmOne'", TextView.class);
        alarmOneView = view;
        view.setOnClickListener(new AlarmOneClickListener(target));
        target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'",
                TextView.class);
        // The close icon has no field, only a listener, so just its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.alarm_close_iv,
                "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CloseIvClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmSmokeRFActivity target = activity;
        // A null activity means unbind already ran, so a second call throws rather than touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.mAlarmIconIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mCancelTv = null;
        target.mAlarmOne = null;
        target.alarm_location = null;

        // Listeners are removed before the views are dropped, so the views no longer hold the
        // activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        alarmOneView.setOnClickListener(null);
        alarmOneView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
