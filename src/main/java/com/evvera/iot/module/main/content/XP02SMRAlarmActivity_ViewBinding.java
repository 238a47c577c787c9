/*
 * Connects XP02SMRAlarmActivity's view fields to the views in its layout by id and attaches a
 * debounced click listener to the cancel, locate and close views, each forwarding to
 * onViewClicked. The clickable views are kept in fields so unbind can later detach their listeners
 * and clear every reference to the activity and its views. Binding must happen after the layout is
 * set, and unbind may run only once.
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

public class XP02SMRAlarmActivity_ViewBinding implements Unbinder {
    public XP02SMRAlarmActivity target;

    public View cancelView;
    public View locateView;
    public View closeView;

    @UiThread
    public XP02SMRAlarmActivity_ViewBinding(XP02SMRAlarmActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XP02SMRAlarmActivity_ViewBinding(final XP02SMRAlarmActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the required lookup throw, so the layout must hold all these views.
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
        target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        // Kept so unbind can remove the listener.
        cancelView = view;
        view.setOnClickListener(new XP02SMRAlarmActivity_ViewBinding$CancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mAlarmOneTv' and method 'onViewClicked'");
        target.mAlarmOneTv = Utils.castView(view, R.id.alarm_one, "field 'mAlarmOneTv'", TextView.class);
        locateView = view;
        view.setOnClickListener(new XP02SMRAlarmActivity_ViewBinding$LocateClickListener(target));
        // The close icon has no field; it is found only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new XP02SMRAlarmActivity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        XP02SMRAlarmActivity target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAlarmIconIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.alarm_location = null;
        target.mCancelTv = null;
        target.mAlarmOneTv = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        locateView.setOnClickListener(null);
        locateView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
