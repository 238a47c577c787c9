/*
 * Wires the activity's layout to its fields and click handler, following the ButterKnife Unbinder
 * pattern. The constructor looks up each required view in the source hierarchy and assigns the
 * typed views into the activity's public fields. Every clickable view gets a debouncing listener
 * that forwards the tapped View to onViewClicked. Each clickable view is also kept in a field
 * here, so unbind can later null the activity's fields, detach the listeners and drop all
 * references. unbind may run only once.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XP02SMRPushActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    public SBS50XP02SMRPushActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views. The activity itself holds
     * no reference to most of them.
     */
    public View coAlarmView;
    public View offlineView;
    public View closeView;
    public View alarmEndedView;
    public View silencedView;
    public View checkSelfView;
    public View faultView;
    public View powerLowView;
    public View modeOneView;
    public View modeTwoView;

    public View modeFourView;
    public View modeFiveView;
    public View modeSixView;
    public View modeSevenView;

    @UiThread
    public SBS50XP02SMRPushActivity_ViewBinding(SBS50XP02SMRPushActivity target) {
        // Binding against the window's decor view lets the lookups search the activity's whole
        // content hierarchy. This overload must therefore run after the layout has been set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50XP02SMRPushActivity_ViewBinding(SBS50XP02SMRPushActivity target, View source) {
        this.target = target;
        // The required lookups throw when the id is absent or the view has the wrong type. The
        // quoted text names the field or method in that error message.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);

        // The CO alarm row is both a bound field and a click source, so one lookup serves both. It
        // is cast into mCoAlarmRl, remembered in coAlarmView and given a listener.
        View view = Utils.findRequiredView(source, R.id.co_alarm_rl, "field 'mCoAlarmRl' and method 'onViewClicked'");
        target.mCoAlarmRl = Utils.castView(view, R.id.co_alarm_rl, "field 'mCoAlarmRl'", RelativeLayout.class);
        coAlarmView = view;
        // Each listener captures the constructor's target parameter, not this.target, so clearing
        // the field in unbind does not release the activity; removing the listener does.
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View itself is forwarded because one handler serves every row and icon and
                // switches on its id.
                target.onViewClicked(p0);
            }
        });

        // The switches only get fields and no listener here. Their state is set by
        // refreshSwitches.
        target.mCoAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.co_alarm_switch, "field 'mCoAlarmSwitch'", SwitchCompat.class);
        target.mAlarmEndedSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_ended_switch, "field 'mAlarmEndedSwitch'", SwitchCompat.class);
        target.mSilencingSwitch = Utils.findRequiredViewAsType(source, R.id.silenced_switch, "field 'mSilencingSwitch'", SwitchCompat.class);
        target.mCheckSelfSwitch = Utils.findRequiredViewAsType(source, R.id.check_self_switch, "field 'mCheckSelfSwitch'", SwitchCompat.class);
        target.mFaultSwitch = Utils.findRequiredViewAsType(source, R.id.fault_switch, "field 'mFaultSwitch'", SwitchCompat.class);
        target.mPowerLowSwitch = Utils.findRequiredViewAsType(source, R.id.power_low_switch, "field 'mPowerLowSwitch'", SwitchCompat.class);
        // The offline row follows the same field-plus-listener pattern as the CO alarm row.
        view = Utils.findRequiredView(source, R.id.offline_rl, "field 'mOfflineRl' and method 'onViewClicked'");
        target.mOfflineRl = Utils.castView(view, R.id.offline_rl, "field 'mOfflineRl'", RelativeLayout.class);
        offlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOfflineSwitch = Utils.findRequiredViewAsType(source, R.id.offline_switch, "field 'mOfflineSwitch'", SwitchCompat.class);

        // From here on the views are click-only. No activity field receives them, so the reference
        // stored in this class is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.alarm_ended_rl, "method 'onViewClicked'");
        alarmEndedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.silenced_rl, "method 'onViewClicked'");
        silencedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.check_self_rl, "method 'onViewClicked'");
        checkSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fault_rl, "method 'onViewClicked'");
        faultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.power_low_rl, "method 'onViewClicked'");
        powerLowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The info icons reuse the same handler. In the activity their taps open the hint dialog
        // instead of changing a setting.
        view = Utils.findRequiredView(source, R.id.iv_mode1, "method 'onViewClicked'");
        modeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
        modeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mode4, "method 'onViewClicked'");
        modeFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mode5, "method 'onViewClicked'");
        modeFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mode6, "method 'onViewClicked'");
        modeSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mode7, "method 'onViewClicked'");
        modeSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50XP02SMRPushActivity target = this.target;
        // A second unbind throws instead of doing nothing, which also prevents the null
        // dereferences below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is copied to a local and cleared first, so the binding drops the activity while
        // the rest of this method still uses the local copy.
        this.target = null;

        // Nulling the activity's fields means any later use of these views fails with a null
        // pointer instead of reaching detached views.
        target.mTopTitleTv = null;
        target.mCoAlarmRl = null;
        target.mCoAlarmSwitch = null;
        target.mAlarmEndedSwitch = null;
        target.mSilencingSwitch = null;
        target.mCheckSelfSwitch = null;
        target.mFaultSwitch = null;
        target.mPowerLowSwitch = null;
        target.mOfflineRl = null;
        target.mOfflineSwitch = null;

        // Each listener is removed before its reference is dropped. Otherwise the views would keep
        // calling onViewClicked on the captured activity.
        coAlarmView.setOnClickListener(null);
        coAlarmView = null;
        offlineView.setOnClickListener(null);
        offlineView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        alarmEndedView.setOnClickListener(null);
        alarmEndedView = null;
        silencedView.setOnClickListener(null);
        silencedView = null;
        checkSelfView.setOnClickListener(null);
        checkSelfView = null;
        faultView.setOnClickListener(null);
        faultView = null;
        powerLowView.setOnClickListener(null);
        powerLowView = null;
        modeOneView.setOnClickListener(null);
        modeOneView = null;
        modeTwoView.setOnClickListener(null);
        modeTwoView = null;
        modeFourView.setOnClickListener(null);
        modeFourView = null;
        modeFiveView.setOnClickListener(null);
        modeFiveView = null;
        modeSixView.setOnClickListener(null);
        modeSixView = null;
        modeSevenView.setOnClickListener(null);
        modeSevenView = null;
    }
}
