/*
 * Handles a pick in the sensitivity bottom sheet. A value equal to the one shown is ignored;
 * otherwise the item's text is updated, the activity applies the sensitivity, and a statistics
 * event records the chosen value.
 */
package com.ai.addxsettings.ui;

import com.ai.addxsettings.dialog.CommonBottomDialog;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SensitivitySelectListener implements CommonBottomDialog.ItemClickListener {

    public final MotionDetectionActivity activity;

    public SensitivitySelectListener(MotionDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, activity.mDetectionSensitivityItem.getDescText())) {
            return;
        }
        // The text is set before the setter runs because the setter gets only the activity, with
        // no value or position.
        activity.mDetectionSensitivityItem.setDescText(value);
        activity.setMotionSensitivity();
        activity.statisticValue("device_motion_params", value);
    }

}
