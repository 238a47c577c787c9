/*
 * Connects SosAlarmActivity to its layout: the constructor finds the icon, title, content,
 * location, cancel and hide views by id and stores them in the activity's fields, and also finds
 * the close view, which gets a listener but no field. The cancel, hide and close listeners all
 * forward to the activity's onViewClicked(View), which switches on the view id. The three
 * clickable views are held here so unbind can detach their listeners after the fields are cleared;
 * bind once, then unbind at most once.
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

public class SosAlarmActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which treats null as already cleared.
     */
    public SosAlarmActivity activity;
    public View cancelView;
    public View hideView;
    public View closeView;

    @UiThread
    public SosAlarmActivity_ViewBinding(SosAlarmActivity activity) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SosAlarmActivity_ViewBinding(SosAlarmActivity target, View source) {
        activity = target;
        // A required lookup throws when the id is absent or the view has another class; the quoted
        // text names the field in that message.
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
        target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
        View cancelTv = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(cancelTv, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
        cancelView = cancelTv;
        cancelTv.setOnClickListener(new CancelClickListener(target));
        // The hide view gets a listener even though init hides it, so it receives no clicks while
        // gone.
        View hideTv = Utils.findRequiredView(source, R.id.alarm_hide_iv, "field 'alarm_hide_iv' and method 'onViewClicked'");
        target.alarm_hide_iv = Utils.castView(hideTv, R.id.alarm_hide_iv, "field 'alarm_hide_iv'", TextView.class);
        hideView = hideTv;
        hideTv.setOnClickListener(new HideClickListener(target));
        // Only a listener is attached here; the activity reads no field for the close view and
        // tells it apart by id in onViewClicked.
        View closeTv = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
        closeView = closeTv;
        closeTv.setOnClickListener(new CloseClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SosAlarmActivity target = activity;
        // A second call fails here, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mAlarmIconIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.alarm_location = null;
        target.mCancelTv = null;
        target.alarm_hide_iv = null;

        // Each listener holds the activity, so removing them stops the views keeping it reachable
        // once unbound.
        cancelView.setOnClickListener(null);
        cancelView = null;
        hideView.setOnClickListener(null);
        hideView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }

    /**
     * The three listener classes are identical apart from name; DebouncingOnClickListener drops
     * rapid repeat clicks, and the clicked view is passed on so onViewClicked can choose the
     * branch by id.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final SosAlarmActivity activity;

        public CancelClickListener(SosAlarmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public static final class HideClickListener extends DebouncingOnClickListener {
        public final SosAlarmActivity activity;

        public HideClickListener(SosAlarmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public static final class CloseClickListener extends DebouncingOnClickListener {
        public final SosAlarmActivity activity;

        public CloseClickListener(SosAlarmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
