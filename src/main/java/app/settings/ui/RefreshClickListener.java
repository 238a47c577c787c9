/*
 * Handles clicks on the sleep time list screen. Mode 0 dismisses the screen, modes 1 and 2 both
 * open SleepTimeEditFragment with null as the first argument, and any other mode calls
 * refreshData.
 */
package app.settings.ui;

import android.view.View;

import app.welrovo.SwipeDismissFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on each click to pick the action.
     */
    public final int mode;
    public final SleepTimeSettingFragment owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    SwipeDismissFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.onDismiss();
                    break;
                }
            case 1:
                {
                    SleepTimeSettingFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Modes 1 and 2 make this same call, passing null and this fragment.
                    SleepTimeEditFragment.Companion.start(null, this$0);
                    break;
                }
            case 2:
                {
                    SleepTimeSettingFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SleepTimeEditFragment.Companion.start(null, this$0);
                    break;
                }
            default:
                {
                    SleepTimeSettingFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Any mode above 2 reloads through refreshData.
                    this$0.refreshData();
                    break;
                }
        }
    }

    public RefreshClickListener(SleepTimeSettingFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
