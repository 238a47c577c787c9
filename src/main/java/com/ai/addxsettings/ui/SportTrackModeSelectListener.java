/*
 * Handles a pick in the sport-track mode bottom sheet. Picking the mode already displayed does
 * nothing; otherwise the chosen position is passed to the activity's sport-track setter.
 */
package com.ai.addxsettings.ui;

import com.ai.addxsettings.dialog.CommonBottomDialog;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SportTrackModeSelectListener implements CommonBottomDialog.ItemClickListener {

    public final MotionDetectionActivity activity;

    public SportTrackModeSelectListener(MotionDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, activity.mSportTrackModeItem.getDescText())) {
            return;
        }
        // Unlike sensitivity, the shown text is not changed here; only the position is passed on.
        activity.setSportTrackMode(position);
    }

}
