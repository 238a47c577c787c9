/*
 * Turns (state, payload) pairs from view-model live data into UI changes on one
 * CarMarkNotifyActivity. A LOADING state shows the loading dialog, and every other state dismisses
 * it, so each request is expected to end in a non-LOADING state. With kind 0 the payload is a
 * list, and a non-empty one is passed to refreshNotifyUi on SUCCESS. With any other kind the
 * payload is a label value, and SUCCESS toggles the my_car or other_car switch that matches it.
 */
package aiassistant.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addx.model.request.NotifyLabelEntry;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkNotifyActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyStateObserver implements Observer {
    // Selects which of the two observer bodies runs.
    public final int kind;
    /**
     * Every dialog call and switch lookup in onChanged goes to this one activity instance.
     */
    public final CarMarkNotifyActivity activity;

    /**
     * i is stored as kind without a range check: 0 selects the list handler, and every other
     * value, negatives included, selects the label handler.
     */
    public NotifyStateObserver(CarMarkNotifyActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CarMarkNotifyActivity carMarkNotifyActivity = this.activity;
                // The cast assumes every emitted value is an android.util.Pair, so any other type
                // fails here with ClassCastException.
                Pair pair = (Pair) value;
                CarMarkNotifyActivity.Companion companion = CarMarkNotifyActivity.Companion;
                Intrinsics.checkNotNullParameter(carMarkNotifyActivity, "this$0");
                Object state = pair.first;
                // States are compared by reference as enum constants, and LOADING is the only
                // state that leaves the dialog open.
                if (state == RxViewModel.State.LOADING) {
                    carMarkNotifyActivity.showLoadingDialog();
                } else {
                    if (state == RxViewModel.State.SUCCESS) {
                        List list = (List) pair.second;
                        // A null or empty list is skipped, so the screen keeps what
                        // refreshNotifyUi last drew, but the dialog is still dismissed below.
                        if (!(list == null || list.size() == 0)) {
                            Object second = pair.second;
                            Intrinsics.checkNotNullExpressionValue(second, "it.second");
                            carMarkNotifyActivity.refreshNotifyUi((List) second);
                        }
                    } else {
                        state = RxViewModel.State.NET_ERROR;
                    }
                    // This runs for SUCCESS, ERROR, NET_ERROR and any other non-LOADING state, so
                    // a failed request still closes the dialog opened on LOADING.
                    carMarkNotifyActivity.dismissLoadingDialog();
                }
                return;
            default:
                CarMarkNotifyActivity carMarkNotifyActivity2 = this.activity;
                Pair pair2 = (Pair) value;
                CarMarkNotifyActivity.Companion companion2 = CarMarkNotifyActivity.Companion;
                Intrinsics.checkNotNullParameter(carMarkNotifyActivity2, "this$0");
                Object state2 = pair2.first;
                if (state2 == RxViewModel.State.LOADING) {
                    carMarkNotifyActivity2.showLoadingDialog();
                } else {
                    if (state2 == RxViewModel.State.SUCCESS) {
                        NotifyLabelEntry.Companion notifyLabelCompanion = NotifyLabelEntry.Companion;
                        // areEqual is a null-safe equals, so a null payload or one matching
                        // neither KNOWN nor UNKNOWN changes no switch. For example, a payload
                        // equal to KNOWN with my_car checked leaves my_car unchecked.
                        if (Intrinsics.areEqual(pair2.second, notifyLabelCompanion.getKNOWN())) {
                            ((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.my_car)).setChecked(!((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.my_car)).isChecked());
                        } else if (Intrinsics.areEqual(pair2.second, notifyLabelCompanion.getUNKNOWN())) {
                            ((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.other_car)).setChecked(!((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.other_car)).isChecked());
                        }
                    } else {
                        NotifyLabelEntry.Companion notifyLabelCompanion2 = NotifyLabelEntry.Companion;
                        if (Intrinsics.areEqual(pair2.second, notifyLabelCompanion2.getKNOWN())) {
                            CommonChooseItemView commonChooseItemView = (CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.my_car);
                            commonChooseItemView.setChecked(((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.my_car)).isChecked());
                        } else if (Intrinsics.areEqual(pair2.second, notifyLabelCompanion2.getUNKNOWN())) {
                            CommonChooseItemView commonChooseItemView2 = (CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.other_car);
                            commonChooseItemView2.setChecked(((CommonChooseItemView) carMarkNotifyActivity2._$_findCachedViewById(R.id.other_car)).isChecked());
                        }
                    }
                    // As in the list branch, every terminal state closes the loading dialog.
                    carMarkNotifyActivity2.dismissLoadingDialog();
                }
                return;
        }
    }
}
