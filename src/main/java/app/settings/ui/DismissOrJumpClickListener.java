/*
 * Handles clicks on the sleep settings screen. Mode 0 dismisses the fragment, and any other mode
 * opens a new SleepTimeSettingFragment through the fragment's jumpToPage.
 */
package app.settings.ui;

import android.view.View;

import app.welrovo.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOrJumpClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; only 0 is special, and every other value means the jump.
     */
    public final int mode;
    public final SleepSettingFragment owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    SleepSettingFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.onDismiss();
                    break;
                }
            default:
                {
                    BaseFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A new SleepTimeSettingFragment instance is created on each click.
                    this$0.jumpToPage(new SleepTimeSettingFragment());
                    break;
                }
        }
    }

    public DismissOrJumpClickListener(SleepSettingFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
