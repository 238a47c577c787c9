/*
 * Connects SBS50MailboxPushActivity to its layout. The constructor finds the title and the three
 * switches by id and stores them in the activity's fields. It then gives each of the seven
 * clickable views its own listener, and every listener calls onViewClicked. Those views are also
 * kept here so that unbind can remove their listeners and drop the activity's view references. A
 * second call to unbind throws.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50MailboxPushActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses that null to detect a repeated call.
     */
    public SBS50MailboxPushActivity target;

    /**
     * Kept only so that unbind can reach these views and remove their listeners.
     */
    public View closeView;
    public View triggeredRow;
    public View silencedRow;
    public View lowBatteryRow;
    public View mode1Icon;
    public View mode2Icon;
    public View mode3Icon;

    @UiThread
    public SBS50MailboxPushActivity_ViewBinding(SBS50MailboxPushActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50MailboxPushActivity_ViewBinding(SBS50MailboxPushActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTriggeredSwitch = Utils.findRequiredViewAsType(source, R.id.triggered_switch, "field 'mTriggeredSwitch'", SwitchCompat.class);
        target.mSilencedSwitch = Utils.findRequiredViewAsType(source, R.id.silenced_switch, "field 'mSilencedSwitch'", SwitchCompat.class);
        target.mLowBatterySwitch = Utils.findRequiredViewAsType(source, R.id.low_battery_switch, "field 'mLowBatterySwitch'", SwitchCompat.class);
        // The same local variable is reused for each clickable view. Each view is stored in its
        // field before its listener is attached.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CloseViewClickListener(target));
        view = Utils.findRequiredView(source, R.id.triggered_rl, "method 'onViewClicked'");
        triggeredRow = view;
        view.setOnClickListener(new TriggeredRowClickListener(target));
        view = Utils.findRequiredView(source, R.id.silenced_rl, "method 'onViewClicked'");
        silencedRow = view;
        view.setOnClickListener(new SilencedRowClickListener(target));
        view = Utils.findRequiredView(source, R.id.low_battery_rl, "method 'onViewClicked'");
        lowBatteryRow = view;
        view.setOnClickListener(new LowBatteryRowClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode1, "method 'onViewClicked'");
        mode1Icon = view;
        view.setOnClickListener(new Mode1ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
        mode2Icon = view;
        view.setOnClickListener(new Mode2ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode3, "method 'onViewClicked'");
        mode3Icon = view;
        view.setOnClickListener(new Mode3ClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50MailboxPushActivity target = this.target;
        // target is checked and then cleared first, so a second unbind fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mTriggeredSwitch = null;
        target.mSilencedSwitch = null;
        target.mLowBatterySwitch = null;

        // Removing each listener stops the view from holding a reference to the activity after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        triggeredRow.setOnClickListener(null);
        triggeredRow = null;
        silencedRow.setOnClickListener(null);
        silencedRow = null;
        lowBatteryRow.setOnClickListener(null);
        lowBatteryRow = null;
        mode1Icon.setOnClickListener(null);
        mode1Icon = null;
        mode2Icon.setOnClickListener(null);
        mode2Icon = null;
        mode3Icon.setOnClickListener(null);
        mode3Icon = null;
    }
}
