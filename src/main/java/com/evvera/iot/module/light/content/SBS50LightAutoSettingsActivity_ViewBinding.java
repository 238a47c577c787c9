/*
 * Wires the auto-settings screen's views to fields of SBS50LightAutoSettingsActivity and sends
 * clicks on three rows to its onViewClicked. The constructor looks up each view under a root view,
 * stores it on the activity or in this binder, and attaches a click listener. unbind reverses each
 * of these steps. Calls must run on the UI thread: construct first, then unbind exactly once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

public class SBS50LightAutoSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this field and unbind clears it, so a null value means the bindings
     * were already cleared.
     */
    public SBS50LightAutoSettingsActivity target;

    public View closeView;

    public View autoTimeRlView;

    public View autoLightRlView;

    @UiThread
    public SBS50LightAutoSettingsActivity_ViewBinding(SBS50LightAutoSettingsActivity target) {
        // Uses the window's decor view as the root, so every required id must already exist in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightAutoSettingsActivity_ViewBinding(final SBS50LightAutoSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mAutoTimeTv = Utils.findRequiredViewAsType(source, R.id.auto_time_tv, "field 'mAutoTimeTv'", TextView.class);
        target.mAutoLightSwitch = Utils.findRequiredViewAsType(source, R.id.auto_light_switch, "field 'mAutoLightSwitch'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.auto_time_rl, "field 'mAutoTimeRl' and method 'onViewClicked'");
        target.mAutoTimeRl = Utils.castView(view, R.id.auto_time_rl, "field 'mAutoTimeRl'", RelativeLayout.class);
        // The view is kept here because unbind clears the activity field but still needs this view
        // to remove its listener.
        autoTimeRlView = view;
        view.setOnClickListener(new SBS50LightAutoSettingsActivity_ViewBinding$AutoTimeClickListener(target));
        target.mAutoLightTipTv = Utils.findRequiredViewAsType(source, R.id.auto_sub_des_tv, "field 'mAutoLightTipTv'", TextView.class);
        // The activity declares no field for the close view, so only this binder holds it, to
        // detach its listener later.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SBS50LightAutoSettingsActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.auto_light_rl, "method 'onViewClicked'");
        autoLightRlView = view;
        view.setOnClickListener(new SBS50LightAutoSettingsActivity_ViewBinding$AutoLightClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightAutoSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopTitleTv = null;
        target.mAutoTimeTv = null;
        target.mAutoLightSwitch = null;
        target.mAutoTimeRl = null;
        target.mAutoLightTipTv = null;

        autoTimeRlView.setOnClickListener(null);
        autoTimeRlView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        autoLightRlView.setOnClickListener(null);
        autoLightRlView = null;
    }
}
