/*
 * Connects SmartDoorStateActivity to its layout: the constructor finds each view by id, stores it
 * in the activity's fields, and gives the cancel, OK and disable views click listeners that all
 * forward to the activity's single onViewClicked(View). The clickable views are also held here so
 * unbind can detach their listeners after the activity's fields are cleared. Binding happens once,
 * and unbind may run only once after it.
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

public class SmartDoorStateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    public SmartDoorStateActivity activity;
    public View cancelView;
    public View okView;
    public View disableView;

    @UiThread
    public SmartDoorStateActivity_ViewBinding(SmartDoorStateActivity activity) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SmartDoorStateActivity_ViewBinding(SmartDoorStateActivity target, View source) {
        activity = target;
        // A required lookup throws when the id is missing from source or the view has another
        // class; the quoted text names the field in that error.
        target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvStateTitle, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tvStateContent, "field 'mContentTv'", TextView.class);

        View cancelTv = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(cancelTv, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        cancelView = cancelTv;
        // The listener holds the activity, so it must be removed in unbind or the view keeps the
        // activity reachable.
        cancelTv.setOnClickListener(new CancelClickListener(target));

        View onlineTv = Utils.findRequiredView(source, R.id.ok_tv, "field 'tvOK' and method 'onViewClicked'");
        target.tvOK = Utils.castView(onlineTv, R.id.ok_tv, "field 'tvOK'", TextView.class);
        okView = onlineTv;
        onlineTv.setOnClickListener(new OkClickListener(target));

        View disableTv = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
        target.tvDisable = Utils.castView(disableTv, R.id.tvDisable, "field 'tvDisable'", TextView.class);
        disableView = disableTv;
        disableTv.setOnClickListener(new DisableClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SmartDoorStateActivity target = activity;
        if (target == null) {
            // A second unbind finds activity already null and fails here, so callers must unbind
            // exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.mAlarmIconIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mCancelTv = null;
        target.tvOK = null;
        target.tvDisable = null;
        // Listeners are cleared through the stored views because the activity's own fields were
        // nulled just above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
        disableView.setOnClickListener(null);
        disableView = null;

    }

    /**
     * The three listener classes differ only in name; DebouncingOnClickListener drops rapid repeat
     * clicks before doClick, and the view is passed on so onViewClicked can tell the buttons apart
     * by id.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final SmartDoorStateActivity activity;

        public CancelClickListener(SmartDoorStateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public static final class OkClickListener extends DebouncingOnClickListener {
        public final SmartDoorStateActivity activity;

        public OkClickListener(SmartDoorStateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public static final class DisableClickListener extends DebouncingOnClickListener {
        public final SmartDoorStateActivity activity;

        public DisableClickListener(SmartDoorStateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
