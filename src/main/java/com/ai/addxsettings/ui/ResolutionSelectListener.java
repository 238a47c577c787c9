/*
 * Handles a pick in the resolution bottom sheet of MotionDetectionActivity. Picking the value
 * already shown does nothing; any other pick passes its list position to the activity's resolution
 * setter.
 */
package com.ai.addxsettings.ui;

import com.ai.addxsettings.dialog.CommonBottomDialog;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResolutionSelectListener implements CommonBottomDialog.ItemClickListener {

    public final MotionDetectionActivity activity;

    public ResolutionSelectListener(MotionDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The check compares displayed text, not positions.
        if (Intrinsics.areEqual(value, activity.mResolutionItem.getDescText())) {
            return;
        }
        activity.setVideoResolution(position);
    }
}
