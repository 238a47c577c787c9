/*
 * Turns a change on one of the AI detection switches into a view-model update. The index selects
 * the category: 0 is person, 1 is pet, 2 is vehicle, and any other value, including the 3 set by
 * the second constructor, is package. Each branch puts the switch_ai item into loading state 1 and
 * calls updateEventObjectSwitch with the device serial, the checked state and the category string.
 * AISettingObserver matches those same strings when the reply comes back. The package branch first
 * shows a one-time guide instead of sending the update.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.fragment.PackageGuideFragment;

import app.prefs.AppPrefs;

public final class AISettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * The row containing the switch_ai item; the checked state is read from this view, not from
     * the listener's boolean argument.
     */
    public final View view;
    public final AISettingActivity activity;

    public AISettingSwitchListener(View view, AISettingActivity aISettingActivity, int i) {
        this.index = i;
        this.view = view;
        this.activity = aISettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0: {
                // Person reads the state through getSwitchItem(), while the other branches call
                // isChecked() on the item view directly.
                boolean checked = ((CommonSettingItemView) this.view.findViewById(R.id.switch_ai)).getSwitchItem().isChecked();
                CommonSettingItemView switchView = (CommonSettingItemView) this.view.findViewById(R.id.switch_ai);
                if (switchView != null) {
                    switchView.setLoadingState(1);
                }
                DeviceBean device = this.activity.getDevice();
                // Without a device no update is sent.
                if (device != null) {
                    this.activity.mAIViewModel.updateEventObjectSwitch(device.getSerialNumber(), checked, "person");
                }
                return;
            }
            case 1: {
                boolean checked = ((CommonSettingItemView) this.view.findViewById(R.id.switch_ai)).isChecked();
                CommonSettingItemView switchView = (CommonSettingItemView) this.view.findViewById(R.id.switch_ai);
                if (switchView != null) {
                    switchView.setLoadingState(1);
                }
                DeviceBean device = this.activity.getDevice();
                if (device != null) {
                    this.activity.mAIViewModel.updateEventObjectSwitch(device.getSerialNumber(), checked, "pet");
                }
                return;
            }
            case 2: {
                boolean checked = ((CommonSettingItemView) this.view.findViewById(R.id.switch_ai)).isChecked();
                CommonSettingItemView switchView = (CommonSettingItemView) this.view.findViewById(R.id.switch_ai);
                if (switchView != null) {
                    switchView.setLoadingState(1);
                }
                DeviceBean device = this.activity.getDevice();
                if (device != null) {
                    this.activity.mAIViewModel.updateEventObjectSwitch(device.getSerialNumber(), checked, "vehicle");
                }
                return;
            }
            default: {
                Boolean firstOpenPackage = AppPrefs.getInstance(this.activity.getContext()).getFirstOpenPackage();
                // When the pref is true the change is sent like the other categories. When it is
                // false the change only opens the guide and sets the pref to true, so the next
                // change is sent.
                if (firstOpenPackage) {
                    boolean checked = ((CommonSettingItemView) this.view.findViewById(R.id.switch_ai)).isChecked();
                    CommonSettingItemView switchView = (CommonSettingItemView) this.view.findViewById(R.id.switch_ai);
                    if (switchView != null) {
                        switchView.setLoadingState(1);
                    }
                    DeviceBean device = this.activity.getDevice();
                    if (device != null) {
                        this.activity.mAIViewModel.updateEventObjectSwitch(device.getSerialNumber(), checked, "package");
                    }
                } else {
                    // Show the package guide once before the switch is used
                    this.activity.jumpToPage(new PackageGuideFragment());
                    AppPrefs.getInstance(this.activity.getContext()).setFirstOpenPackage(Boolean.TRUE);
                }
                return;
            }
        }
    }

    /**
     * Fixes the index at 3, which always falls to the default package branch.
     */
    public AISettingSwitchListener(AISettingActivity aISettingActivity, View view) {
        this.index = 3;
        this.activity = aISettingActivity;
        this.view = view;
    }
}
