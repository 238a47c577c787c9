/*
 * Reacts to the two switches on the sleep settings screen. Mode 0 serves the sleep state switch:
 * it swaps the top icon between the open and closed artwork and sends KEY_SLEEP_STATE_SWITCH. Any
 * other mode serves the sleep time switch: when on, it shows the time-setting item and hides the
 * close reminder, does the reverse when off, and sends KEY_SLEEP_TIME_SWITCH. Both modes call
 * updateSwitch only when the button is pressed.
 */
package app.settings.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

import kotlin.jvm.internal.Intrinsics;

public final class SleepSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SleepSettingFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                {
                    SleepSettingFragment this$0 = owner;
                    // The icon is updated on every change, including changes set from code, so it
                    // always matches the switch even when nothing is sent.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ((TextView)this$0._$_findCachedViewById(R.id.sleep_top)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, (isChecked ? R.mipmap.sleep_setting_main_top : R.mipmap.sleep_top_main_close), 0, 0);
                    // Only changes made by the user are sent
                    if (buttonView.isPressed()) {
                        this$0.updateSwitch("KEY_SLEEP_STATE_SWITCH", isChecked);
                    }
                    break;
                }
            default:
                {
                    SleepSettingFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // After each change, exactly one of sleep_time_setting and close_remind is
                    // visible.
                    if (isChecked) {
                        CommonSettingItemView commonSettingItemView = (CommonSettingItemView)this$0._$_findCachedViewById(R.id.sleep_time_setting);
                        ((TextView)this$0._$_findCachedViewById(R.id.close_remind)).setVisibility(View.GONE);
                        commonSettingItemView.setVisibility(View.VISIBLE);
                    } else {
                        CommonSettingItemView commonSettingItemView2 = (CommonSettingItemView)this$0._$_findCachedViewById(R.id.sleep_time_setting);
                        ((TextView)this$0._$_findCachedViewById(R.id.close_remind)).setVisibility(View.VISIBLE);
                        commonSettingItemView2.setVisibility(View.GONE);
                    }
                    // This uses the same pressed check as mode 0, so setting the switch from code
                    // does not send a request.
                    if (buttonView.isPressed()) {
                        this$0.updateSwitch("KEY_SLEEP_TIME_SWITCH", isChecked);
                    }
                    break;
                }
        }
    }

    public SleepSwitchCheckListener(SleepSettingFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
