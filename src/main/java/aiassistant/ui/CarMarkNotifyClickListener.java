/*
 * Handles the two vehicle notification options on the car mark notify screen, which use the my_car
 * and other_car choice items. Type 0 sets the KNOWN label and any other type sets the UNKNOWN
 * label, both for the "vehicle" object. Each logs the state of both items first. Each refuses,
 * with a select_one_option toast, one combination of checked states.
 */
package aiassistant.ui;

import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.NotifyLabelEntry;
import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkNotifyActivity;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CarMarkNotifyClickListener implements View.OnClickListener {
    public final int type;
    public final CarMarkNotifyActivity activity;

    public CarMarkNotifyClickListener(CarMarkNotifyActivity carMarkNotifyActivity, int type) {
        this.type = type;
        this.activity = carMarkNotifyActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CarMarkNotifyActivity activity = this.activity;
        switch (type) {
            case 0: {
                CarMarkNotifyActivity.Companion companion = CarMarkNotifyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LogUtils.d(activity.TAG, "my_car--------other_car:" + ((CommonChooseItemView) activity._$_findCachedViewById(R.id.other_car)).isChecked() + "---my_car:" + ((CommonChooseItemView) activity._$_findCachedViewById(R.id.my_car)).isChecked());
                // Blocked only when my_car is checked and other_car is not. In every other state
                // the KNOWN label is set to the inverse of my_car's current check.
                if (((CommonChooseItemView) activity._$_findCachedViewById(R.id.other_car)).isChecked() || !((CommonChooseItemView) activity._$_findCachedViewById(R.id.my_car)).isChecked()) {
                    // For example, with both items checked this passes false, and with both
                    // unchecked it passes true.
                    activity.setNotify(NotifyLabelEntry.Companion.getKNOWN(), "vehicle", !((CommonChooseItemView) activity._$_findCachedViewById(R.id.my_car)).isChecked());
                    return;
                } else {
                    ToastUtils.showShort((int) R.string.select_one_option);
                    return;
                }
            }
            default: {
                CarMarkNotifyActivity.Companion companion = CarMarkNotifyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LogUtils.d(activity.TAG, "my_car--------other_car:" + ((CommonChooseItemView) activity._$_findCachedViewById(R.id.other_car)).isChecked() + "---my_car:" + ((CommonChooseItemView) activity._$_findCachedViewById(R.id.my_car)).isChecked());
                // Mirror of type 0. Blocked only when other_car is checked and my_car is not.
                // Otherwise the UNKNOWN label gets the inverse of other_car's current check.
                if (!((CommonChooseItemView) activity._$_findCachedViewById(R.id.other_car)).isChecked() || ((CommonChooseItemView) activity._$_findCachedViewById(R.id.my_car)).isChecked()) {
                    activity.setNotify(NotifyLabelEntry.Companion.getUNKNOWN(), "vehicle", !((CommonChooseItemView) activity._$_findCachedViewById(R.id.other_car)).isChecked());
                    return;
                } else {
                    ToastUtils.showShort((int) R.string.select_one_option);
                    return;
                }
            }
        }
    }
}
