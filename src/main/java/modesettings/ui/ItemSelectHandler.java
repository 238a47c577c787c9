/*
 * Applies a picker selection for one of two screens, chosen by kind. Kind 0 stores a chosen entry
 * delay into a mode settings row, and any other kind acts on a PIN list row. The activity field is
 * cast to the type that matches the branch, so the caller must pair kind with the right activity,
 * as ModeSettingsCallbacks does with kind 0.
 */
package modesettings.ui;

import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectHandler implements OnItemSelectListener {
    /**
     * 0 selects the mode settings branch and every other value selects the PIN list branch. Each
     * branch's cast throws ClassCastException if the activity is of the other type.
     */
    public final int kind;
    public final BaseActivity activity;
    public final int position;

    @Override
    public final void onItemSelect(View view, int pos) {
        switch (kind) {
            case 0: {
                ModeSettingsActivity activity = (ModeSettingsActivity) this.activity;
                int position = this.position;
                int defaultPosition = ModeSettingsActivity.DEFAULT_POSITION;
                activity.markModified();
                // pos indexes delayTimes. Both the delay value and its index are stored, and the
                // index is what ModeSettingsCallbacks later uses to preselect the picker.
                activity.deviceItems.get(position).setEntryDelay((String) activity.delayTimes.get(pos));
                activity.deviceItems.get(position).setEntryDelayPosition(pos);
                activity.setupAdapter();
                return;
            }
            default: {
                GoogleAsPinListActivity activity = (GoogleAsPinListActivity) this.activity;
                int position = this.position;
                GoogleAsPinListActivity.Companion companion = GoogleAsPinListActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Records the row being acted on before either action starts.
                activity.currentPos = position;
                // Picker item 0 opens the update screen for this PIN entry. Any other item first
                // closes the item dialog if one exists, then asks the user to confirm deletion.
                if (pos == 0) {
                    activity.startUpdatePinCodeActivity(GoogleAsPinListActivity.PIN_BUSINESS_TYPE_UPDATE, activity.mData.get(position));
                } else {
                    BaseDialog itemDialog = activity.itemDialog;
                    if (itemDialog != null) {
                        itemDialog.dismiss();
                    }
                    activity.showDelPinCodeConfirmDialog(position);
                }
                return;
            }
        }
    }

    public ItemSelectHandler(BaseActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }
}
