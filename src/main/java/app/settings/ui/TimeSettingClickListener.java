/*
 * Handles clicks on the sleep-time edit screen, with mode picking the action. Mode 0 dismisses the
 * screen, modes 1 and 2 open the time dialog with true or false, and any other mode toggles a
 * weekday view.
 */
package app.settings.ui;

import android.view.View;

import app.welrovo.SwipeDismissFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TimeSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SleepTimeEditFragment owner;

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
                    SleepTimeEditFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.showTimeDialog(true);
                    break;
                }
            case 2:
                {
                    SleepTimeEditFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.showTimeDialog(false);
                    break;
                }
            default:
                {
                    SleepTimeEditFragment this$0 = owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The view is toggled before getSelectedWeekdays runs, so the list already
                    // reflects this tap; for example, with only one day selected, tapping that day
                    // gives an empty list.
                    v.setSelected(!v.isSelected());
                    ArrayList<Integer> list = this$0.getSelectedWeekdays();
                    // At least one weekday must stay selected
                    if (list.isEmpty()) {
                        // Selecting the tapped view again undoes the toggle, so the last day stays
                        // on and the time views are not refreshed.
                        v.setSelected(true);
                    } else {
                        // refreshTimeViews receives the updated selection, which holds at least
                        // one day.
                        this$0.refreshTimeViews(list);
                    }
                    break;
                }
        }
    }

    public TimeSettingClickListener(SleepTimeEditFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
