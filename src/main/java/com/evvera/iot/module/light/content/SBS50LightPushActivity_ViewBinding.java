/*
 * Connects `SBS50LightPushActivity`'s layout to the activity and releases that connection again.
 * The constructor looks up each required view by id under `source`. It writes the title and switch
 * views straight into the activity's public fields. It attaches a debouncing click listener to
 * each row and tip icon, and every listener forwards to the single `activity.onViewClicked`. It
 * keeps its own reference to each clickable view only so `unbind` can detach the listener later.
 * `unbind` is valid once per instance: it clears the activity's fields and listeners, and a second
 * call throws.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

/**
 * Holds the activity from construction until `unbind`, and holds the clickable views so their
 * listeners can be removed.
 */
public class SBS50LightPushActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and `unbind`; null is how `unbind` detects a repeated
     * call.
     */
    public SBS50LightPushActivity activity;
    public View closeView;

    /**
     * One clickable row per toggleable setting. Each routes to the matching `switch…` call in the
     * activity.
     */
    public View motionRow;
    public View lightOnRow;
    public View lightOffRow;
    public View detectionRow;
    public View autoLightRow;
    public View lowBatteryRow;
    public View offlineRow;

    /**
     * Six tip icons, one for each row except the offline row.
     */
    public View tipMotionIcon;
    public View tipLightOnIcon;
    public View tipLightOffIcon;
    public View tipDetectionIcon;
    public View tipAutoLightIcon;
    public View tipLowBatteryIcon;

    @UiThread
    public SBS50LightPushActivity_ViewBinding(SBS50LightPushActivity activity) {
        // Searches under the window's decor view, so the layout must already be set; otherwise the
        // required lookups below fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightPushActivity_ViewBinding(SBS50LightPushActivity activity, View source) {
        this.activity = activity;

        // The lookup also casts to the given class. The description string only names the field in
        // the exception thrown when the id is missing or the type does not match.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mMoveSwitch = Utils.findRequiredViewAsType(source, R.id.motion_switch, "field 'mMoveSwitch'", SwitchButton.class);
        activity.mLightOnSwitch = Utils.findRequiredViewAsType(source, R.id.light_on_switch, "field 'mLightOnSwitch'", SwitchButton.class);
        activity.mLightOffSwitch = Utils.findRequiredViewAsType(source, R.id.light_off_switch, "field 'mLightOffSwitch'", SwitchButton.class);
        activity.mPirSwitch = Utils.findRequiredViewAsType(source, R.id.detection_switch, "field 'mPirSwitch'", SwitchButton.class);
        activity.mAutoLightSwitch = Utils.findRequiredViewAsType(source, R.id.auto_light_switch, "field 'mAutoLightSwitch'", SwitchButton.class);
        activity.mLowBatterySwitch = Utils.findRequiredViewAsType(source, R.id.low_battery_switch, "field 'mLowBatterySwitch'", SwitchButton.class);
        activity.mOfflineSwitch = Utils.findRequiredViewAsType(source, R.id.offline_switch, "field 'mOfflineSwitch'", SwitchButton.class);

        // One local is reused for every clickable view; each one is also copied into its own field
        // for `unbind`.
        View view;

        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        // `DebouncingOnClickListener` ignores a click that arrives before an earlier one has been
        // handled, across all its instances. It works together with `isFastClick` in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, which tells the views apart by `getId()`.
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.motion_rl, "method 'onViewClicked'");
        motionRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.light_on_rl, "method 'onViewClicked'");
        lightOnRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.light_off_rl, "method 'onViewClicked'");
        lightOffRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.detection_rl, "method 'onViewClicked'");
        detectionRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.auto_light_rl, "method 'onViewClicked'");
        autoLightRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.low_battery_rl, "method 'onViewClicked'");
        lowBatteryRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        // The offline row is the last setting row; the tip icons follow.
        view = Utils.findRequiredView(source, R.id.offline_rl, "method 'onViewClicked'");
        offlineRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tip_motion_iv, "method 'onViewClicked'");
        tipMotionIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tip_light_on_iv, "method 'onViewClicked'");
        tipLightOnIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tip_light_off_iv, "method 'onViewClicked'");
        tipLightOffIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tip_detection_iv, "method 'onViewClicked'");
        tipDetectionIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tip_auto_light_iv, "method 'onViewClicked'");
        tipAutoLightIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        // The low-battery tip is the last binding. `unbind` must detach each of these views in the
        // same set.
        view = Utils.findRequiredView(source, R.id.tip_low_battery_iv, "method 'onViewClicked'");
        tipLowBatteryIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is taken before the field is cleared so the activity's fields can still be
        // nulled below.
        SBS50LightPushActivity target = this.activity;
        if (target == null) {
            // A second `unbind` on the same instance ends here, because `activity` was set to null
            // by the first one.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // After this, the activity's switch fields are null. `updateSwitches` must not run, for
        // example from a late presenter callback, once unbinding has happened.
        target.mTopTitleTv = null;
        target.mMoveSwitch = null;
        target.mLightOnSwitch = null;
        target.mLightOffSwitch = null;
        target.mPirSwitch = null;
        target.mAutoLightSwitch = null;
        target.mLowBatterySwitch = null;
        target.mOfflineSwitch = null;

        // The listener is removed before the reference is dropped, so later taps no longer reach
        // `onViewClicked`.
        closeView.setOnClickListener(null);
        closeView = null;

        motionRow.setOnClickListener(null);
        motionRow = null;

        lightOnRow.setOnClickListener(null);
        lightOnRow = null;

        lightOffRow.setOnClickListener(null);
        lightOffRow = null;

        detectionRow.setOnClickListener(null);
        detectionRow = null;

        autoLightRow.setOnClickListener(null);
        autoLightRow = null;

        lowBatteryRow.setOnClickListener(null);
        lowBatteryRow = null;

        offlineRow.setOnClickListener(null);
        offlineRow = null;

        tipMotionIcon.setOnClickListener(null);
        tipMotionIcon = null;

        tipLightOnIcon.setOnClickListener(null);
        tipLightOnIcon = null;

        tipLightOffIcon.setOnClickListener(null);
        tipLightOffIcon = null;

        tipDetectionIcon.setOnClickListener(null);
        tipDetectionIcon = null;

        tipAutoLightIcon.setOnClickListener(null);
        tipAutoLightIcon = null;

        // The last listener is detached; no view reference remains in this object after this.
        tipLowBatteryIcon.setOnClickListener(null);
        tipLowBatteryIcon = null;
    }
}
