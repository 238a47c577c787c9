/*
 * Handles the two buttons of the motion detection confirm dialog, with mode choosing the button.
 * Mode 0 makes the motion detection section visible and closes the dialog without saving. Any
 * other mode hides the section, asks the activity to save the motion detection setting, then
 * closes the dialog.
 */
package com.ai.addxsettings.ui;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MotionDetectionClickListener implements View.OnClickListener {
    private final int mode;

    private final MotionDetectionActivity activity;

    private final CommonCornerDialog dialog;

    public MotionDetectionClickListener(MotionDetectionActivity activity, CommonCornerDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                MotionDetectionActivity activity = this.activity;
                Dialog dialog = this.dialog;
                {
                    // checkNotNullParameter throws if either field is null, so the constructor
                    // must be given both the activity and the dialog.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");

                    activity.updateMotionDetectionVisibility(true);

                    dialog.dismiss();
                }
                return;
            default:
                activity = this.activity;
                dialog = this.dialog;
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    activity.updateMotionDetectionVisibility(false);
                    activity.saveMotionDetection();
                    dialog.dismiss();
                }
        }
    }
}
