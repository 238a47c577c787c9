/*
 * Handles the two buttons of the car mark rename screen. Type 0 opens a confirmation dialog with
 * cancel and save buttons. Any other type saves at once. The dialog's save button reuses this
 * class with type 1.
 */
package aiassistant.ui;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkChangeNameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CarMarkChangeNameClickListener implements View.OnClickListener {
    public final int type;
    public final CarMarkChangeNameActivity activity;

    public CarMarkChangeNameClickListener(CarMarkChangeNameActivity carMarkChangeNameActivity, int type) {
        this.type = type;
        this.activity = carMarkChangeNameActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CarMarkChangeNameActivity activity = this.activity;
        switch (type) {
            case 0: {
                int defaultInt = CarMarkChangeNameActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommonCornerDialog commonCornerDialog = new CommonCornerDialog(activity);
                // Only the right (save) button gets a listener, a new instance of type 1 that
                // calls save. The left button gets no listener here.
                commonCornerDialog.setTitleText(R.string.change_not_save).setLeftText(R.string.cancel).setRightText(R.string.save).setRightClickListener(new CarMarkChangeNameClickListener(activity, 1)).show();
                return;
            }
            default: {
                int defaultInt = CarMarkChangeNameActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any type other than 0 calls save directly, without asking.
                activity.save();
                return;
            }
        }
    }
}
