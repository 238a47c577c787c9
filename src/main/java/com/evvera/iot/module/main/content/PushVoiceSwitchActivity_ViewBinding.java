/*
 * Binds the activity's views by id and routes clicks on the close and switch views to its
 * onViewClicked through debounced listeners. unbind undoes all of this.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class PushVoiceSwitchActivity_ViewBinding implements Unbinder {

    public PushVoiceSwitchActivity mTarget;

    public View mCloseView;

    public View mSwitchAlarmView;

    @UiThread
    public PushVoiceSwitchActivity_ViewBinding(PushVoiceSwitchActivity target) {
        // Uses the window's decor view as the root that ids are looked up in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushVoiceSwitchActivity_ViewBinding(final PushVoiceSwitchActivity target, View source) {
        mTarget = target;

        View view;
        // Each required lookup takes a description string naming the field or method it serves.
        target.mSwiSound = Utils.findRequiredViewAsType(source, R.id.swi_sound, "field 'mSwiSound'", SwitchCompat.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        mCloseView = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.switch_alarm, "method 'onViewClicked'");
        mSwitchAlarmView = view;
        view.setOnClickListener(new SwitchClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PushVoiceSwitchActivity target = mTarget;
        // Unbinding twice throws, because the first call nulls mTarget.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mSwiSound = null;
        target.mRecyclerView = null;

        // The listeners are removed so the views no longer hold references to the activity.
        mCloseView.setOnClickListener(null);
        mCloseView = null;
        mSwitchAlarmView.setOnClickListener(null);
        mSwitchAlarmView = null;
    }
}
